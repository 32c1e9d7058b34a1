package app.core;

/**
 * Something with a display label that can be on or off.
 */
public interface Toggleable {
    String getLabel();
    boolean isEnabled();
}
