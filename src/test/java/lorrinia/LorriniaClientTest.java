/*
 * Boots the client once for all tests and offers reflective helpers to read fields, call methods
 * by name and swap the client singleton. Its own test checks a scheduled tick task and the window
 * title.
 */
package lorrinia;

import static org.junit.jupiter.api.Assertions.*;

import app.animation.TimerCore;
import app.tick.TickPolicy;
import java.lang.reflect.*;
import kotlin.Unit;
import lorrinia.build.BuildInfo;
import lorrinia.mixin.MinecraftClientMixin;
import net.minecraft.class_310;
import org.junit.jupiter.api.Test;

public class LorriniaClientTest {
    /**
     * Cached client shared by every caller.
     */
    static class_310 c;

    /**
     * synchronized so parallel callers launch at most once. The launcher runs two ticks, and then
     * the singleton is cached.
     */
    public static synchronized class_310 boot() throws Exception {
        if (c == null) {
            host.Launcher.main(new String[]{"2"});
            c = class_310.method_1551();
        }
        return c;
    }

    public static Field f(Class<?> k, String n) throws Exception {
        Field x = k.getDeclaredField(n);
        x.setAccessible(true);
        return x;
    }

    public static Object call(Object o, String m, Object... a) throws Exception {
        // A Class argument is searched from itself and also used as the receiver, so static
        // methods are reached. The first accessible method with that name wins, whatever its
        // parameter types.
        for (Class<?> k = o instanceof Class<?> s ? s : o.getClass(); ; k = k.getSuperclass())
            for (Method x : k.getDeclaredMethods())
                if (x.getName().equals(m) && x.trySetAccessible()) return x.invoke(o, a);
    }

    public static void withClient(class_310 x, Runnable r) throws Exception {
        // field_1700 is swapped only while r runs. The finally block restores the booted client
        // even when r throws.
        f(class_310.class, "field_1700").set(null, x);
        try {
            r.run();
        } finally {
            f(class_310.class, "field_1700").set(null, boot());
        }
    }

    @Test
    void start() throws Exception {
        boot();
        int[] n = {0};
        // With zero delay and one run, the first tick's post phase runs the task once.
        TimerCore.INSTANCE.schedule(0, 0, 1, true, TickPolicy.TICK_POST, t -> { n[0]++; return Unit.INSTANCE; });
        c.method_1574();
        assertEquals(1, n[0]);
        String v = BuildInfo.Version.getVersion();
        assertEquals("Minecraft 1.21.1 | LorriNia " + v, call(new MinecraftClientMixin(), "setCustomWindowTitle", ""));
        assertTrue(v.matches("\\d[\\w.+-]*"), v);
    }
}
