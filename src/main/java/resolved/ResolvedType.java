/*
 * Empty interface with no declared members.
 */
package resolved;

public interface ResolvedType {}
