// Stand-in for Minecraft 1.21.1.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.ofMember((value, buffer) -> buffer.writeBoolean(value), ByteBuf::readBoolean);
    StreamCodec<ByteBuf, Integer> INT = StreamCodec.ofMember((value, buffer) -> buffer.writeInt(value), ByteBuf::readInt);
}
