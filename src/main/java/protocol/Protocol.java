/*
 * Empty interface with no declared members.
 */
package protocol;

public interface Protocol {}
