/*
 * Animation that writes each interpolation step's result into a bound mutable property.
 */
package app.animation

import action.ActionHandle
import core.Animation
import interpolation.Lerp
import kotlin.reflect.KMutableProperty0

class PropertyAnimation<T>(val property: KMutableProperty0<*>, lerp: Lerp<T>, handle: ActionHandle, value: T) :
    Animation<T>(lerp, handle, value, false) {
    /**
     * The setter is called reflectively with whatever super.update returns, so that value must fit
     * the property's type.
     */
    override fun update(target: T, progress: Double) = super.update(target, progress).also { property.setter.call(it) }
}
