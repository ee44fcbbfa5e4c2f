/*
 * Drives the mod end to end through the console game harness. Each test starts a fresh world with
 * a stone floor, issues player commands, and checks blocks in the server level or the text the
 * harness prints back. Settings reach the server as packets sent with PacketDistributor, and their
 * effect is read back from the held item's custom data. Start-up output on standard error is
 * captured once before all tests, so the client setup messages can be checked.
 */
package mc.rsts.fun;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import mc.rsts.fun.network.RoadBuilderPacket;
import mc.rsts.fun.network.RoadModePayload;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AutoRoadBuildTest {
    private static final String ITEM = "Road Builder (autoroadbuild:road_builder)";
    private static String log;
    private Minecraft mc;

    @BeforeAll
    static void load() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        Main.start("Tester");
        // The original stream goes back right after start, so only start-up output lands in the
        // buffer.
        System.setErr(err);
        log = captured.toString();
    }

    @BeforeEach
    void newWorld() throws Exception {
        // Each start replaces both players and levels, so blocks and item data from an earlier
        // test do not carry over.
        mc = Main.start("Tester");
        // An 81 by 81 stone floor at y=0, from -40 to 40 on x and z, gives roads ground around the
        // origin.
        run("fill -40 0 -40 40 0 40 stone");
    }

    private String run(String command) {
        return Main.run(mc, command);
    }

    private void is(String state, int x, int y, int z) {
        // The coordinates are the failure message, so a failed check names the block.
        assertEquals("minecraft:" + state, mc.serverLevel.getBlockState(new BlockPos(x, y, z)).toString(), x + " " + y + " " + z);
    }

    /**
     * Sends all road settings in one packet. As the tests below show, mode 0 builds a flat road, 1
     * climbs and 2 descends.
     */
    private static void send(boolean dashed, int length, int mode, boolean lights, boolean barriers) {
        PacketDistributor.sendToServer(new RoadBuilderPacket(dashed, length, mode, lights, barriers));
    }

    @Test
    void loadsItemTabsPayloadsConfigScreenAndClientSetup() {
        assertTrue(run("item").startsWith("client: " + ITEM + " damage 0/256 {}"));
        assertEquals("minecraft:tools_and_utilities \"Tools & Utilities\" icon: none, items: [" + ITEM + "]\n"
                + "autoroadbuild:auto_road_build_tab \"Auto Road Build\" icon: " + ITEM + ", items: [" + ITEM + "]\n", run("tabs"));
        assertTrue(PayloadRegistrar.TO_SERVER.keySet().containsAll(List.of(RoadBuilderPacket.TYPE.id(), RoadModePayload.TYPE.id())));
        assertTrue(run("config").startsWith("ConfigurationScreen:\n  \"AutoRoadBuild Configuration\""));
        assertTrue(log.contains("HELLO FROM CLIENT SETUP") && log.contains("MINECRAFT NAME >> Tester"), log);
    }

    @Test
    void buildsSolidAndDashedRoadsOnTheServerOnly() {
        run("fill 3 5 -2 3 5 -2 stone");
        // The server reports CONSUME and builds, while the client check below finds air where the
        // server placed yellow concrete.
        assertEquals("client: SUCCESS\nserver: CONSUME\n", run("use 0 0 0"));
        // facing north from (0, 1, 0): forward is -z, w is +x
        is("yellow_concrete", 0, 1, -5);
        is("white_concrete", 8, 1, -5);
        is("iron_bars", 10, 2, -5);
        // Stone placed above the road's path at (3,5,-2) is cleared by the build.
        is("air", 3, 5, -2);
        is("white_concrete", -10, 1, -16);
        is("redstone_lamp", 7, 9, -16);
        is("daylight_detector[inverted=true]", -9, 10, -16);
        assertTrue(mc.level.getBlockState(new BlockPos(0, 1, -5)).isAir());
        // Each build costs one point of durability.
        assertTrue(run("item").endsWith("server: " + ITEM + " damage 1/256 {}\n"));
        send(true, 1000, 0, true, true);
        run("face east");
        run("use 0 0 10");
        // Asked for 1000 blocks east from x=0, the road stops at x=255. The dashed marking shows
        // yellow at x=9 and black at x=12.
        is("yellow_concrete", 255, 1, 10);
        is("air", 256, 1, 10);
        is("yellow_concrete", 9, 1, 10);
        is("black_concrete", 12, 1, 10);
    }

    @Test
    void staircasesClimbAndFallWithTheOffhandOrBlackstoneStairs() {
        send(false, 10, 1, true, true);
        run("offhand oak_stairs");
        run("use 0 0 0");
        is("oak_stairs[facing=north]", -9, 10, -9);
        is("iron_bars", 10, 9, -7);
        send(false, 10, 2, true, true);
        // With the offhand empty, the stairs fall back to blackstone.
        run("offhand empty");
        run("face south");
        run("use 0 0 20");
        is("blackstone_stairs[facing=north]", 9, -8, 29);
    }

    @Test
    void offhandBarriersTurnAcrossTheRoadAndCanBeTurnedOff() {
        run("offhand observer");
        run("use 0 0 0");
        // An offhand block replaces the iron-bar barriers and is turned across the road: facing
        // east when heading north, on the z axis when heading east.
        is("observer[facing=east]", 10, 2, -5);
        run("offhand oak_log");
        run("face east");
        run("use 0 0 10");
        is("oak_log[axis=z]", 5, 2, 20);
        send(false, 20, 0, false, false);
        run("use 0 0 -20");
        is("black_concrete", 5, 1, -11);
        // With lights and barriers off, these spots above the road stay air.
        is("air", 5, 2, -30);
        is("air", 0, 9, -28);
    }

    @Test
    void pillarsStandOverVoidAndWaterButNotNearGround() throws Exception {
        // Restarting drops the floor from setup, so this road crosses empty space and its pillars
        // reach down to y=-63.
        mc = Main.start("Tester");
        run("fill 0 0 1 0 0 1 stone");
        run("use 0 0 1");
        is("light_gray_concrete", -5, -63, 2);
        is("light_gray_concrete", 11, -1, 0);
        run("fill -40 -20 -40 40 -1 40 water");
        run("fill -40 -21 -40 40 -21 40 stone");
        // Over water from y=-20 to -1, the pillars run down to the stone layer at y=-21 and stop
        // on it.
        run("use 0 0 -31");
        is("light_gray_concrete", 5, -20, -32);
        is("stone", 5, -21, -32);
        run("fill -40 -5 -40 40 -5 40 stone");
        run("fill -40 -4 -40 40 0 40 air");
        run("fill 0 0 33 0 0 33 stone");
        // With ground at y=-5 just under the road, no pillar is placed.
        run("use 0 0 33");
        is("air", 0, 0, 32);
    }

    @Test
    void theScreenSavesOnBothSidesAndTheNextBuildUsesIt() {
        // Sneaking makes use open the settings screen instead of building.
        run("sneak on");
        String screen = run("use 0 0 0");
        assertTrue(screen.startsWith("client: SUCCESS\nserver: SUCCESS\nRoadConfigScreen:") && screen.contains("[0] button: 标线模式: 实线\n  [1] edit box: 20\n  [2] button: 建设模式: 平坦道路\n  [3] button: 路灯: 开启"), screen);
        // Buttons 0, 2 and 3 switch to dashed marking, the climbing mode and lights off, as the
        // saved data below shows.
        run("press 0");
        run("press 2");
        run("press 3");
        run("erase");
        // After erase the box is empty, and the filter rejects the whole text 1x, so the box stays
        // empty.
        assertTrue(run("type 1x").startsWith("refused"));
        run("type 12");
        // Button 5 closes the screen, and the item line after it shows the settings saved on both
        // sides.
        assertTrue(run("press 5").endsWith("no screen open\n"));
        String data = " damage 0/256 {buildMode=1, enableBarriers=1, enableLights=0, isDashed=1, roadLength=12}\n";
        assertEquals("client: " + ITEM + data + "server: " + ITEM + data, run("item"));
        assertTrue(run("use 0 0 0").contains("[0] button: 标线模式: 虚线\n  [1] edit box: 12\n  [2] button: 建设模式: 向上阶梯"));
        run("erase");
        run("esc");
        // Escaping with an empty length box leaves roadLength=20 in the item.
        assertTrue(run("item").endsWith("roadLength=20}\n"));
        run("sneak off");
        run("use 0 0 0");
        is("blackstone_stairs[facing=north]", 0, 20, -19);
        is("iron_bars", 10, 17, -15);
        is("air", -10, 17, -16);
    }

    @Test
    void roadModePayloadSetsDashedAndLengthOnARoadBuilderOnly() {
        send(false, 20, 2, true, true);
        // This payload changes only isDashed and roadLength, while buildMode and the other keys
        // keep the earlier packet's values.
        PacketDistributor.sendToServer(new RoadModePayload(true, 30));
        assertTrue(run("item").endsWith("{buildMode=2, enableBarriers=1, enableLights=1, isDashed=1, roadLength=30}\n"));
        mc.serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        run("offhand stone");
        // The main hand now holds stone, which the payload handler must leave without custom data.
        mc.serverPlayer.setItemInHand(InteractionHand.MAIN_HAND, mc.serverPlayer.getOffhandItem());
        PacketDistributor.sendToServer(new RoadModePayload(true, 30));
        assertTrue(run("item").endsWith("server: minecraft:stone damage 0/0 {}\n"));
    }
}
