/*
 * Record holding a string-keyed map of arbitrary values.
 */
package app.math;

import java.util.Map;

public record BodyPart(Map<String, Object> fields) {}
