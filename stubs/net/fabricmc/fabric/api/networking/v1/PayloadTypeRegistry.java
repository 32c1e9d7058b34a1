// Stand-in for Fabric API's PayloadTypeRegistry (host, not served); compiled for build and tests only.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.ByteBuf;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();
    private final Map<class_2960, class_9139<? super ByteBuf, ? extends class_8710>> codecs = new ConcurrentHashMap<>();

    /**
     * This stub offers only the play server-to-client registry; Fabric also has playC2S and
     * configuration registries.
     */
    public static PayloadTypeRegistry playS2C() {
        return PLAY_S2C;
    }

    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super ByteBuf, T> codec) {
        if (codecs.putIfAbsent(id.comp_2242(), codec) != null) throw new IllegalArgumentException("Payload type already registered: " + id.comp_2242());
    }

    public class_8710 decode(class_2960 id, ByteBuf buf) {
        return codecs.get(id).decode(buf);
    }
}
