/*
 * Empty interface with no declared members.
 */
package random;

public interface RandomEngine {}
