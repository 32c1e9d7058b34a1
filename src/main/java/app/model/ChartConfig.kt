/*
 * Paint with an optional stroke swatch; setChildren replaces all current children with the list's
 * elements.
 */
package app.model

import app.item.Palette
import app.paint.Paint

class ChartConfig : Paint() {
    var stroke: Palette.Swatch? = null

    fun setChildren(list: List<Any>) {
        children.clear()
        children.addAll(list)
    }
}
