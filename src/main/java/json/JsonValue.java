/*
 * Empty interface with no declared members.
 */
package json;

public interface JsonValue {}
