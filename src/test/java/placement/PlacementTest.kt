/*
 * Checks Placement equality and hashing, with the node, vector, rect and key shared between
 * instances.
 */
package placement

import geometry.Rect
import math.Vec2
import org.joml.Matrix4f
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import scene.Node
import scene.ResourceKey

class PlacementTest {
    @Test
    fun equality() {
        val n = object : Node {}
        val v = object : Vec2 {}
        val r = object : Rect {}
        val k = object : ResourceKey {}
        fun p(t: Double, i: Int = 1, m: Matrix4f = Matrix4f()) = Placement(m, n, v, t, i, r, k)
        val a = p(Double.NaN)
        // NaN equals NaN, with equal hash codes, while 0.0 and -0.0 differ. The double field
        // therefore compares as Double.equals does, not with ==.
        assertEquals(a, p(Double.NaN))
        assertEquals(a.hashCode(), p(Double.NaN).hashCode())
        assertNotEquals(p(0.0), p(-0.0))
        assertNotEquals(a, p(Double.NaN, 2))
        assertNotEquals(p(1.0), p(1.0, m = Matrix4f().scale(2f)))
        // A different ResourceKey instance makes placements unequal, and so does comparing with a
        // non-Placement.
        assertNotEquals(a, Placement(Matrix4f(), n, v, Double.NaN, 1, r, object : ResourceKey {}))
        assertFalse(a.equals(""))
    }
}
