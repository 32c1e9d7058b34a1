package lorrinia.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lorrinia.feature.ParticleSettings;

/**
 * Mixin to disable block break particles when they are turned off.
 */
@Mixin(class_702.class)
public abstract class BlockBreakParticlesMixin {

    /**
     * Cancel block break particle spawning when disabled.
     */
    @Inject(method = "addBlockBreakParticles", at = @At("HEAD"), cancellable = true)
    private void onAddBlockBreakParticles(
            class_2338 pos,
            class_2680 state,
            CallbackInfo ci
    ) {
        // The setting is read on every call, so toggling it affects the very next break.
        if (ParticleSettings.isBlockBreakParticlesDisabled()) {
            ci.cancel();
        }
    }

    /**
     * Cancel block breaking particle variant when disabled.
     */
    @Inject(method = "addBlockBreakingParticles", at = @At("HEAD"), cancellable = true)
    private void onAddBlockBreakingParticles(
            class_2338 pos,
            class_2350 direction,
            CallbackInfo ci
    ) {
        // Uses the same setting as the break hook, so one switch cancels both particle methods.
        if (ParticleSettings.isBlockBreakParticlesDisabled()) {
            ci.cancel();
        }
    }
}
