/*
 * Registers a creative tab through a deferred register, titled by a translation key and using the
 * road builder as both its icon and its only listed item.
 */
package mc.rsts.fun.item;

import mc.rsts.fun.AutoRoadBuild;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
	/**
	 * The tab is created only once this register has been attached to the mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, AutoRoadBuild.MODID);

	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> AUTO_ROAD_BUILD_TAB = CREATIVE_MODE_TABS.register("auto_road_build_tab", 
		() -> CreativeModeTab.builder().title(Component.translatable("creativetab.autoroadbuild"))
			.icon(() -> new ItemStack(ModItems.ROAD_BUILDER.get()))
			.displayItems((parameters, output) -> {
				output.accept(ModItems.ROAD_BUILDER.get());
			}).build());
}
