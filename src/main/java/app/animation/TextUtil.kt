/*
 * Flattens styled text sequences to plain strings, and joins text components with a separator that
 * defaults to one shared space component.
 */
@file:JvmName("TextUtil")

package app.animation

import net.minecraft.class_2561
import net.minecraft.class_2564
import net.minecraft.class_5481

fun asString(sequence: class_5481): String {
    val builder = StringBuilder()
    sequence.accept { _, _, codePoint ->
        builder.appendCodePoint(codePoint)
        // Returning true keeps the visit going, so every code point is appended while its style is
        // ignored.
        true
    }

    return builder.toString()
}

val space = class_2561.method_30163(" ")
fun join(parts: Array<class_2561>, separator: class_2561 = space) = class_2564.method_37112(parts.toList(), separator)
