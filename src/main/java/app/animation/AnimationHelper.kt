/*
 * Turns an action handle plus a value type into an Animation by picking an interpolation function
 * from a fixed registry keyed on the exact class. createAnimation takes the type and starting
 * value directly, while animateProperty derives both from a mutable property reference. A type
 * with no registered lerper fails with IllegalArgumentException.
 */
package app.animation

import core.Animation
import utils.MathUtils
import geometry.Point
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.jvm.jvmErasure
import action.ActionHandle
import interpolation.Lerp
import render.Color

object AnimationHelper {
    /**
     * Lookup is by exact KClass, so subclasses and types other than these four find no entry.
     */
    private val lerpers = mapOf(
        Color::class to Lerp<Color> { from, to, t -> from.blend(to, t) },
        Point::class to Lerp<Point> { from, to, t -> from.interpolate(to, t) },
        Double::class to Lerp<Double> { from, to, t -> MathUtils.blend(from, to, t) },
        Float::class to Lerp<Float> { from, to, t -> MathUtils.blend(from, to, t) },
    )

    fun createAnimation(ah: ActionHandle, propertyType: KClass<*>, value: Any?, setOnFirst: Boolean = true): Animation<*> {
        val lerper = lerpers[propertyType] ?: throw IllegalArgumentException(decode("", 786556904 - 1831927935) + propertyType + decode("", -1011396356 - 33974675))
        return Animation(lerper, ah, value, setOnFirst)
    }

    fun animateProperty(ah: ActionHandle, property: KMutableProperty0<*>): Animation<*> {
        // jvmErasure drops nullability and type arguments, so a Double? property resolves to the
        // Double entry.
        val propertyType = property.returnType.jvmErasure
        val lerper = lerpers[propertyType] ?: throw IllegalArgumentException(decode("", -1074990571 + 29619540) + propertyType + decode("", 590388744 - 1635759775))
        // The property's current value becomes the animation's starting value.
        return PropertyAnimation(property, lerper, ah, property.get())
    }

    // Reverses the position-keyed XOR applied to stored strings.
    @JvmStatic
    private fun decode(s: String, key: Int): String {
        val chars = s.toCharArray()
        for (i in chars.indices) {
            chars[i] = (chars[i].code xor (key + i)).toChar()
        }
        return String(chars)
    }
}
