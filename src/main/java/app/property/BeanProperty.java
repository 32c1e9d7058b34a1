/*
 * Marker interface declaring no members.
 */
package app.property;

public interface BeanProperty {
}
