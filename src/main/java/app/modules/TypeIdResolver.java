/*
 * Interface with no members.
 */
package app.modules;

public interface TypeIdResolver {
}
