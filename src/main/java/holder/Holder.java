/*
 * Empty interface with no declared members.
 */
package holder;

public interface Holder {}
