/*
 * Turns a plain string into a class_2561 through method_30163.
 */
package app.text

import net.minecraft.class_2561

object TextFactory {
    fun literal(text: String): class_2561 = class_2561.method_30163(text)
}
