/*
 * Accessor contract for a screen: it exposes Fabric events for resize and for the type-character
 * check, plus a get and set slot for a ScreenContext.
 */
package lorrinia.access;

import lorrinia.api.ResizeCallback;
import lorrinia.event.AllowTypeCharCallback;
import lorrinia.screen.ScreenContext;
import net.fabricmc.fabric.api.event.Event;

public interface ScreenAccess {
    Event<ResizeCallback> getResizeEvent();

    Event<AllowTypeCharCallback> getAllowTypeCharEvent();

    ScreenContext getContext();

    void setContext(ScreenContext context);
}
