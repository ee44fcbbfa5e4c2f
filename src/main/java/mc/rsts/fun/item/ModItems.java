/*
 * Declares the deferred item register and the road builder, a RoadBuilderItem with 256 durability.
 */
package mc.rsts.fun.item;

import mc.rsts.fun.AutoRoadBuild;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(AutoRoadBuild.MODID);

    /**
     * The holder resolves only after ITEMS is registered to the mod bus.
     */
    public static final DeferredItem<Item> ROAD_BUILDER = ITEMS.register("road_builder", 
        () -> new RoadBuilderItem(new Item.Properties().durability(256)));
}
