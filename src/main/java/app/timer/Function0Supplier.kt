/*
 * Adapts a Kotlin no-argument function to Supplier, calling it again on every get().
 */
package app.timer

import java.util.function.Supplier

public class Function0Supplier<T>(
    private var task: Function0<T>,
) : Supplier<T> {
    override fun get(): T = task.invoke()
}
