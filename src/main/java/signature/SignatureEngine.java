/*
 * Empty interface with no declared members.
 */
package signature;

public interface SignatureEngine {}
