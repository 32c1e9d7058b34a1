/*
 * Boots the client, writes id-prefixed packets into buffers and feeds them through the mod's
 * payload receiver. It checks that EventHub listeners receive equal objects in send order.
 */
package dispatch;

import static lorrinia.LorriniaClientTest.boot;
import static org.junit.jupiter.api.Assertions.*;

import app.core.GameEvent;
import app.model.EventType;
import app.modules.QuestUpdate;
import core.LevelInfo;
import io.netty.buffer.*;
import java.util.*;
import lorrinia.core.EventHub;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import org.junit.jupiter.api.Test;
import payload.ModPayload;
import util.BufferCodecs;

class PayloadDispatcherTest {
    @Test
    void serverPackets() throws Exception {
        boot();
        List<Object> got = new ArrayList<>();
        EventHub.register(LevelInfo.class, got::add);
        EventHub.register(QuestUpdate.class, got::add);
        EventHub.register(GameEvent.class, got::add);
        List<Object> sent = List.of(new LevelInfo(3, 1.5, 9, 200, 900, false), new LevelInfo(9, 2.5, 0, 7, 0, true),
                new QuestUpdate("q", 5), new GameEvent(EventType.STOP));
        // The fifth id has no packet body. receive still returns true for it but posts nothing, so
        // got holds only the four sent objects.
        String[] ids = {"levelinfo", "levelinfo", "questupdate", "gameevent", "other"};
        for (int i = 0; i < 5; i++) {
            ByteBuf b = Unpooled.buffer();
            // Each buffer starts with the id string, followed by the packet's own encoding.
            BufferCodecs.writeString(b, ids[i]);
            if (i < 4) ((packet.Packet) sent.get(i)).write(b);
            assertTrue(ClientPlayNetworking.receive(ModPayload.ID.comp_2242(), b));
        }
        assertEquals(sent, got);
    }
}
