/*
 * Immutable record holding two int values and one long, with generated accessors, equals and
 * hashCode.
 */
package app.item;

public record ItemData(int customModelData, int quality, long remained) {
}
