/*
 * Registers the mod's client-to-server payload channel when NeoForge fires its payload
 * registration event, binding the road mode payload's type and codec to a receiving handler, then
 * logs that registration succeeded.
 */
package mc.rsts.fun.network;

import mc.rsts.fun.AutoRoadBuild;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@EventBusSubscriber(modid = "autoroadbuild")
public class ModNetwork {

    @SubscribeEvent
    public static void register(final RegisterPayloadHandlersEvent event) {
        // The version string applies to every payload registered through this registrar.
        final PayloadRegistrar registrar = event.registrar("autoroadbuild").versioned("1.0");

        // playToServer means clients send this payload and the server decodes it with CODEC before
        // calling handleData.
        registrar.playToServer(
                RoadModePayload.TYPE,
                RoadModePayload.CODEC,
                NetworkHandler::handleData
        );

        AutoRoadBuild.LOGGER.info("========== 网络通道 road_mode 注册成功！ ==========");
    }
}
