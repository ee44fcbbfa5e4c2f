// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void sendToServer(T payload) {
        PayloadRegistrar.ServerBound<T> registered = (PayloadRegistrar.ServerBound<T>) PayloadRegistrar.TO_SERVER.get(payload.type().id());
        if (registered == null) {
            throw new IllegalStateException("Unknown payload " + payload.type().id());
        }
        FriendlyByteBuf buf = new FriendlyByteBuf();
        registered.codec().encode(buf, payload);
        T received = registered.codec().decode(buf);
        Player player = Minecraft.getInstance().serverPlayer;
        // Handles the payload at once on this thread, with enqueueWork running its task
        // immediately, where NeoForge sends the packet and queues work for the main thread.
        registered.handler().handle(received, new IPayloadContext() {
            public Player player() {
                return player;
            }

            public void enqueueWork(Runnable task) {
                task.run();
            }
        });
    }
}
