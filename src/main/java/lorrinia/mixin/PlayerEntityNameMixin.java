/*
 * Applies the same name events used for class_355 to class_1657. The text getDisplayName returns
 * is passed with the profile's name through DisplayNameEvent and replaced by its result. Each
 * GameProfile.getName call inside getName goes through NameAccessEvent. Either hook leaves
 * behavior unchanged when EventHub reports its event type disabled.
 */
package lorrinia.mixin;

import lorrinia.names.DisplayNameEvent;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_1657;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import lorrinia.event.NameAccessEvent;

import lorrinia.core.EventHub;

@Mixin(class_1657.class)
public abstract class PlayerEntityNameMixin {
    /**
     * These are separate static instances from HudNameMixin's, reused per call: each hook fills
     * one, posts it and reads it back before returning.
     */
    private static final NameAccessEvent ACCESS_NAME_EVENT = new NameAccessEvent();
    private static final DisplayNameEvent DISPLAY_NAME_EVENT = new DisplayNameEvent();
    /**
     * The profile whose name keys DisplayNameEvent; it is read directly here, so it bypasses the
     * getName redirect below.
     */
    @Shadow @Final private GameProfile field_7507;

    @Inject(method = "getDisplayName", at = @At("RETURN"), cancellable = true)
    private void getDisplayName(CallbackInfoReturnable<class_2561> cir) {
        if(!EventHub.isEnabled(DisplayNameEvent.class)) return;
        class_2561 name = cir.getReturnValue();
        // A null display name is returned as is and no event is posted.
        if(name != null) {
            EventHub.post(DISPLAY_NAME_EVENT.modifyName(field_7507.getName(), name));
            cir.setReturnValue(DISPLAY_NAME_EVENT.getResult());
        }
    }

    @Redirect(at = @At(value = "INVOKE", target = "Lcom/mojang/authlib/GameProfile;getName()Ljava/lang/String;", remap = false), method = "getName")
    private String getName(GameProfile instance) {
        if(!EventHub.isEnabled(NameAccessEvent.class)) return instance.getName();
        // With no listener change, the result equals the original profile name.
        EventHub.post(ACCESS_NAME_EVENT.modifyName(instance.getName(), instance.getName()));
        return ACCESS_NAME_EVENT.getResult();
    }
}
