/*
 * Interface with no declared members.
 */
package app.core;

public interface ItemContext {
}
