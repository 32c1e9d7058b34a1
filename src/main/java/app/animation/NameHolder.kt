/*
 * Holds one immutable name string as a Holder, with no further behavior.
 */
package app.animation

import holder.Holder

class NameHolder(val name: String): Holder {
}
