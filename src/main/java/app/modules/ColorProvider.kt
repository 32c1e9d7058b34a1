/*
 * Declares a contract that, given a class_2680 state and a class_2586 block entity, reports
 * whether it applies and which Color to use.
 */
package app.modules

import org.jetbrains.annotations.NotNull
import render.Color
import net.minecraft.class_2586
import net.minecraft.class_2680
import unnamed.Marker

interface ColorProvider {

    @Marker
    @NotNull
    fun colorFor(@NotNull state: class_2680, @NotNull blockEntity: class_2586): Color

    @Marker
    fun isEnabled(@NotNull state: class_2680, @NotNull blockEntity: class_2586): Boolean
}
