/*
 * Tests three areas: module loading, the module menu opened by a key, and ClientAccess on a client
 * booted by LorriniaClientTest. Each test boots its own client. The test restores any global state
 * it changes, such as held keys and the player, in finally blocks.
 */
package app.modules;

import static lorrinia.LorriniaClientTest.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import app.events.Snapshot;
import app.index.ModuleIndex;
import app.lifecycle.Phase;
import app.plugins.Plugin;
import app.screens.Screens;
import app.settings.SettingsGroup;
import binding.Binding;
import java.util.*;
import kotlin.Unit;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ModuleLoaderTest {
    List<String> log = new ArrayList<>();

    /**
     * Builds a Plugin with the given children. Each load and enable call logs a letter plus the
     * plugin's name and throws afterwards when bad is set. configure adds one action named k.
     */
    Plugin p(String n, boolean bad, Plugin... ch) {
        return new Plugin(n, "v" + n, List.of(ch)) {
            void go(String s) {
                log.add(s + n);
                if (bad) throw new IllegalStateException();
            }
            public void load() { go("L"); }
            public void enable() { go("E"); }
            public void configure(SettingsGroup g) { g.addAction("k", ""); }
        };
    }

    @Test
    void moduleMenu() throws Exception {
        class_310 c = boot();
        // Right shift sent to class_304.method_1420, followed by method_1574, must leave a
        // ModuleIndex in field_1755.
        var k = new class_3675.class_306(GLFW_KEY_RIGHT_SHIFT);
        class_304.method_1420(k);
        c.method_1574();
        assertInstanceOf(ModuleIndex.class, c.field_1755);
        // With left control also held, the same key must leave the settings screen there instead;
        // the finally block releases control so later tests see no held key.
        class_3675.PRESSED.add(GLFW_KEY_LEFT_CONTROL);
        try {
            class_304.method_1420(k);
            c.method_1574();
            assertSame(Screens.INSTANCE.getSettings(), c.field_1755);
        } finally {
            class_3675.PRESSED.remove(GLFW_KEY_LEFT_CONTROL);
        }
    }

    @Test
    void setupSortsAndGoesOnAfterFailures() throws Exception {
        boot();
        // x and a throw, y does not, and b is the parent of x and y, so one failure happens on
        // each level of nesting.
        Plugin x = p("x", true), y = p("y", false), b = p("b", false, x, y), a = p("a", true);
        ModuleLoader m = ModuleLoader.INSTANCE;
        // Plugins are added as b then a, but getModules must list a then b, and the child plugins
        // are not in that list.
        m.setup(Phase.INIT, l -> { l.add(b); l.add(a); return Unit.INSTANCE; });
        assertEquals(List.of(a, b), m.getModules());
        var g = m.getIndex().getGroups();
        assertEquals(List.of("a", "b"), g.stream().map(Snapshot::getName).toList());
        // b's group holds its own action k plus one binding per child, carrying the child's name,
        // its version string and a set with the child.
        assertEquals(Set.of(new Binding("k", "", false, Set.of()), new Binding("x", "vx", false, Set.of(x)),
                new Binding("y", "vy", false, Set.of(y))), g.get(1).getBindings());
        m.loadPlugins(Phase.INIT);
        // The log after setup and loadPlugins shows every enable before any load, parents before
        // children in each pass, and no call skipped after a and x throw.
        assertEquals(List.of("Ea", "Eb", "Ex", "Ey", "La", "Lb", "Lx", "Ly"), log);
    }

    @Test
    void clientAccess() throws Exception {
        class_310 c = boot();
        var a = ClientAccess.INSTANCE;
        // With no player, suggestions for "l" are an empty list.
        assertEquals(List.of(), a.suggestCommands("l").get());
        // The player gets a connection whose dispatcher knows lorrinia and kill, so "lo" must
        // suggest only lorrinia; the player is reset to null in finally.
        c.field_1724 = new class_746();
        try {
            assertSame(c.field_1724, a.getPlayer());
            var d = (c.field_1724.field_3944 = new class_634()).method_2886();
            d.register("lorrinia");
            d.register("kill");
            assertEquals(List.of("lorrinia"), a.suggestCommands("lo").get());
        } finally {
            c.field_1724 = null;
        }
        // With the client set to null, the accessors must return null or false.
        withClient(null, () -> {
            assertNull(a.getWindow());
            assertNull(a.getPlayer());
            assertFalse(a.hasConnection());
        });
    }
}
