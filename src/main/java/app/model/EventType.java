/*
 * Enum with the two constants START and STOP.
 */
package app.model;

public enum EventType {
    START,
    STOP
}
