/*
 * Creates a new Paint, runs the given initializer on it, and returns that same Paint.
 */
package app.action

import app.paint.Paint

object ActionBuilder {
    fun create(init: (Paint) -> Unit) = Paint().also(init)
}
