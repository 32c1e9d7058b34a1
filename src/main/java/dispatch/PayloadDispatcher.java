/*
 * Turns an incoming ModPayload into a typed Packet and posts it on EventHub. The payload bytes
 * start with a length-prefixed UTF-8 id string. Each candidate class is instantiated in list order
 * and matched by its PacketId annotation value. The first match reads the rest of the buffer and
 * is posted.
 */
package dispatch;

import app.core.GameEvent;
import app.modules.QuestUpdate;
import core.LevelInfo;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.List;
import java.util.function.Supplier;
import lorrinia.core.EventHub;
import packet.Packet;
import payload.ModPayload;
import protocol.PacketId;
import util.BufferCodecs;

public class PayloadDispatcher {
    private static final List<Supplier<Packet>> PACKETS = List.of(LevelInfo::new, QuestUpdate::new, GameEvent::new);

    /**
     * An id that matches no listed class leaves the payload ignored, and nothing is posted.
     */
    public static void dispatch(ModPayload payload) {
        ByteBuf buf = Unpooled.wrappedBuffer(payload.data());
        String id = BufferCodecs.readString(buf);
        for (Supplier<Packet> factory : PACKETS) {
            Packet packet = factory.get();
            // Each listed packet class needs a runtime PacketId annotation, because the lookup
            // calls value() on the result of getAnnotation.
            if (packet.getClass().getAnnotation(PacketId.class).value().equals(id)) {
                packet.read(buf);
                EventHub.post(packet);
                return;
            }
        }
    }
}
