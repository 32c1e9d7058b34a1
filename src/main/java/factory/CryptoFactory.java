/*
 * Empty interface with no declared members.
 */
package factory;

public interface CryptoFactory {}
