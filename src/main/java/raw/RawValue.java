/*
 * Empty interface with no declared members.
 */
package raw;

public interface RawValue {}
