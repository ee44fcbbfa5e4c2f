/*
 * Turns a received road mode payload into changes to the sender's held road builder, reading the
 * hand and writing the stack only inside the queued task.
 */
package mc.rsts.fun.network;

import mc.rsts.fun.item.RoadBuilderItem;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class NetworkHandler {

    // 在主线程上把收到的标线模式和长度写入玩家主手筑路工具的自定义数据，其余键保持不变
    public static void handleData(RoadModePayload data, IPayloadContext context) {
        context.enqueueWork(() -> {
            Player player = context.player();
            ItemStack stack = player.getMainHandItem();

            // Any other item or an empty hand is left as is, and the payload is dropped.
            if (!stack.isEmpty() && stack.getItem() instanceof RoadBuilderItem) {
                CustomData customData = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
                // copyTag gives a separate tag, so the edits take effect only when stack.set
                // stores the new CustomData.
                CompoundTag tag = customData.copyTag();

                tag.putBoolean("isDashed", data.isDashed());
                tag.putInt("roadLength", data.roadLength());

                stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
            }
        });
    }
}
