/*
 * Empty interface with no declared members.
 */
package cipher;

public interface CipherEngine {}
