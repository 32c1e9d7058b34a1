/*
 * Empty interface with no declared members.
 */
package spec;

public interface ParameterSpec {}
