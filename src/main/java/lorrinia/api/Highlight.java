/*
 * Empty interface with no declared members.
 */
package lorrinia.api;

public interface Highlight {}
