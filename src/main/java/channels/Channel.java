/*
 * Empty interface with no declared members.
 */
package channels;

public interface Channel {}
