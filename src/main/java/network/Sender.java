/*
 * Empty interface with no declared members.
 */
package network;

public interface Sender {}
