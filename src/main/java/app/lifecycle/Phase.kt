/*
 * Enum with the single constant INIT.
 */
package app.lifecycle

enum class Phase { INIT }
