/*
 * Shared cached thread pool of daemon threads, so running work never keeps the JVM alive.
 */
package app.math

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object ExecutorHolder {
    private val pool = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }

    fun executor(): Executor = pool
}
