/*
 * Bundles a matrix, a node, a scale vector, a time, an index, a rect and a resource key into one
 * immutable value that serves as a Positioned. Its own toString, equals and hashCode each cover
 * all seven fields in declaration order, and equals and hashCode agree on which instances match.
 * toString places a separator from decodeString before each field.
 */
package placement

import scene.Node
import scene.ResourceKey
import org.joml.Matrix4f
import position.Positioned
import geometry.Rect
import math.Vec2
import unnamed.Marker

public data class Placement(
    @Marker
    public val matrix: Matrix4f,
    @Marker
    public val translation: Node,
    @Marker
    public val scale: Vec2,
    @Marker
    public val time: Double,
    @Marker
    public val index: Int,
    @Marker
    public val rotation: Rect,
    @Marker
    public override val key: ResourceKey,
) : Positioned {
    @Marker
    public override fun toString(): String = buildString {
        // Each field is preceded by a separator from decodeString, and a closing ')' ends the
        // text.
        append(decodeString("", -1058326835 - 1464467865))
        append(matrix)
        append(decodeString("", 0x1425454e xor 0x7d84707a))
        append(translation)
        append(decodeString("", (0x940fc7e0 xor 0xfdaef2d4).toInt()))
        append(scale)
        append(decodeString("", 1645577818 - -126594778))
        append(time)
        append(decodeString("", -33450824 - -1805623420))
        append(index)
        append(decodeString("", -998510563 - 1524284137))
        append(rotation)
        append(decodeString("", -2105533021 - 417261679))
        append(key)
        append(')')
    }

    @Marker
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Placement) {
            return false
        }
        if (matrix != other.matrix) {
            return false
        }
        if (translation != other.translation) {
            return false
        }
        if (scale != other.scale) {
            return false
        }
        // Double.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which
        // matches how Double.hashCode treats them.
        if (time.compareTo(other.time) != 0) {
            return false
        }
        if (index != other.index) {
            return false
        }
        if (rotation != other.rotation) {
            return false
        }
        if (key != other.key) {
            return false
        }
        return true
    }

    /**
     * Folds the field hashes in equals order, multiplying by 31 before adding each one; Int
     * overflow wraps silently.
     */
    @Marker
    public override fun hashCode(): Int = matrix.hashCode().times(31).plus(translation.hashCode()).times(31).plus(scale.hashCode()).times(31).plus(time.hashCode()).times(31).plus(index.hashCode()).times(31).plus(rotation.hashCode()).times(31).plus(key.hashCode())

    // XORs each character with the key plus its position.
    @Marker
    private fun decodeString(encoded: String, key: Int): String {
        val chars = encoded.toCharArray()
        for (position in chars.indices) {
            // The sum key + position wraps on Int overflow, and toChar keeps only the low 16 bits.
            chars[position] = (chars[position].code xor (key + position)).toChar()
        }
        return String(chars)
    }
}
