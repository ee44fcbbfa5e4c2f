package mc.rsts.fun.item;

import mc.rsts.fun.client.ClientHooks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class RoadBuilderItem extends Item {
    // Longest road or staircase one use builds, whatever length the item data holds
    private static final int MAX_ROAD_LENGTH = 256;

    public RoadBuilderItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        Player player = context.getPlayer();

        if (player == null) return InteractionResult.PASS;

        // Shift + Klik Kanan: Buka UI Konfigurasi (Client Side)
        if (player.isShiftKeyDown()) {
            if (level.isClientSide) {
                // Memanggil helper class untuk membuka GUI (hanya terhandle di client)
                ClientHooks.openRoadConfigScreen(context.getItemInHand());
            }
            return InteractionResult.SUCCESS;
        }

        if (level.isClientSide) {
            return InteractionResult.SUCCESS;
        }

        // Ambil Data Konfigurasi dari Item (Default: Solid, 20 Blok, Mode Flat)
        boolean isDashed = false;
        int roadLength = 20;
        int buildMode = 0; // 0=Flat, 1=Stairs Up, 2=Stairs Down
        boolean enableLights = true;
        boolean enableBarriers = true;

        CustomData dataComponent = context.getItemInHand().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);

        if (dataComponent.contains("isDashed")) {
            isDashed = dataComponent.copyTag().getBoolean("isDashed");
        }
        if (dataComponent.contains("roadLength")) {
            roadLength = Math.min(dataComponent.copyTag().getInt("roadLength"), MAX_ROAD_LENGTH);
        }
        // Baca Mode Jalan (Flat/Stairs)
        if (dataComponent.contains("buildMode")) {
            buildMode = dataComponent.copyTag().getInt("buildMode");
        }
        if (dataComponent.contains("enableLights")) {
            enableLights = dataComponent.copyTag().getBoolean("enableLights");
        }
        if (dataComponent.contains("enableBarriers")) {
            enableBarriers = dataComponent.copyTag().getBoolean("enableBarriers");
        }

        BlockPos startPos = context.getClickedPos().relative(context.getClickedFace());
        Direction facing = player.getDirection(); // Arah pemain menghadap
        Direction right = facing.getClockWise();

        boolean isStairsMode = buildMode != 0;
        boolean buildUpward = buildMode == 1;

        // Tentukan Blok Rampa: Blackstone Stairs atau Blok dari Offhand (Tangan Kiri)
        BlockState stairState = Blocks.BLACKSTONE_STAIRS.defaultBlockState();
        ItemStack offhandItem = player.getOffhandItem();
        if (isStairsMode && !offhandItem.isEmpty() && offhandItem.getItem() instanceof BlockItem bi) {
            stairState = bi.getBlock().defaultBlockState();
        }

        // Atur arah tangga mengikuti arah naik/turun jalan
        if (stairState.hasProperty(BlockStateProperties.HORIZONTAL_FACING)) {
            Direction stairFacing = buildUpward ? facing : facing.getOpposite();
            stairState = stairState.setValue(BlockStateProperties.HORIZONTAL_FACING, stairFacing);
        }

        // Panjang jalan sesuai konfigurasi
        for (int forward = 0; forward < roadLength; forward++) {
            int yOffset = isStairsMode ? (buildUpward ? forward : -forward) : 0;
            BlockPos forwardPos = startPos.relative(facing, forward).above(yOffset);

            // Perhitungan Global Pos Sum agar pola bisa bersambung antar klik
            int globalPosSum = Math.abs(forwardPos.getX() + forwardPos.getZ());

            // Lebar Modular: -9 (T1), -8 (P1), -7...7 (Aspal), 8 (P2), 9 (T2) = 19 Blok
            for (int w = -9; w <= 9; w++) {
                BlockPos placePos = forwardPos.relative(right, w);
                BlockState stateToPlace;

                if (isStairsMode) {
                    stateToPlace = stairState;
                } else if (w == 0) {
                    // Garis Tengah (Solid Kuning atau Putus-putus)
                    if (isDashed) {
                        // Pola Putus-putus: 4 blok kuning, 4 blok hitam berdasarkan posisi global
                        if (Math.abs(placePos.getX() + placePos.getZ()) % 8 < 4) {
                            stateToPlace = Blocks.YELLOW_CONCRETE.defaultBlockState();
                        } else {
                            stateToPlace = Blocks.BLACK_CONCRETE.defaultBlockState();
                        }
                    } else {
                        // Pola Solid Klasik
                        stateToPlace = Blocks.YELLOW_CONCRETE.defaultBlockState();
                    }
                } else if (w == -8 || w == 8) {
                    // Pinggir Putih
                    stateToPlace = Blocks.WHITE_CONCRETE.defaultBlockState();
                } else {
                    stateToPlace = Blocks.BLACK_CONCRETE.defaultBlockState();
                }

                level.setBlockAndUpdate(placePos, stateToPlace);

                // CLEARING: Hapus blok di atas aspal sampai ketinggian 8 blok (y+8)
                for (int h = 1; h <= 8; h++) {
                    BlockPos clearPos = placePos.above(h);
                    if (!level.getBlockState(clearPos).isAir()) {
                        level.setBlockAndUpdate(clearPos, Blocks.AIR.defaultBlockState());
                    }
                }
            }

            // Pagar Pembatas (jika aktif, di posisi yang bukan kelipatan 16)
            if (enableBarriers && globalPosSum % 16 != 0) {
                // Cek Blok yang ada di Offhand untuk mendapatkan variasi pagar/hambatan
                BlockState barrierState = Blocks.IRON_BARS.defaultBlockState();
                if (!isStairsMode && !offhandItem.isEmpty() && offhandItem.getItem() instanceof BlockItem bi) {
                    barrierState = bi.getBlock().defaultBlockState();
                    
                    // Orientasi Dinamis untuk Pagar: hadapkan ke arah lebar jalan
                    if (barrierState.hasProperty(BlockStateProperties.HORIZONTAL_FACING)) {
                        barrierState = barrierState.setValue(BlockStateProperties.HORIZONTAL_FACING, right);
                    } else if (barrierState.hasProperty(BlockStateProperties.FACING)) {
                        barrierState = barrierState.setValue(BlockStateProperties.FACING, right);
                    } else if (barrierState.hasProperty(BlockStateProperties.AXIS)) {
                        barrierState = barrierState.setValue(BlockStateProperties.AXIS, right.getAxis());
                    }
                }

                // Pagar berada di pinggir terluar (-10 dan 10)
                for (int side : new int[]{-10, 10}) {
                    BlockPos barrierPos = forwardPos.relative(right, side);
                    // Pondasi Aspal (Hitam)
                    level.setBlockAndUpdate(barrierPos, Blocks.BLACK_CONCRETE.defaultBlockState());
                    // Blok pagar 1 blok di atasnya (y+1)
                    level.setBlockAndUpdate(barrierPos.above(1), barrierState);

                    // CLEARING: Hapus blok di atas pagar sampai ketinggian 8 blok
                    for (int h = 2; h <= 8; h++) {
                        BlockPos clearPos = barrierPos.above(h);
                        if (!level.getBlockState(clearPos).isAir()) {
                            level.setBlockAndUpdate(clearPos, Blocks.AIR.defaultBlockState());
                        }
                    }
                }
            }

            // Pencahayaan (Fasilitas Lampu setiap 16 Blok pada titik modular 16)
            if (enableLights && globalPosSum % 16 == 0) {
                // Sisi Kiri (-10) dan Sisi Kanan (10)
                for (int side : new int[]{-10, 10}) {
                    BlockPos basePos = forwardPos.relative(right, side);
                    
                    // Bagian Bawah: Bilah Putih (y+0)
                    level.setBlockAndUpdate(basePos, Blocks.WHITE_CONCRETE.defaultBlockState());
                    
                    // CLEARING: Hapus blok di atas bilah putih dan tiang lampu sampai ketinggian 9 blok (y+9)
                    for (int h = 1; h <= 9; h++) {
                        BlockPos clearPos = basePos.above(h);
                        if (!level.getBlockState(clearPos).isAir()) {
                            level.setBlockAndUpdate(clearPos, Blocks.AIR.defaultBlockState());
                        }
                    }

                    // Tiang Pagar Kayu (y+1 sampai y+8)
                    for (int h = 1; h <= 8; h++) {
                        level.setBlockAndUpdate(basePos.above(h), Blocks.OAK_FENCE.defaultBlockState());
                    }

                    // L-Bracket (Lampu Menonjol dari Serong - y+8, y+9)
                    // Susunan: lampu menjulur ke arah jalan, sensor cahaya di atasnya
                    int direction = (side == -10) ? 1 : -1;
                    for (int i = 1; i <= 3; i++) {
                        int lampW = side + (direction * i);
                        BlockPos lampPos = forwardPos.relative(right, lampW).above(8);
                        BlockPos detectorPos = lampPos.above(1);

                        // Lampu Redstone menonjol
                        level.setBlockAndUpdate(lampPos, Blocks.REDSTONE_LAMP.defaultBlockState());

                        // Sensor Cahaya (Daylight Detector) di atas lampu, Inverted = true (Aktif saat gelap)
                        if (!level.getBlockState(detectorPos).isAir()) {
                            level.setBlockAndUpdate(detectorPos, Blocks.AIR.defaultBlockState());
                        }
                        level.setBlockAndUpdate(detectorPos, Blocks.DAYLIGHT_DETECTOR.defaultBlockState().setValue(BlockStateProperties.INVERTED, true));
                    }
                }
            }

            // STRUKTUR PENYANGGA (pilar setiap 32 blok dengan penguat setiap 20 blok ke bawah)
            if (globalPosSum % 32 == 0) {
                // Cek kedalaman tanah padat di bawah jalan (maks 25 blok)
                int solidDepth = 0;
                for (int d = 1; d <= 25; d++) {
                    BlockState checkState = level.getBlockState(forwardPos.below(d));
                    if (!checkState.isAir() && !checkState.liquid() && !checkState.canBeReplaced() 
                        && !checkState.is(Blocks.KELP) && !checkState.is(Blocks.KELP_PLANT) 
                        && !checkState.is(Blocks.SEAGRASS) && !checkState.is(Blocks.TALL_SEAGRASS)) {
                        solidDepth = d;
                        break;
                    }
                }
                
                // Bangun tiang jika tanah padat lebih dari 6 blok di bawah atau tidak ditemukan
                if (solidDepth > 6 || solidDepth == 0) {
                    BlockState pillarBlock = Blocks.LIGHT_GRAY_CONCRETE.defaultBlockState();
                    
                    int maxLeftDepth = 0;
                    int maxRightDepth = 0;

                    // Pilar Bawah: Kotak 5x5 solid sejajar (Kiri/Menurun) w ke antara -7..-3
                    for (int fw = -2; fw <= 2; fw++) {
                        int localY = isStairsMode ? (buildUpward ? fw : -fw) : 0;
                        for (int w = -7; w <= -3; w++) {
                            int depth = 1;
                            BlockPos columnPos = forwardPos.relative(facing, fw).above(localY).relative(right, w).below(depth);
                            while (columnPos.getY() > level.getMinBuildHeight()) {
                                BlockState st = level.getBlockState(columnPos);
                                if (st.isAir() || st.liquid() || st.canBeReplaced() || st.is(Blocks.LIGHT_GRAY_CONCRETE)
                                    || st.is(Blocks.KELP) || st.is(Blocks.KELP_PLANT) || st.is(Blocks.SEAGRASS) || st.is(Blocks.TALL_SEAGRASS)) {
                                    level.setBlockAndUpdate(columnPos, pillarBlock);
                                    if (depth > maxLeftDepth) maxLeftDepth = depth;
                                    depth++;
                                    columnPos = columnPos.below();
                                } else {
                                    break;
                                }
                            }
                        }
                    }

                    // Pilar Bawah: Kotak 5x5 solid sejajar (Kanan/Menurun) w ke antara 3..7
                    for (int fw = -2; fw <= 2; fw++) {
                        int localY = isStairsMode ? (buildUpward ? fw : -fw) : 0;
                        for (int w = 3; w <= 7; w++) {
                            int depth = 1;
                            BlockPos columnPos = forwardPos.relative(facing, fw).above(localY).relative(right, w).below(depth);
                            while (columnPos.getY() > level.getMinBuildHeight()) {
                                BlockState st = level.getBlockState(columnPos);
                                if (st.isAir() || st.liquid() || st.canBeReplaced() || st.is(Blocks.LIGHT_GRAY_CONCRETE)
                                    || st.is(Blocks.KELP) || st.is(Blocks.KELP_PLANT) || st.is(Blocks.SEAGRASS) || st.is(Blocks.TALL_SEAGRASS)) {
                                    level.setBlockAndUpdate(columnPos, pillarBlock);
                                    if (depth > maxRightDepth) maxRightDepth = depth;
                                    depth++;
                                    columnPos = columnPos.below();
                                } else {
                                    break;
                                }
                            }
                        }
                    }

                    // Kotak 5x5 solid di bawah tengah jalan (y-1 hingga y-5) dari -2 ke 2
                    for (int fw = -2; fw <= 2; fw++) {
                        int localY = isStairsMode ? (buildUpward ? fw : -fw) : 0;
                        for (int w = -2; w <= 2; w++) {
                            for (int h = 1; h <= 5; h++) {
                                level.setBlockAndUpdate(forwardPos.relative(facing, fw).above(localY).relative(right, w).below(h), pillarBlock);
                            }
                        }
                    }

                    // Penyangga sisi jalan: menjulur turun di bawah tepi jalan
                    for (int fw = -2; fw <= 2; fw++) {
                        int localY = isStairsMode ? (buildUpward ? fw : -fw) : 0;
                        BlockPos localCenter = forwardPos.relative(facing, fw).above(localY);
                        
                        // Penyangga dalam (menjulur turun 4 blok)
                        for (int h = 1; h <= 4; h++) {
                            level.setBlockAndUpdate(localCenter.relative(right, -8).below(h), pillarBlock);
                            level.setBlockAndUpdate(localCenter.relative(right, -9).below(h), pillarBlock);
                        }
                        
                        // Penyangga luar (menjulur turun 2 blok)
                        for (int h = 1; h <= 2; h++) {
                            level.setBlockAndUpdate(localCenter.relative(right, -10).below(h), pillarBlock);
                            level.setBlockAndUpdate(localCenter.relative(right, -11).below(h), pillarBlock);
                        }
                        
                        // Penyangga dalam (menjulur turun 4 blok)
                        for (int h = 1; h <= 4; h++) {
                            level.setBlockAndUpdate(localCenter.relative(right, 8).below(h), pillarBlock);
                            level.setBlockAndUpdate(localCenter.relative(right, 9).below(h), pillarBlock);
                        }
                        
                        // Penyangga luar (menjulur turun 2 blok)
                        for (int h = 1; h <= 2; h++) {
                            level.setBlockAndUpdate(localCenter.relative(right, 10).below(h), pillarBlock);
                            level.setBlockAndUpdate(localCenter.relative(right, 11).below(h), pillarBlock);
                        }
                    }

                    // Penguat 5x5 setiap 20 blok ke bawah (20, 40, 60, dst.)
                    // sampai kedalaman pilar terpendek
                    int minPillarDepth = Math.min(maxLeftDepth, maxRightDepth);
                    for (int braceStart = 20; braceStart + 4 <= minPillarDepth; braceStart += 20) {
                        for (int fw = -2; fw <= 2; fw++) {
                            for (int w = -2; w <= 2; w++) {
                                for (int h = braceStart; h <= braceStart + 4; h++) {
                                    level.setBlockAndUpdate(forwardPos.relative(facing, fw).relative(right, w).below(h), pillarBlock);
                                }
                            }
                        }
                    }

                }
            }
        }

        // Efek Suara Konstruksi (suara penempatan blok aspal)
        BlockState aspalState = Blocks.BLACK_CONCRETE.defaultBlockState();
        level.playSound(null, player.blockPosition(), aspalState.getSoundType(level, player.blockPosition(), player).getPlaceSound(), SoundSource.BLOCKS, 1.0f, 1.0f);

        // Mengurangi Durability item setiap digunakan
        ItemStack stack = context.getItemInHand();
        stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(context.getHand()));

        return InteractionResult.CONSUME;
    }
}
