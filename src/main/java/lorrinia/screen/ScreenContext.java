/*
 * Contract with one boolean method, isUnpressAllowed.
 */
package lorrinia.screen;

public interface ScreenContext {
    boolean isUnpressAllowed();
}
