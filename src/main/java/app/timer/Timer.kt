/*
 * Top-level helpers over TimerCore, the client object and the shared executor. The schedule
 * functions differ only in their delay defaults, repeat count, phase and whether the task runs on
 * the ticking thread (sync) or on the executor. One-shot variants pass times 1 and reuse the delay
 * as the period. runWhenReady and awaitTask skip the work when method_22108 is false, run it
 * inline when method_18854 is true, and otherwise hand it to the client object.
 */
package app.timer

import app.animation.TimeUnits
import app.animation.TimerCore
import app.math.ExecutorHolder
import app.modules.ClientAccess
import app.task.ScheduledTask
import app.tick.TickPolicy
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public fun runWhenReady(task: Function0<Unit>): Unit {
  if(!ClientAccess.minecraft.method_22108()) return else if(!ClientAccess.minecraft.method_18854()) ClientAccess.minecraft.execute {
      runNow(task)
  } else task.invoke()
}

/**
 * With the default delay of 50, a task scheduled at clock 0 gets next 50, so the very next tick
 * call fires it.
 */
public fun scheduleSync(delay: Long = TimeUnits.ticks(1), phase: TickPolicy = TickPolicy.TICK_POST,
    task: (Long) -> Unit): ScheduledTask {
  return TimerCore.schedule(delay, delay, 1, true, phase, task)
}

public inline fun <T> awaitTask(timeout: Duration = 1.toDuration(DurationUnit.SECONDS),
    noinline task: Function0<T>): T? {
  // Waits for up to the timeout, one second by default, converted to whole nanoseconds.
  return if(!ClientAccess.minecraft.method_22108()) null else if(!ClientAccess.minecraft.method_18854()) ClientAccess.minecraft.method_5385(Function0Supplier(task)).get(timeout.inWholeNanoseconds, TimeUnit.NANOSECONDS) else task.invoke()
}

/**
 * The default times of -1 never counts down in TimerCore, so these defaults repeat indefinitely.
 */
public fun scheduleRepeatingAsync(initialDelay: Long = TimeUnits.ticks(1), period: Long =
    TimeUnits.ticks(1), times: Int = -1, phase: TickPolicy = TickPolicy.TICK_POST,
    task: (Long) -> Unit): ScheduledTask {
  return TimerCore.schedule(initialDelay, period, times, false, phase, task)
}

public fun scheduleRepeatingSync(initialDelay: Long = TimeUnits.ticks(1), period: Long =
    TimeUnits.ticks(1), times: Int = -1, phase: TickPolicy = TickPolicy.TICK_POST,
    task: (Long) -> Unit): ScheduledTask {
  return TimerCore.schedule(initialDelay, period, times, true, phase, task)
}

public fun scheduleAsync(delay: Long = TimeUnits.ticks(1), phase: TickPolicy =
    TickPolicy.TICK_POST, task: (Long) -> Unit): ScheduledTask {
  return TimerCore.schedule(delay, delay, 1, false, phase, task)
}

public fun scheduleRepeat(initialDelay: Long = TimeUnits.ticks(1), period: Long =
    TimeUnits.ticks(1), times: Int = -1, task: (Long) -> Unit): ScheduledTask {
  // Same as scheduleRepeatingAsync with the TICK_POST phase fixed.
  return TimerCore.scheduleLoop(initialDelay, period, times, task)
}

public fun scheduleDelayed(delay: Long = TimeUnits.ticks(1), task: (Long) -> Unit):
    ScheduledTask {
  // One-shot async task in TICK_POST; it first runs once the clock has advanced by delay.
  return TimerCore.scheduleLoop(delay, delay, 1, task)
}

public fun runOnExecutor(task: Function0<Unit>): Unit {
  // runDeferred just invokes the task, so this runs it once on a pooled daemon thread.
  ExecutorHolder.executor().execute {
      runDeferred(task)
  }
}

public fun runNow(task: Function0<Unit>): Unit {
  task.invoke()
}

public fun runDeferred(task: Function0<Unit>): Unit {
  task.invoke()
}

public fun onShutdown(callback: Function0<Unit>): Unit {
  // The thread is created unstarted, and the runtime starts it when the JVM begins shutting down.
  Runtime.getRuntime().addShutdownHook(thread(start=false, block=callback))
}
