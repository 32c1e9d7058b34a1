/*
 * Concrete class with no members beyond its implicit constructor.
 */
package spec;

public class CipherBase {}
