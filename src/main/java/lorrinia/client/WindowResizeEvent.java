/*
 * Immutable event record carrying a new width and height.
 */
package lorrinia.client;

public record WindowResizeEvent(int width, int height) {}
