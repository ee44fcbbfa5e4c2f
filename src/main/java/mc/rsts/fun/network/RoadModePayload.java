/*
 * Defines a two-field payload, a dashed-line flag and a road length, with the id
 * autoroadbuild:road_mode and a codec built from those two fields.
 */
package mc.rsts.fun.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record RoadModePayload(boolean isDashed, int roadLength) implements CustomPacketPayload {
    
    // 定义包的唯一标识符
    public static final Type<RoadModePayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("autoroadbuild", "road_mode"));

    // 组合编码器，告诉系统如何把这两个变量塞进字节包里
    public static final StreamCodec<ByteBuf, RoadModePayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, RoadModePayload::isDashed,
            ByteBufCodecs.INT, RoadModePayload::roadLength,
            RoadModePayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
