/*
 * Network payload under an identifier built from "lorrinia" and "main" that carries a plain byte
 * array. The codec writes the bytes as they are. On decode it copies every readable byte into a
 * new array. There is no length prefix, so the payload must fill the rest of its buffer.
 */
package payload;

import io.netty.buffer.ByteBuf;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ModPayload(byte[] data) implements class_8710 {
    public static final class_8710.class_9154<ModPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("lorrinia", "main"));
    public static final class_9139<ByteBuf, ModPayload> CODEC = class_9139.method_56438(
            (payload, buf) -> buf.writeBytes(payload.data),
            buf -> {
                // Decoding takes all remaining bytes; PayloadDispatcher later parses the id string
                // and the packet fields from them.
                byte[] data = new byte[buf.readableBytes()];
                buf.readBytes(data);
                return new ModPayload(data);
            });

    @Override
    public class_8710.class_9154<ModPayload> method_56479() {
        return ID;
    }
}
