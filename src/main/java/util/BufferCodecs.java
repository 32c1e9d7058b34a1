/*
 * Static read and write helpers for a ByteBuf wire format. Ints, doubles and booleans go straight
 * to Netty's fixed-width calls, while strings and enums use a variable-length integer. Each read
 * mirrors its write, so a reader must call them in the same order as the writer did.
 */
package util;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class BufferCodecs {
    public static int readInt(ByteBuf buf) {
        return buf.readInt();
    }

    public static void writeInt(ByteBuf buf, int value) {
        buf.writeInt(value);
    }

    public static double readDouble(ByteBuf buf) {
        return buf.readDouble();
    }

    public static void writeDouble(ByteBuf buf, double value) {
        buf.writeDouble(value);
    }

    public static boolean readBoolean(ByteBuf buf) {
        return buf.readBoolean();
    }

    public static void writeBoolean(ByteBuf buf, boolean value) {
        buf.writeBoolean(value);
    }

    /**
     * Decodes groups of 7 bits, lowest group first; a byte with the high bit clear (non-negative
     * as a signed byte) ends the value. Example: bytes 0xAC 0x02 give 44 | (2 << 7) = 300.
     */
    public static int readVarInt(ByteBuf buf) {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            // At most five bytes are read, at shifts 0 to 28; needing a sixth throws.
            if (shift >= 35) throw new IllegalArgumentException("VarInt too big");
            byte b = buf.readByte();
            value |= (b & 0x7F) << shift;
            if (b >= 0) return value;
        }
    }

    /**
     * Writes 7 bits at a time with the high bit set while more remain, so 300 becomes 0xAC 0x02;
     * the unsigned shift makes a negative int take five bytes.
     */
    public static void writeVarInt(ByteBuf buf, int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
    }

    public static String readString(ByteBuf buf) {
        // The prefix counts UTF-8 bytes, not characters; a negative decoded length makes the array
        // allocation throw NegativeArraySizeException.
        byte[] bytes = new byte[readVarInt(buf)];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static void writeString(ByteBuf buf, String value) {
        // Example: "é" encodes to two UTF-8 bytes, so the prefix written is 2.
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(buf, bytes.length);
        buf.writeBytes(bytes);
    }

    public static <T extends Enum<T>> T readValue(ByteBuf buf, Class<T> type) {
        // Enums travel as their ordinal, so reordering the constants changes what stored values
        // mean; an out-of-range ordinal throws ArrayIndexOutOfBoundsException.
        return type.getEnumConstants()[readVarInt(buf)];
    }

    public static void writeValue(ByteBuf buf, Enum<?> value) {
        writeVarInt(buf, value.ordinal());
    }
}
