/*
 * Checks that NetworkSpec's add methods leave the receiver unchanged and return a new spec holding
 * the added item. It also checks that each add method rejects null.
 */
package network;

import static org.junit.jupiter.api.Assertions.*;

import channels.Channel;
import holder.Holder;
import listeners.Listener;
import modules.Wrapper;
import org.junit.jupiter.api.Test;

class NetworkSpecTest {
    @Test
    void addsIntoNewSpecs() {
        var s = new NetworkSpec();
        Channel c = new Channel() {};
        Wrapper w = new Wrapper() {};
        // Each call returns a fresh spec, so s keeps no channel, holder, listener or sender.
        var t = s.addChannel(c).addHolder(new Holder() {}).addListener(new Listener() {}).addSender(new Sender() {}).addWrapper(w);
        assertTrue(t.hasHolders() && t.hasListeners() && t.hasSenders());
        assertArrayEquals(new Channel[] {c}, t.channels);
        // The new spec keeps the default wrapper s starts with, then appends w.
        assertArrayEquals(new Wrapper[] {s.wrappers[0], w}, t.wrappers);
        assertInstanceOf(defaults.DefaultWrapper.class, s.wrappers[0]);
        assertFalse(s.hasChannels() || s.hasHolders() || s.hasListeners() || s.hasSenders());
        // Null is rejected even on the unchanged original.
        assertThrows(IllegalArgumentException.class, () -> s.addChannel(null));
        assertThrows(IllegalArgumentException.class, () -> s.addHolder(null));
        assertThrows(IllegalArgumentException.class, () -> s.addListener(null));
        assertThrows(IllegalArgumentException.class, () -> s.addSender(null));
        assertThrows(IllegalArgumentException.class, () -> s.addWrapper(null));
    }
}
