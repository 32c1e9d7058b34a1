// Stand-in for Fabric API's ClientPlayNetworking (host, not served); compiled for build and tests only.
// receive(id, buf) is the host's delivery: decodes with the codec registered for id and hands the payload to its receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.ByteBuf;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new ConcurrentHashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(id.comp_2242(), handler) == null;
    }

    @SuppressWarnings("unchecked")
    public static boolean receive(class_2960 id, ByteBuf buf) {
        PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(id);
        if (handler == null) return false;
        handler.receive(PayloadTypeRegistry.playS2C().decode(id, buf), new Context() {});
        return true;
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {}
}
