/*
 * A Property over any value that also exposes a key and its container.
 */
package app.config

import app.property.Property

interface DelegatedProperty : Property<Any?> {
    fun key(): String

    fun container(): Any?
}
