/*
 * Groups a JOML Matrix4f, a scene Node, a Double, an index and a ResourceKey into one Positioned
 * record.
 */
package app.math

import org.joml.Matrix4f
import scene.Node
import scene.ResourceKey
import position.Positioned

/**
 * Data-class equality and hashing include the matrix's current elements, so mutating that Matrix4f
 * changes equals and hashCode results.
 */
public data class MatrixTransform(
    public val matrix: Matrix4f,
    public val node: Node,
    public val value: Double,
    public val index: Int,
    public override val key: ResourceKey,
) : Positioned
