/*
 * Single-method contract that maps one Double to another.
 */
package function

interface UnaryFunction {
    fun get(v: Double): Double
}
