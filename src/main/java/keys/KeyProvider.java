/*
 * Empty generic interface with type parameters P and Q and no members.
 */
package keys;

public interface KeyProvider<P, Q> {}
