/*
 * Interface with no declared members.
 */
package app.settings;

public interface TypeConfig {}
