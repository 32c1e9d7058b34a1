/*
 * Enum with the single phase TICK_POST.
 */
package app.tick

enum class TickPolicy { TICK_POST }
