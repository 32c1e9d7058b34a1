/*
 * Tests how ChartRenderer turns Binding objects into a tree of Paint, SeriesBuilder, ChartConfig
 * and Node children, and tests its label helpers. The stub binding B has a visibility flag and a
 * title. Its name is always "n". It exposes one group holding its own SeriesBuilder, so the test
 * can find where that series ends up.
 */
package app.chart

import app.animation.Node
import app.binding.Binding
import app.geometry.Vector3
import app.item.Palette.Swatch.*
import app.model.ChartConfig
import app.paint.Paint
import app.paint.PointShape.*
import app.series.SeriesBuilder
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ChartRendererTest {
    class B(override val isVisible: Boolean, val t: String, val s: SeriesBuilder = SeriesBuilder()) : Binding {
        override fun title() = t
        override fun name() = "n"
        override fun groups() = listOf(Binding.Group { listOf(s) })
    }

    @Test fun charts() {
        val r = ChartRenderer(Paint())
        val c = B(true, "T")
        // After rendering one visible and one hidden binding, the paint has exactly one child: a
        // SeriesBuilder with a circle shape and five children.
        r.renderAll(true, listOf(c, B(false, "H")))
        val s = r.paint.children.single() as SeriesBuilder
        assertEquals(CIRCLE, s.shape)
        assertEquals(5, s.children.size)
        val p = s.children[0] as Paint
        assertEquals(MUTED, p.color)
        // The first child Paint nests a ChartConfig whose only Node shows the name "n" at scale
        // 1.5, followed by a Node with the title "T".
        val l = (p.children[0] as ChartConfig).children.single() as Node
        assertEquals("n", l.text)
        assertEquals(Vector3(1.5, 1.5, 0.0), l.textScale)
        assertEquals("T", (p.children[1] as Node).text)
        // The second child ChartConfig holds exactly the visible binding's own SeriesBuilder.
        assertEquals(listOf(c.s), (s.children[1] as ChartConfig).children)
        // A second render with false adds another branch, whose nested Paint ends up with one
        // child for the blank-titled hidden binding.
        r.renderAll(false, listOf(B(false, " ")))
        assertEquals(1, ((r.paint.children[1] as Paint).children[0] as Paint).children.size)
    }

    @Test fun labels() {
        val r = ChartRenderer(Paint())
        // Calling addLabelIfEmpty twice still leaves just one Node, with empty text.
        r.addLabelIfEmpty()
        r.addLabelIfEmpty()
        assertEquals("", (r.paint.children.single() as Node).text)
        // addLabel returns the Node it appends as the second child, and for "a\nb" that Node has
        // two SeriesBuilder children.
        val n = r.addLabel("a\nb")
        assertSame(n, r.paint.children[1])
        val (a, b) = n.children.map { it as SeriesBuilder }
        // The two children mirror each other: the first sits at x -6 with muted fill and primary
        // border, and the second at x 6 with the colours swapped.
        assertEquals(listOf(SQUARE, MUTED, PRIMARY, Vector3(-6.0, 0.0, 0.0), Vector3(141.0, 0.5, 0.0)), listOf(a.shape, a.fill, a.border, a.position, a.size))
        assertEquals(listOf(PRIMARY, MUTED, Vector3(6.0, 0.0, 0.0)), listOf(b.fill, b.border, b.position))
        // After clear, isEmpty must report true.
        r.clear()
        assertTrue(r.isEmpty())
    }
}
