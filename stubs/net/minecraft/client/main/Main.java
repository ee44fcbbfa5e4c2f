// Stand-in for Minecraft 1.21.1: the game, played through console commands.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

public class Main {
    /**
     * Unlike Minecraft's launcher, which opens the game window, this reads console commands until
     * quit or end of input and prints each result.
     */
    public static void main(String[] args) throws Exception {
        Minecraft mc = start(args.length > 1 && args[0].equals("--username") ? args[1] : "Player");
        ModLoader.load(Dist.CLIENT).values().forEach(mod -> System.out.println("Loaded " + mod.get("modId") + " " + mod.get("version") + " (" + mod.get("displayName") + ")"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) {
            System.out.print(run(mc, line));
        }
    }

    /** Loads the mods on the client and opens a new world: a client and a server level, and a player on each side holding a road builder. */
    public static Minecraft start(String username) throws Exception {
        Minecraft mc = Minecraft.getInstance();
        mc.user = new User(username);
        ModLoader.load(Dist.CLIENT);
        Item roadBuilder = ModLoader.registry(Registries.ITEM).get(ResourceLocation.fromNamespaceAndPath("autoroadbuild", "road_builder"));
        mc.screen = null;
        mc.level = new Level(true);
        mc.serverLevel = new Level(false);
        mc.player = new Player();
        mc.serverPlayer = new Player();
        mc.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(roadBuilder));
        mc.serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(roadBuilder));
        return mc;
    }

    /** Runs one command and returns what it prints; the world shown is the server's. */
    public static String run(Minecraft mc, String line) {
        // The face, sneak, offhand and fill commands act on both players or levels alike, while
        // use runs the held item on each side in turn, client first, and prints both results.
        String[] a = line.trim().split(" +");
        Player[] players = { mc.player, mc.serverPlayer };
        Level[] levels = { mc.level, mc.serverLevel };
        StringBuilder out = new StringBuilder();
        try {
            switch (a[0]) {
                case "face" -> {
                    Direction facing = Direction.valueOf(a[1].toUpperCase());
                    facing.getClockWise(); // refuses up and down
                    for (Player p : players) {
                        p.facing = facing;
                    }
                }
                case "sneak" -> {
                    for (Player p : players) {
                        p.setShiftKeyDown(Map.of("on", true, "off", false).get(a[1]));
                    }
                }
                case "offhand" -> {
                    for (Player p : players) {
                        p.setItemInHand(InteractionHand.OFF_HAND, a[1].equals("empty") ? ItemStack.EMPTY : new ItemStack(new BlockItem(block(a[1]), new Item.Properties())));
                    }
                }
                case "fill" -> {
                    for (Level level : levels) {
                        for (int x = i(a[1]); x <= i(a[4]); x++) {
                            for (int y = i(a[2]); y <= i(a[5]); y++) {
                                for (int z = i(a[3]); z <= i(a[6]); z++) {
                                    level.setBlockAndUpdate(new BlockPos(x, y, z), block(a[7]).defaultBlockState());
                                }
                            }
                        }
                    }
                }
                case "use" -> {
                    for (int side = 0; side < 2; side++) {
                        ItemStack stack = players[side].getMainHandItem();
                        out.append(side == 0 ? "client: " : "server: ").append(stack.isEmpty() ? "empty hand" : stack.getItem().useOn(
                                new UseOnContext(levels[side], players[side], InteractionHand.MAIN_HAND, new BlockPos(i(a[1]), i(a[2]), i(a[3])), Direction.UP))).append('\n');
                    }
                }
                case "press" -> ((Button) mc.screen.renderables.get(i(a[1]))).onPress();
                case "type", "erase" -> {
                    EditBox box = (EditBox) mc.screen.renderables.stream().filter(w -> w instanceof EditBox).findFirst().get();
                    String before = box.getValue();
                    // The type command adds the text after its five-character prefix to the
                    // current value, and an unchanged value, as when the filter rejects the text,
                    // prints refused.
                    box.setValue(a[0].equals("erase") ? "" : before + line.trim().substring(5));
                    out.append(box.getValue().equals(before) ? "refused\n" : "");
                }
                case "esc" -> mc.screen.onClose();
                case "item" -> {
                    for (Player p : players) {
                        ItemStack stack = p.getMainHandItem();
                        out.append(p == mc.player ? "client: " : "server: ").append(name(stack)).append(stack.isEmpty() ? "" : " damage " + stack.getDamageValue() + "/"
                                + stack.getMaxDamage() + " " + stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).append('\n');
                    }
                }
                case "show" -> {
                    Map<Block, Character> legend = new LinkedHashMap<>();
                    for (int z = i(a[2]); z <= i(a[4]); z++) {
                        for (int x = i(a[1]); x <= i(a[3]); x++) {
                            BlockState state = mc.serverLevel.getBlockState(new BlockPos(x, i(a[5]), z));
                            out.append(state.isAir() ? '.' : legend.computeIfAbsent(state.getBlock(), b -> (char) ('a' + legend.size())));
                        }
                        out.append('\n');
                    }
                    legend.forEach((block, c) -> out.append(c).append(" = ").append(block).append('\n'));
                }
                case "block" -> out.append(mc.serverLevel.getBlockState(new BlockPos(i(a[1]), i(a[2]), i(a[3])))).append('\n');
                case "tabs" -> ModLoader.registry(Registries.CREATIVE_MODE_TAB).forEach((id, tab) -> out.append(id).append(" \"").append(tab.getDisplayName().getString())
                        .append("\" icon: ").append(name(tab.getIconItem())).append(", items: ").append(tab.getDisplayItems().stream().map(Main::name).toList()).append('\n'));
                case "config" -> {
                    for (ModContainer mod : ModLoader.load(Dist.CLIENT).values()) {
                        mod.getCustomExtension(IConfigScreenFactory.class).ifPresent(factory -> mc.setScreen(factory.createScreen(mod, null)));
                    }
                }
                case "screen" -> {
                }
                default -> throw new IllegalArgumentException("unknown command");
            }
        } catch (Exception e) {
            // Any failure, such as a bad number, an unknown block name or no open screen, becomes
            // one Wrong input line instead of an exception.
            return "Wrong input: " + e + '\n';
        }
        // The screen, press, type, erase, esc and config commands always add the screen dump, and
        // use adds it only when a screen is open afterwards.
        return out + (a[0].matches("screen|press|type|erase|esc|config") || mc.screen != null && a[0].equals("use") ? screen(mc) : "");
    }

    private static int i(String number) {
        return Integer.parseInt(number);
    }

    private static Block block(String name) throws ReflectiveOperationException {
        return (Block) Blocks.class.getField(name.toUpperCase()).get(null);
    }

    private static String name(ItemStack stack) {
        ResourceLocation id = ModLoader.registry(Registries.ITEM).entrySet().stream().filter(e -> e.getValue() == stack.getItem()).map(Map.Entry::getKey).findFirst().orElse(null);
        return stack.isEmpty() ? "none" : id == null ? ((BlockItem) stack.getItem()).getBlock().toString() : Component.translatable("item." + id.namespace() + "." + id.path()).getString() + " (" + id + ")";
    }

    private static String screen(Minecraft mc) {
        if (mc.screen == null) {
            return "no screen open\n";
        }
        GuiGraphics graphics = new GuiGraphics();
        mc.screen.render(graphics, 0, 0, 0);
        StringBuilder out = new StringBuilder(mc.screen.getClass().getSimpleName() + ":\n");
        graphics.drawn.forEach(text -> out.append("  \"").append(text.text()).append("\" at ").append(text.x()).append(',').append(text.y()).append('\n'));
        for (int n = 0; n < mc.screen.renderables.size(); n++) {
            AbstractWidget w = mc.screen.renderables.get(n);
            out.append("  [").append(n).append("] ").append(w instanceof EditBox box ? "edit box: " + box.getValue() : "button: " + w.getMessage().getString()).append('\n');
        }
        return out.toString();
    }
}
