package mc.rsts.fun;

import com.mojang.logging.LogUtils;

import mc.rsts.fun.item.ModCreativeModeTabs;
import mc.rsts.fun.item.ModItems;
import mc.rsts.fun.network.RoadBuilderPacket;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.slf4j.Logger;

/**
 * Main class for AutoRoadBuild.
 * Initializes the mod and registers mod-specific content and event handlers.
 */
@Mod(AutoRoadBuild.MODID)
public class AutoRoadBuild {
    public static final String MODID = "autoroadbuild";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Both deferred registers must be attached to the mod event bus here, before the registry
     * events fire.
     */
    public AutoRoadBuild(IEventBus modEventBus, ModContainer modContainer) {
        // Register custom Items to the game
        ModItems.ITEMS.register(modEventBus);
        // Register CreativeModeTabs to the mod bus
        ModCreativeModeTabs.CREATIVE_MODE_TABS.register(modEventBus);

        // Register the payload handlers for networking
        modEventBus.addListener(this::registerNetworking);
        // Add the road builder to the vanilla Tools & Utilities tab
        modEventBus.addListener(this::addCreative);
    }

    /**
     * Runs on the mod bus; playToServer accepts this payload only from client to server, decoded
     * with STREAM_CODEC before handle runs.
     */
    private void registerNetworking(final RegisterPayloadHandlersEvent event) {
        final PayloadRegistrar registrar = event.registrar(MODID);
        registrar.playToServer(
                RoadBuilderPacket.TYPE,
                RoadBuilderPacket.STREAM_CODEC,
                RoadBuilderPacket::handle);
    }

    /**
     * Adds our item to the existing tools & utilities creative tab
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(ModItems.ROAD_BUILDER.get());
        }
    }
}
