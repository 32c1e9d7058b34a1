/*
 * Wraps one Float as a Value, with data-class equality, hashing and copying.
 */
package app.math

import values.Value

public data class FloatValue(
    public val value: Float,
) : Value
