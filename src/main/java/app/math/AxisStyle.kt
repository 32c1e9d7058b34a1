/*
 * Immutable pair of a visibility flag and a Vector3 offset.
 */
package app.math

import app.geometry.Vector3

data class AxisStyle(val visible: Boolean, val offset: Vector3)
