/*
 * Immutable value holding scale, line count, enabled flag, integer width and double height.
 */
package app.level

data class LevelInfo(val scale: Double, val lines: Int, val enabled: Boolean, val width: Int, val height: Double)
