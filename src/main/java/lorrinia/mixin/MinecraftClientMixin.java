/*
 * Hooks three points of class_310. The window title argument is replaced, and the unpressAll call
 * in setScreen is skipped when the current screen's ScreenContext forbids it. After
 * onResolutionChanged returns, a WindowResizeEvent is posted with two values read from the window.
 */
package lorrinia.mixin;

import lorrinia.build.BuildInfo;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1041;
import net.minecraft.class_155;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.modules.ClientAccess;
import lorrinia.core.EventHub;

import lorrinia.access.ScreenAccess;
import lorrinia.client.WindowResizeEvent;
import org.jetbrains.annotations.Nullable;

@Mixin(class_310.class)
public class MinecraftClientMixin {
    /**
     * Marked nullable; the instanceof test below simply fails when it is null.
     */
    @Shadow
    @Nullable
    public class_437 field_1755;

    /**
     * Only the title argument changes; the original is discarded. Example: "Minecraft <game
     * version> | LorriNia <mod version>".
     */
    @ModifyArg(method = "updateWindowTitle", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/util/Window;setTitle(Ljava/lang/String;)V"))
    private String setCustomWindowTitle(String original) {
        // The game version comes from class_155.method_16673().method_48019() and the mod version
        // from BuildInfo, both read again on every title update.
        return "Minecraft " + class_155.method_16673().method_48019() + " | LorriNia " + BuildInfo.Version.getVersion();
    }

    @WrapOperation(method = "setScreen", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/option/KeyBinding;unpressAll()V"))
    private void unpressBindings(Operation<Void> original) {
        // The call is skipped only when all three hold: the screen implements ScreenAccess, its
        // context is non-null, and isUnpressAllowed returns false. A screen without a context
        // keeps the normal call. The screen tested is whatever field_1755 holds when setScreen
        // reaches this call.
        if(this.field_1755 instanceof ScreenAccess screen && screen.getContext() != null && !screen.getContext().isUnpressAllowed()) {
            return;
        }
        original.call();
    }

    /**
     * RETURN means listeners run after the target has applied the resolution change.
     */
    @Inject(method = "onResolutionChanged", at = @At("RETURN"))
    private void onResolutionChanged(CallbackInfo info) {
        class_1041 window = ClientAccess.INSTANCE.getWindow();
        // Nothing is posted while the window is null.
        if(window != null) EventHub.post(new WindowResizeEvent(window.method_4486(), window.method_4502()));
    }
}
