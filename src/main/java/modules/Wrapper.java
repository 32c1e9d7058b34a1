/*
 * Empty interface with no declared members.
 */
package modules;

public interface Wrapper {}
