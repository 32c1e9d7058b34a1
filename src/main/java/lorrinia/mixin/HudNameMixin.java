/*
 * Lets event listeners rewrite player names and one text line drawn by class_355. After
 * getPlayerName returns, its text is passed with the entry's name through DisplayNameEvent and
 * replaced by the event's result. Inside that same method, each GameProfile.getName call is routed
 * through NameAccessEvent. In render, the second wrapLines call gets its text from MessageHolder.
 * Every hook first checks EventHub.isEnabled and keeps the unchanged behavior when its event type
 * is off.
 */
package lorrinia.mixin;

import lorrinia.names.DisplayNameEvent;

import com.mojang.authlib.GameProfile;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_327;
import net.minecraft.class_355;
import net.minecraft.class_5348;
import net.minecraft.class_5481;
import net.minecraft.class_640;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import lorrinia.event.NameAccessEvent;

import lorrinia.core.EventHub;
import app.modules.MessageHolder;

@Mixin(class_355.class)
public abstract class HudNameMixin {
    /**
     * The three event objects are shared statics reused on every call: each hook refills one,
     * posts it and reads its result before returning, instead of allocating per call.
     */
    private static final NameAccessEvent ACCESS_NAME_EVENT = new NameAccessEvent();
    private static final MessageHolder HUD_TEXT_EVENT = new MessageHolder();
    private static final DisplayNameEvent DISPLAY_NAME_EVENT = new DisplayNameEvent();

    @Inject(at = @At("RETURN"), method = "getPlayerName", cancellable = true)
    private void getPlayerName(class_640 playerListEntry, CallbackInfoReturnable<class_2561> cir) {
        if(!EventHub.isEnabled(DisplayNameEvent.class)) return;
        // The first argument is the entry's plain name, fetched here outside the redirected call,
        // and the second is the text getPlayerName built; the result replaces the return value
        // even if no listener changed it.
        EventHub.post(DISPLAY_NAME_EVENT.modifyName(playerListEntry.method_2966().getName(), cir.getReturnValue()));
        cir.setReturnValue(DISPLAY_NAME_EVENT.getResult());
    }

    @Redirect(at = @At(value = "INVOKE", target = "Lcom/mojang/authlib/GameProfile;getName()Ljava/lang/String;", remap = false), method = "getPlayerName")
    private String getName(GameProfile instance) {
        if(!EventHub.isEnabled(NameAccessEvent.class)) return instance.getName();
        // The raw name is passed both as key and as starting value, so if no listener changes it
        // the result equals the original name.
        EventHub.post(ACCESS_NAME_EVENT.modifyName(instance.getName(), instance.getName()));
        return ACCESS_NAME_EVENT.getResult();
    }

    @Redirect(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/font/TextRenderer;wrapLines(Lnet/minecraft/text/StringVisitable;I)Ljava/util/List;", ordinal = 1))
    private List<class_5481> render(class_327 textRenderer, class_5348 text, int overlayLength) {
        // ordinal = 1 selects the second wrapLines call in render; other calls are untouched, and
        // the overlay width is kept either way.
        if(!EventHub.isEnabled(MessageHolder.class)) return textRenderer.method_1728(text, overlayLength);
        // The cast assumes the text wrapped at this call is a class_2561.
        EventHub.post(HUD_TEXT_EVENT.withMessage((class_2561) text));
        return textRenderer.method_1728(HUD_TEXT_EVENT.getText(), overlayLength);
    }
}
