/*
 * Boots the client, schedules sync, async, repeating and delayed tasks, and drives ticks by hand.
 * It checks which thread ran each task and how often, then checks runWhenReady, awaitTask, a
 * swapped client and runOnExecutor.
 */
package app.timer

import app.animation.TimeUnits.ticks
import java.util.concurrent.*
import java.util.concurrent.atomic.AtomicInteger
import lorrinia.LorriniaClientTest.*
import net.minecraft.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class TimerTest {
    @Test
    fun timers() {
        val c = boot()
        val th = Thread.currentThread()
        val n = ConcurrentHashMap<String, AtomicInteger>()
        // Counts under k on the test thread, which also ticks the client, and under "k*" on any
        // other thread. Sync tasks therefore land on plain keys.
        fun f(k: String): (Long) -> Unit = { n.computeIfAbsent(if (Thread.currentThread() == th) k else "$k*") { AtomicInteger() }.incrementAndGet() }
        val t = ticks(1)
        scheduleSync(2 * t, task = f("s"))
        scheduleRepeatingSync(t, t, 3, task = f("rs"))
        scheduleRepeatingSync(task = f("ever"))
        scheduleAsync(task = f("a"))
        scheduleRepeatingAsync(t, 2 * t, 2, task = f("ra"))
        scheduleRepeat(2 * t, t, 2, f("rp"))
        scheduleDelayed(3 * t, f("d"))
        c.method_1574()
        // After one tick, the two-tick delay of "s" has not yet elapsed.
        assertNull(n["s"])
        repeat(3) { c.method_1574() }
        // There are four ticks in all: "ever" runs once per tick, and "rs" stops after its three
        // repeats.
        val want = mapOf("s" to 1, "rs" to 3, "ever" to 4, "a*" to 1, "ra*" to 2, "rp*" to 2, "d*" to 1)
        // Async tasks finish on other threads, so this waits up to about two seconds for them.
        repeat(200) { if (n.mapValues { it.value.get() } != want) Thread.sleep(10) }
        assertEquals(want, n.mapValues { it.value.get() })
        val r = mutableListOf<Thread>()
        runWhenReady { r += Thread.currentThread() }
        val w = CompletableFuture.supplyAsync { runWhenReady { r += Thread.currentThread() }; awaitTask { Thread.currentThread() } }
        // The worker's calls wait for ticks, so the test keeps ticking until the future completes.
        // Both calls then ran on the test thread.
        while (!w.isDone) c.method_1574().also { Thread.sleep(2) }
        assertEquals(listOf(th, th, th), r + w.get())
        // With another client installed, runWhenReady does not run its block and awaitTask gives
        // null, so r stays at two entries.
        withClient(class_310(class_1041(2, 1, 1), null)) {
            runWhenReady { r += th }
            assertNull(awaitTask { 1 })
        }
        assertEquals(2, r.size)
        val e = CompletableFuture<Thread>()
        // runOnExecutor runs its block off the test thread.
        runOnExecutor { e.complete(Thread.currentThread()) }
        assertNotSame(th, e.get(2, TimeUnit.SECONDS))
    }
}
