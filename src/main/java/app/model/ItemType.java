/*
 * Record of a TypeRef together with two long and two int components.
 */
package app.model;

import app.reference.TypeRef;

public record ItemType(TypeRef type, long first, long second, int third, int fourth) {
}
