/*
 * Resolves a Kotlin property to a Property: its delegate if it has one, otherwise its current
 * value, and null when neither one is a Property.
 */
package app.reflect

import app.property.Property
import kotlin.reflect.KProperty0
import kotlin.reflect.jvm.isAccessible

object PropertyReflection {
    fun propertyOf(property: KProperty0<*>): Property<*>? {
        // Accessibility is enabled first so that getDelegate and get can reach private properties
        // and delegates.
        property.isAccessible = true
        return (property.getDelegate() ?: property.get()) as? Property<*>
    }
}
