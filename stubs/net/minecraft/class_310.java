// Stand-in for the Minecraft client's client (class_310): tasks queued by execute run at method_1574 (tick), which then fires END_CLIENT_TICK (host, not served); compiled for build and tests only.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 implements Executor {
    private static class_310 field_1700;
    private final Thread field_1696 = Thread.currentThread();
    private final Queue<Runnable> field_18174 = new ConcurrentLinkedQueue<>();
    private final class_1041 field_1704;
    private final GameProfile field_26902;
    private final class_1144 field_1727 = new class_1144();
    private volatile boolean field_18175;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_636 field_1761;
    public final class_312 field_1729 = new class_312();
    public final class_309 field_1774 = new class_309();
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;

    public class_310(class_1041 window, GameProfile profile) {
        field_1704 = window;
        field_26902 = profile;
        field_1700 = this;
    }

    public static class_310 method_1551() {
        return field_1700;
    }

    public class_1041 method_22683() {
        return field_1704;
    }

    public class_1144 method_1483() {
        return field_1727;
    }

    public GameProfile method_53462() {
        return field_26902;
    }

    public class_634 method_1562() {
        return field_1724 == null ? null : field_1724.field_3944;
    }

    public boolean method_22108() {
        return field_18175;
    }

    public boolean method_18854() {
        return Thread.currentThread() == field_1696;
    }

    @Override
    public void execute(Runnable task) {
        // Always queues, even on the client thread, where Minecraft's executor can run the task
        // immediately.
        field_18174.add(task);
    }

    public <V> CompletableFuture<V> method_5385(Supplier<V> task) {
        return CompletableFuture.supplyAsync(task, this);
    }

    public void method_1507(class_437 screen) {
        // Only stores the screen; Minecraft's method also removes the old screen and initializes
        // the new one.
        field_1755 = screen;
    }

    public void method_1574() {
        for (Runnable task; (task = field_18174.poll()) != null; ) task.run();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
        field_18175 = true;
    }
}
