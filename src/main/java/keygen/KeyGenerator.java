/*
 * Empty interface with no declared members.
 */
package keygen;

public interface KeyGenerator {}
