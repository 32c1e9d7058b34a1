/*
 * Empty interface with no declared members.
 */
package source;

public interface SourceType {}
