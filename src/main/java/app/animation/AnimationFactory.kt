/*
 * Builds an AnimationBuilder, optionally bound to an identifier, then applies the caller's
 * configuration block to it and returns the same builder.
 */
@file:JvmName("AnimationFactory")

package app.animation

import net.minecraft.class_2960
import builder.AnimationBuilder

fun create(identifier: class_2960, builder: AnimationBuilder.() -> Unit): AnimationBuilder {
    return AnimationBuilder(identifier).also(builder)
}

fun create(builder: AnimationBuilder.() -> Unit): AnimationBuilder {
    return AnimationBuilder().also(builder)
}
