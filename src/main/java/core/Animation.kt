/*
 * Moves a value toward a target through the Lerp on each update and keeps the result for the next
 * call. When setOnFirst is true, the very first update jumps straight to the target. Example: from
 * 0 toward 10 at progress 0.5 gives 5, then 7.5.
 */
package core

import action.ActionHandle
import interpolation.Lerp

open class Animation<T>(val lerp: Lerp<T>, val handle: ActionHandle, var value: T, private val setOnFirst: Boolean) {
    private var first = true

    open fun update(target: T, progress: Double): T {
        value = if (first && setOnFirst) target else lerp.lerp(value, target, progress)
        first = false
        return value
    }
}
