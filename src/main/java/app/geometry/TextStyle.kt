/*
 * Value class holding a single Double size.
 */
package app.geometry

data class TextStyle(val size: Double)
