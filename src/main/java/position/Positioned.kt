/*
 * Exposes one read-only ResourceKey property.
 */
package position

import scene.ResourceKey

interface Positioned {
    val key: ResourceKey
}
