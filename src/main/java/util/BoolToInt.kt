/*
 * Maps true to 1 and false to 0.
 */
package util

fun boolToInt(value: Boolean) = if (value) 1 else 0
