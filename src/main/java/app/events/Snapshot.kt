/*
 * Immutable value for a named, titled node with its bindings, properties and child snapshots;
 * description may be null.
 */
package app.events

import app.property.Property
import binding.Binding

data class Snapshot(
    val name: String,
    val title: String,
    val description: String?,
    val bindings: Set<Binding>,
    val properties: Set<Property<*>>,
    val children: Set<Snapshot>
)
