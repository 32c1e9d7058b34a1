/*
 * Empty interface with no declared members.
 */
package listeners;

public interface Listener {}
