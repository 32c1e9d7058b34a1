/*
 * Creates a SeriesBuilder, applies init to it, and returns it.
 */
package app.item

import app.series.SeriesBuilder

object ElementFactory {
    fun createModel(init: (SeriesBuilder) -> Unit) = SeriesBuilder().also(init)
}
