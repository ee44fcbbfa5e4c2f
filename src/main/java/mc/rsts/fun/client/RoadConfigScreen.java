/*
 * Lets the player edit road-building settings stored in an item stack's custom data component and
 * sends them to the server. The constructor reads five settings from the stack, and init builds
 * buttons that flip the in-memory fields. onClose parses the length box, writes all five values
 * back into the stack's tag and sends them in a RoadBuilderPacket. Nothing is stored or sent until
 * onClose runs, so changes made on screen only count once the screen closes.
 */
package mc.rsts.fun.client;

import mc.rsts.fun.network.RoadBuilderPacket;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.network.PacketDistributor;

public class RoadConfigScreen extends Screen {
    /**
     * Held by reference, so onClose writes the updated custom data back into this same stack
     * object.
     */
    private final ItemStack itemStack;
    private boolean isDashed;
    private int roadLength;
    /**
     * 0 is flat, and 1 and 2 are the two stair modes named by getModeText; the mode button keeps
     * it within 0..2.
     */
    private int buildMode;
    private boolean enableLights;
    private boolean enableBarriers;

    /**
     * Kept as a field because onClose reads its text to get the final length.
     */
    private EditBox lengthInput;

    public RoadConfigScreen(ItemStack itemStack) {
        super(Component.literal("筑路器配置"));
        this.itemStack = itemStack;
        // Each missing key falls back to a default: not dashed, length 20, mode 0, lights on and
        // barriers on.
        CustomData data = itemStack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        this.isDashed = data.contains("isDashed") && data.copyTag().getBoolean("isDashed");
        this.roadLength = data.contains("roadLength") ? data.copyTag().getInt("roadLength") : 20;
        this.buildMode = data.contains("buildMode") ? data.copyTag().getInt("buildMode") : 0;
        this.enableLights = data.contains("enableLights") ? data.copyTag().getBoolean("enableLights") : true;
        this.enableBarriers = data.contains("enableBarriers") ? data.copyTag().getBoolean("enableBarriers") : true;
    }

    @Override
    protected void init() {
        // Centres a 200-wide column: on a 400-wide screen startX is 100, so the widgets span 100
        // to 300.
        int startX = this.width / 2 - 100;
        int startY = this.height / 2 - 80;

        // 标线模式切换
        addRenderableWidget(Button.builder(Component.literal("标线模式: " + (isDashed ? "虚线" : "实线")), b -> {
            isDashed = !isDashed;
            b.setMessage(Component.literal("标线模式: " + (isDashed ? "虚线" : "实线")));
        }).bounds(startX, startY, 200, 20).build());

        // 修路长度输入
        lengthInput = new EditBox(this.font, startX, startY + 35, 200, 20, Component.literal("长度/高度"));
        lengthInput.setValue(String.valueOf(roadLength));
        // Only digits or an empty box are accepted, so the parse in onClose can fail only on an
        // empty box or a number too large for an int.
        lengthInput.setFilter(s -> s.isEmpty() || s.matches("^[0-9]+$"));
        addRenderableWidget(lengthInput);

        // 建设模式切换
        addRenderableWidget(Button.builder(getModeText(), b -> {
            // Cycles 0, 1, 2 and then back to 0.
            buildMode = (buildMode + 1) % 3;
            b.setMessage(getModeText());
        }).bounds(startX, startY + 70, 200, 20).build());

        // 路灯开关
        addRenderableWidget(Button.builder(Component.literal("路灯: " + (enableLights ? "开启" : "关闭")), b -> {
            enableLights = !enableLights;
            b.setMessage(Component.literal("路灯: " + (enableLights ? "开启" : "关闭")));
        }).bounds(startX, startY + 105, 95, 20).build());

        // 护栏开关
        addRenderableWidget(Button.builder(Component.literal("护栏: " + (enableBarriers ? "开启" : "关闭")), b -> {
            enableBarriers = !enableBarriers;
            b.setMessage(Component.literal("护栏: " + (enableBarriers ? "开启" : "关闭")));
        }).bounds(startX + 105, startY + 105, 95, 20).build());

        // 保存按钮
        addRenderableWidget(Button.builder(Component.literal("保存配置并退出"), b -> {
            // Saving goes through onClose, so any close that calls onClose stores and sends the
            // settings the same way.
            this.onClose();
        }).bounds(startX, startY + 140, 200, 20).build());
    }

    private Component getModeText() {
        // Any value other than 1 or 2, including 0, shows the flat-road label.
        String text = switch (buildMode) {
            case 1 -> "向上阶梯 (斜坡)";
            case 2 -> "向下阶梯 (斜坡)";
            default -> "平坦道路";
        };
        return Component.literal("建设模式: " + text);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The background is drawn first and super.render last, so the widgets end up on top of the
        // title and the hint text.
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.drawCenteredString(this.font, this.title, this.width / 2, this.height / 2 - 110, 0xFFFFFF);
        guiGraphics.drawString(this.font, "输入建设长度 (阶梯模式代表高度):", this.width / 2 - 100, this.height / 2 - 60, 0xA0A0A0);
        super.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public void onClose() {
        try {
            // Falls back to 20 on an empty or overflowing entry; a typed zero is kept as is.
            this.roadLength = Integer.parseInt(lengthInput.getValue());
        } catch (NumberFormatException e) {
            this.roadLength = 20;
        }
        
        CustomData customData = itemStack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        // Starts from the stack's existing tag, so keys other than the five settings stay; the
        // five settings overwrite their own keys.
        CompoundTag tag = customData.copyTag();
        tag.putBoolean("isDashed", isDashed);
        tag.putInt("roadLength", roadLength);
        tag.putInt("buildMode", buildMode);
        tag.putBoolean("enableLights", enableLights);
        tag.putBoolean("enableBarriers", enableBarriers);
        itemStack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));

        // Sent after the local stack is updated, carrying the same five values just written to the
        // tag.
        PacketDistributor.sendToServer(
                new RoadBuilderPacket(isDashed, roadLength, buildMode, enableLights, enableBarriers));

        // The parent close runs last, only after the values have been stored and sent.
        super.onClose();
    }
}
