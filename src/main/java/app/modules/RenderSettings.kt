/*
 * Mutable display settings that update copies from a LevelInfo, deriving compact.
 */
package app.modules

import app.level.LevelInfo
import unnamed.Marker

data class RenderSettings(
    var scale: Double = 0.0,
    var lines: Int = 0,
    var enabled: Boolean = true,
    var compact: Boolean = false
) {
    @Marker
    fun update(info: LevelInfo) {
        scale = info.scale
        lines = info.lines
        enabled = info.enabled
        compact = info.width >= info.lines && info.height >= info.scale
    }
}
