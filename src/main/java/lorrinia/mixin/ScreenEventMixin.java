/*
 * Adds per-screen state to class_437 through ScreenAccess: a resize event, an allow-type-char
 * event and a ScreenContext slot. Both events are Fabric array-backed events built lazily on first
 * access, so a screen that is never asked for them creates none. The resize hook fires the resize
 * event at the start of each resize call. The context is read elsewhere, as in
 * MinecraftClientMixin's setScreen hook, which consults isUnpressAllowed.
 */
package lorrinia.mixin;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import lorrinia.event.AllowTypeCharCallback;

import lorrinia.access.ScreenAccess;

import lorrinia.api.ResizeCallback;

import lorrinia.screen.ScreenContext;

@Mixin(class_437.class)
public abstract class ScreenEventMixin implements ScreenAccess {
    @Unique private Event<ResizeCallback> resizeEvent;
    /**
     * Null until setContext is called; getContext returns it as is.
     */
    @Unique private ScreenContext context;
    @Unique private Event<AllowTypeCharCallback> allowTypeCharEvent;

    @Override
    public Event<ResizeCallback> getResizeEvent() {
        // Created on first call and then kept, so handlers registered through this getter and the
        // invoker used in resize share one instance.
        if (this.resizeEvent == null) {
            this.resizeEvent = this.evo_plus$createResizeEvent();
        }

        return this.resizeEvent;
    }

    @Override
    public void setContext(ScreenContext context) {
        this.context = context;
    }

    @Inject(method = "resize", at = @At("HEAD"))
    private void resize(class_310 client, int width, int height, CallbackInfo info) {
        // At HEAD, handlers run with the new width and height before the screen's own resize body.
        this.getResizeEvent().invoker().resize(client, width, height);
    }


    @Override
    public Event<AllowTypeCharCallback> getAllowTypeCharEvent() {
        if(this.allowTypeCharEvent == null) {
            this.allowTypeCharEvent = this.evo_plus$createAllowTypeCharEvent();
        }
        return this.allowTypeCharEvent;
    }

    @Unique
    private Event<ResizeCallback> evo_plus$createResizeEvent() {
        // The invoker calls every handler in registration order; with no handlers it does nothing.
        return EventFactory.createArrayBacked(ResizeCallback.class, handlers -> (client, width, height) -> {
            for(ResizeCallback handler : handlers) {
                handler.resize(client, width, height);
            }
        });
    }

    @Override
    public ScreenContext getContext() {
        return context;
    }

    @Unique
    private Event<AllowTypeCharCallback> evo_plus$createAllowTypeCharEvent() {
        return EventFactory.createArrayBacked(AllowTypeCharCallback.class, handlers ->
                (screen, codePoint, modifiers) -> {
                    for (AllowTypeCharCallback handler : handlers) {
                        // The first handler returning false stops the loop and rejects the
                        // character; with no handlers, or all returning true, the result is true.
                        // Example: for handlers returning true, false, true, the third is never
                        // called.
                        if (!handler.allowTypeChar(screen, codePoint, modifiers)) return false;
                    }
                    return true;
                }
        );
    }

}
