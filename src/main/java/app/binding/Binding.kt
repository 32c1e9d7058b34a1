/*
 * An entry with visibility, title and name, whose groups each supply a list of series builders.
 */
package app.binding

import app.series.SeriesBuilder

interface Binding {
    val isVisible: Boolean

    fun title(): String

    fun name(): String

    fun groups(): List<Group>

    fun interface Group {
        fun series(): List<SeriesBuilder>
    }
}
