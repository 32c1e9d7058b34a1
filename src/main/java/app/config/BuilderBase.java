/*
 * Abstract class with no members, usable only as a superclass.
 */
package app.config;

public abstract class BuilderBase {}
