/*
 * Mutable schedule entry holding the next run time, period, remaining count, sync flag, phase and
 * a callback that receives the tick time.
 */
package app.task

import app.tick.TickPolicy

class ScheduledTask(
    var next: Long,
    val period: Long,
    var times: Int,
    val sync: Boolean,
    val phase: TickPolicy,
    val task: (Long) -> Unit
)
