// Stand-in for Minecraft 1.20.1's FriendlyByteBuf: writes and reads values on a netty ByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) { this.source = source; }
	public FriendlyByteBuf() { this(Unpooled.buffer()); }
	public FriendlyByteBuf writeInt(int v) { source.writeInt(v); return this; }
	public int readInt() { return source.readInt(); }
	public FriendlyByteBuf writeDouble(double v) { source.writeDouble(v); return this; }
	public double readDouble() { return source.readDouble(); }
	public FriendlyByteBuf writeBoolean(boolean v) { source.writeBoolean(v); return this; }
	public boolean readBoolean() { return source.readBoolean(); }
	/**
	 * This writes three ints, where the real class writes the position packed into one long, so
	 * the byte layouts differ.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) { return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_()); }
	public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }
}
