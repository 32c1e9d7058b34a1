/*
 * Anything that exposes a class_2561 value through its text property.
 */
package app.modules

import net.minecraft.class_2561

interface MessageSource {
    val text: class_2561
}
