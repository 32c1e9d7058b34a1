/*
 * Adapts a Delegate into a Holder, exposing it read-only without adding behavior.
 */
package app.animation

import holder.Holder
import core.Delegate

class AnimationWrapper(val delegate: Delegate): Holder {
}
