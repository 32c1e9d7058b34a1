/*
 * Empty interface with no declared members.
 */
package digest;

public interface DigestEngine {}
