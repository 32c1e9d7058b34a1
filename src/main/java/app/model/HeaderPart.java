/*
 * Record wrapping a string-keyed map, which HeaderHandler fills from JSON.
 */
package app.model;

import java.util.Map;

public record HeaderPart(Map<String, Object> fields) {}
