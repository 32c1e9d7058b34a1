/*
 * Interface nesting an empty Strategy interface; neither of them declares members.
 */
package app.model;

public interface Naming {
    interface Strategy {}
}
