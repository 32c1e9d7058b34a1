/*
 * Empty interface with no declared members.
 */
package mac;

public interface MacEngine {}
