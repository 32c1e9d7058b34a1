/*
 * Drives the mixin hooks directly: name and message events through EventHub, entity highlights,
 * block-break particle cancelling, screen resize and typing events, unpressing key bindings, and
 * key bindings that share a key. call invokes hook methods by name, and f reaches static fields.
 */
package lorrinia.mixin;

import static lorrinia.LorriniaClientTest.*;
import static org.junit.jupiter.api.Assertions.*;

import app.modules.MessageHolder;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.mojang.authlib.GameProfile;
import java.util.*;
import lorrinia.access.*;
import lorrinia.api.*;
import lorrinia.blockentity.*;
import lorrinia.client.*;
import lorrinia.core.*;
import lorrinia.event.*;
import lorrinia.feature.*;
import lorrinia.highlight.*;
import lorrinia.names.*;
import lorrinia.nbt.*;
import lorrinia.screen.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.*;

class MixinHooksTest {
    /**
     * Cancellable, so tests can read isCancelled after a hook.
     */
    static CallbackInfo ci() { return new CallbackInfo("t", true); }

    static class_2561 t(String s) { return class_2561.method_30163(s); }

    /**
     * Gives HighlightTracker an entity whose highlight it can set and clear.
     */
    static class Ent extends class_1297 implements HighlightAccess {
        Highlight h;
        public Highlight getHighlight() { return h; }
        public void setHighlight(Highlight x) { h = x; }
    }

    static class Scr extends class_437 implements ScreenAccess {
        ScreenContext x;
        Scr() { super(null); }
        public Event<ResizeCallback> getResizeEvent() { return null; }
        public Event<AllowTypeCharCallback> getAllowTypeCharEvent() { return null; }
        public ScreenContext getContext() { return x; }
        public void setContext(ScreenContext c) { x = c; }
    }

    /**
     * A type with no listener, used to see isEnabled change once a listener is registered.
     */
    record Fresh() {}

    @Test
    void hookEvents() throws Exception {
        boot();
        var h = new HudNameMixin() {};
        var p = new GameProfile(null, "Hk");
        var d = t("[Hk]");
        // These listeners act only on "Hk" or "hk", so other posts pass through unchanged.
        EventHub.register(NameAccessEvent.class, e -> { if (e.getSource().equals("Hk")) e.setResult("H*"); });
        EventHub.register(DisplayNameEvent.class, e -> { if (e.getSource().equals("Hk")) e.setResult(d); });
        EventHub.register(MessageHolder.class, m -> { if (m.getText().getString().equals("hk")) m.withMessage(t("HELLO")); });
        assertEquals("H*", call(h, "getName", p));
        var r = new CallbackInfoReturnable<>("n", true, t("Hk"));
        // The hook writes the listener's text into the returnable, replacing t("Hk").
        call(h, "getPlayerName", new class_640(p), r);
        assertSame(d, r.getReturnValue());
        // render is called with the text hk and returns two entries.
        assertEquals(2, ((List<?>) call(h, "render", new class_327(), t("hk"), 3)).size());
        assertFalse(EventHub.isEnabled(Fresh.class));
        var got = new ArrayList<>();
        EventHub.register(Fresh.class, got::add);
        assertTrue(EventHub.isEnabled(Fresh.class));
        EventHub.register(BlockEntityReadEvent.class, got::add);
        EventHub.register(BlockEntityNbtReadEvent.class, got::add);
        EventHub.register(WindowResizeEvent.class, got::add);
        var e = new BlockEntityNbtReadEvent(new class_2586());
        EventHub.post(e);
        call(new MinecraftClientMixin(), "onResolutionChanged", ci());
        // e reaches got once, and onResolutionChanged posts a WindowResizeEvent for the 854 by 480
        // window the launcher created.
        assertEquals(List.of(e, new WindowResizeEvent(854, 480)), got);
    }

    @Test
    void highlights() {
        var e = new Ent();
        Highlight hl = new Highlight() {};
        // onEntityUpdate sets whatever highlight the rule returns, and a null result clears it.
        HighlightTracker.rule = x -> x == e ? hl : null;
        HighlightTracker.onEntityUpdate(e);
        assertSame(hl, e.h);
        HighlightTracker.rule = x -> null;
        HighlightTracker.onEntityUpdate(e);
        assertNull(e.h);
    }

    @Test
    void blockBreakParticlesSwitch() throws Exception {
        var m = new BlockBreakParticlesMixin() {};
        for (boolean off : new boolean[]{true, false}) {
            ParticleSettings.setBlockBreakParticlesDisabled(off);
            for (String n : List.of("onAddBlockBreakParticles", "onAddBlockBreakingParticles")) {
                CallbackInfo c = ci();
                call(m, n, null, null, c);
                // Both hooks cancel exactly when particles are disabled.
                assertEquals(off, c.isCancelled());
            }
        }
    }

    @Test
    void screenEvents() throws Exception {
        var s = new ScreenEventMixin() {};
        var re = s.getResizeEvent();
        var te = s.getAllowTypeCharEvent();
        // With no listeners, resize does nothing and allowTypeChar answers true.
        re.invoker().resize(null, 1, 2);
        assertTrue(te.invoker().allowTypeChar(null, 'q', 0));
        var log = new ArrayList<String>();
        re.register((c, w, h) -> log.add("a" + w + h));
        re.register((c, w, h) -> log.add("b"));
        re.invoker().resize(null, 1, 2);
        te.register((x, c, m) -> log.add("c" + c));
        // Returns false because add returns true. The invoker stops there, so "e" is never logged
        // and the answer is false.
        te.register((x, c, m) -> !log.add("d"));
        te.register((x, c, m) -> log.add("e"));
        assertFalse(te.invoker().allowTypeChar(null, 'q', 0));
        // Listeners run in registration order.
        assertEquals(List.of("a12", "b", "cq", "d"), log);
        var m = new MinecraftClientMixin();
        var sc = new Scr();
        int[] n = {0};
        Operation<Void> op = a -> { n[0]++; return null; };
        call(m, "unpressBindings", op);
        m.field_1755 = sc;
        for (ScreenContext x : new ScreenContext[]{null, () -> true, () -> false}) {
            sc.x = x;
            call(m, "unpressBindings", op);
        }
        // Across four calls, op runs three times: once with no screen, then with a screen holding
        // a null, true or false context.
        assertEquals(3, n[0]);
    }

    @Test
    void sharedKeyBindings() throws Exception {
        Class<?> k = KeyBindingMixin.class;
        // Points the mixin's static binding tables at class_304's own, so the bindings created
        // next are visible to both.
        for (String n : List.of("field_1658", "field_1657")) f(k, n).set(null, f(class_304.class, n).get(null));
        var key = new class_3675.class_306(999);
        // Two bindings on the same key, 999.
        class_304 a = new class_304("tmod.a", 999, "c"), b = new class_304("tmod.b", 999, "c");
        call(k, "rebuildSetBindings", ci());
        class_304.method_1420(key);
        call(k, "onKeyPressedExtra", key, ci());
        class_304.method_1416(key, true);
        call(k, "setKeyPressedExtra", key, true, ci());
        // Both bindings that share the key see the one press and the pressed state.
        assertEquals(List.of(1, 1, true, true), List.of(a.field_1661, b.field_1661, a.method_1434(), b.method_1434()));
    }
}
