/*
 * Marker interface that declares no members.
 */
package app.animation;

public interface Key {}
