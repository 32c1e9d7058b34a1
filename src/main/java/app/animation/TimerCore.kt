/*
 * Holds scheduled tasks in a shared copy-on-write list, which lets tasks be removed while it is
 * being iterated. Each tick call first advances the clock by one tick (50), then fires the tasks
 * of that phase that are now due. Sync tasks run inline and the others run on the shared executor.
 */
package app.animation

import app.math.ExecutorHolder
import app.task.ScheduledTask
import app.tick.TickPolicy
import java.util.concurrent.CopyOnWriteArrayList

object TimerCore {
    private val tasks = CopyOnWriteArrayList<ScheduledTask>()

    @Volatile
    private var now = 0L

    fun schedule(initialDelay: Long, period: Long, times: Int, sync: Boolean, phase: TickPolicy, task: (Long) -> Unit) =
        ScheduledTask(now + initialDelay, period, times, sync, phase, task).also { tasks += it }

    fun scheduleLoop(initialDelay: Long, period: Long, times: Int, task: (Long) -> Unit) =
        schedule(initialDelay, period, times, false, TickPolicy.TICK_POST, task)

    fun tick(phase: TickPolicy) {
        val time = (now + TimeUnits.ticks(1)).also { now = it }
        for (t in tasks) {
            if (t.phase != phase || t.next > time) continue
            // A times value of zero or less never counts down, so such tasks repeat indefinitely.
            if (t.times > 0 && --t.times == 0) tasks -= t
            t.next += t.period
            if (t.sync) t.task(time) else ExecutorHolder.executor().execute { t.task(time) }
        }
    }
}
