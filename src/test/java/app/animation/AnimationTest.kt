/*
 * Tests animations that AnimationHelper builds for points, doubles, floats and colours, plus the
 * create helper's identifier handling. Helper a casts each created animation to the expected type.
 * The mutable fields d, f, c and s are property targets, and the tests read them back after an
 * update. Unsupported types must be rejected.
 */
package app.animation

import action.ActionHandle
import core.Animation
import geometry.Point
import net.minecraft.class_2960
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import render.Color
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class AnimationTest {
    var d = 0.0
    var f = 2f
    var c = Color(0f, 0f, 0f)
    var s = ""
    val h = ActionHandle("h")
    val w = Color(1f, 1f, 1f)

    /**
     * Passes first on as the last argument and casts the result unchecked, which is why the class
     * suppresses UNCHECKED_CAST.
     */
    fun <T> a(k: KClass<*>, v: T, first: Boolean = false) = AnimationHelper.createAnimation(h, k, v, first) as Animation<T>

    @Test fun animation() {
        // With first set, the first update lands on (4,4); the next blends halfway from (4,4) to
        // (0,-4), giving (2,0).
        val p = a(Point::class, Point(0.0, 0.0), true)
        assertEquals(Point(4.0, 4.0), p.update(Point(4.0, 4.0), 0.5))
        assertEquals(Point(2.0, 0.0), p.update(Point(0.0, -4.0), 0.5))
        (AnimationHelper.animateProperty(h, ::d) as Animation<Double>).update(10.0, 0.5)
        // animateProperty writes back through ::d, so halfway from 0 to 10 leaves d at 5.0.
        assertEquals(5.0, d)
        val id = class_2960("m", "a")
        var n = 0
        // create keeps a given identifier and leaves it null when none is given; n reaching 2
        // shows the two blocks ran twice in total.
        assertSame(id, create(id) { n++ }.identifier)
        assertNull(create { n++ }.identifier)
        assertEquals(2, n)
    }

    @Test fun animationTypes() {
        // Colours blend per channel: black halfway to white gives 0.5 in each channel.
        assertEquals(Color(.5f, .5f, .5f), a(Color::class, c).update(w, 0.5))
        // From 0 to 4 at a quarter gives 1.0, and from 2 to 4 at half gives 3.
        assertEquals(1.0, a(Double::class, 0.0).update(4.0, 0.25))
        assertEquals(3f, a(Float::class, 2f).update(4f, 0.5))
        (AnimationHelper.animateProperty(h, ::f) as Animation<Float>).update(4f, 0.5)
        (AnimationHelper.animateProperty(h, ::c) as Animation<Color>).update(w, 1.0)
        // f moved halfway from 2 to 4; c reached white because progress 1.0 lands exactly on the
        // target.
        assertEquals(3f, f)
        assertEquals(w, c)
        // String is not supported: both the class-based path and the property-based path throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { AnimationHelper.createAnimation(h, String::class, "") }
        assertThrows(IllegalArgumentException::class.java) { AnimationHelper.animateProperty(h, ::s) }
    }
}
