/*
 * Declares an empty public interface with no methods or constants, acting purely as a type.
 */
package app.member;

public interface Member {}
