/*
 * Carries a five-field road builder configuration and, on receipt, stores it in the custom data of
 * the player's main-hand road builder item. STREAM_CODEC pairs write with the buffer constructor,
 * so both must keep the same field order. handle is the receiving step, and it defers all item
 * changes to the main thread.
 */
package mc.rsts.fun.network;

import mc.rsts.fun.item.RoadBuilderItem;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record RoadBuilderPacket(
        boolean isDashed, 
        int roadLength, 
        int buildMode, 
        boolean enableLights, 
        boolean enableBarriers
) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<RoadBuilderPacket> TYPE = 
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("autoroadbuild", "road_config"));

    public static final StreamCodec<FriendlyByteBuf, RoadBuilderPacket> STREAM_CODEC = 
            StreamCodec.ofMember(RoadBuilderPacket::write, RoadBuilderPacket::new);

    /**
     * Reads in the order write emits: boolean, int, int, boolean, boolean; reordering one side
     * without the other misaligns every later field.
     */
    public RoadBuilderPacket(FriendlyByteBuf buf) {
        this(buf.readBoolean(), buf.readInt(), buf.readInt(), buf.readBoolean(), buf.readBoolean());
    }

    public void write(FriendlyByteBuf buf) {
        buf.writeBoolean(isDashed);
        buf.writeInt(roadLength);
        buf.writeInt(buildMode);
        buf.writeBoolean(enableLights);
        buf.writeBoolean(enableBarriers);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    // 在主线程上把收到的配置写入玩家主手筑路工具的自定义数据
    public static void handle(RoadBuilderPacket data, IPayloadContext context) {
        // Runs on the main game thread, because item stacks are game state that the network thread
        // should not modify.
        context.enqueueWork(() -> {
            Player player = context.player();
            ItemStack stack = player.getMainHandItem();
            
            // If the hand is empty or holds another item, the received settings are dropped
            // without effect.
            if (!stack.isEmpty() && stack.getItem() instanceof RoadBuilderItem) {
                CustomData customData = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
                // The tag is a copy, so edits take effect only when the component is set again
                // below; keys not listed here are kept as they were.
                CompoundTag tag = customData.copyTag();
                
                tag.putBoolean("isDashed", data.isDashed());
                tag.putInt("roadLength", data.roadLength());
                tag.putInt("buildMode", data.buildMode());
                tag.putBoolean("enableLights", data.enableLights());
                tag.putBoolean("enableBarriers", data.enableBarriers());
                
                stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
            }
        });
    }
}
