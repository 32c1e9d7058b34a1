/*
 * Empty interface with no declared members.
 */
package types;

public interface TypeInfo {}
