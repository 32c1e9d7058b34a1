/*
 * Collects plugins, builds a settings index from them, enables them, and binds a key that opens
 * either the settings screen or that index. setup must run before loadPlugins or onKeyPressed,
 * since it assigns the lateinit modules, index and keyBinding they read.
 */
package app.modules

import app.config.KeyRegistry
import app.index.ModuleIndex
import app.keys.KeyBindings
import app.lifecycle.Phase
import app.plugins.Plugin
import app.screens.Screens
import app.settings.SettingsGroup
import net.minecraft.class_304
import net.minecraft.class_3675
import org.lwjgl.glfw.GLFW
import unnamed.Marker

object ModuleLoader {

    @Marker
    lateinit var modules: List<Plugin>

    @Marker
    lateinit var index: ModuleIndex

    @Marker
    lateinit var keyBinding: class_304

    @Marker
    @JvmStatic
    fun onKeyPressed() {
        // With no window there is nothing to check or open, so the key press is ignored.
        val window = ClientAccess.window ?: return
        // Holding left Control while pressing the bound key opens the settings screen instead of
        // the module index.
        if (class_3675.method_15987(window.method_4490(), GLFW.GLFW_KEY_LEFT_CONTROL)) {
            Screens.settings.open()
        } else {
            index.open()
        }
    }

    @Marker
    fun loadPlugins(phase: Phase) {
        for (plugin in modules) {
            val logger = plugin.logger
            // If the plugin's own load throws, its children are skipped; each child is wrapped on
            // its own, so one failing child does not stop its siblings.
            runCatching {
                plugin.load()
                for (child in plugin.children) {
                    val childLogger = child.logger
                    runCatching(child::load).onFailure { childLogger.error("${decode("", 0xaac55167.toInt() xor 0x22c91c7)}${plugin.name}.${child.name}", it) }
                }
            }.onFailure { logger.error("${decode("", 0xa4968988.toInt() xor 0xc7f4928)}${plugin.name}", it) }
        }
    }

    @Marker
    fun setup(phase: Phase, collector: (MutableList<Plugin>) -> Unit) {
        val loaded = mutableListOf<Plugin>()
        collector(loaded)
        // sorted() needs Plugin to be comparable; this order decides both the index's group order
        // and the order plugins are enabled.
        modules = loaded.sorted()

        val groups = modules.map { plugin ->
            SettingsGroup(plugin.name, plugin.version).also { target ->
                plugin.configure(target)
                for (child in plugin.children) {
                    target.addAction(child.name, child.version, child)
                }
            }.toSnapshot()
        }
        // The index is built before any plugin is enabled, so it holds the snapshots taken right
        // after configure.
        index = ModuleIndex(decode("", -1356077927 - 104997881), groups)

        for (plugin in modules) {
            val logger = plugin.logger
            runCatching {
                // Enabling follows the same rule as loading: a parent failure skips its children,
                // and each child's failure is logged separately.
                plugin.enable()
                for (child in plugin.children) {
                    val childLogger = child.logger
                    runCatching(child::enable).onFailure { childLogger.error("${decode("", 0x707daed7 xor 0xd8946e77.toInt())}${plugin.name}.${child.name}", it) }
                }
            }.onFailure { logger.error("${decode("", 0x27c44acf xor 0x8f2d8a6f.toInt())}${plugin.name}", it) }
        }

        // The binding defaults to right Shift and is routed to onKeyPressed.
        keyBinding = KeyBindings.registry(decode("", 496804511 - 1957880319), GLFW.GLFW_KEY_RIGHT_SHIFT)
        KeyRegistry.register(keyBinding, ::onKeyPressed)
    }

    // XORs each character with the key plus its position
    @Marker
    @JvmStatic
    private fun decode(s: String, key: Int): String {
        val chars = s.toCharArray()
        for (index in chars.indices) {
            chars[index] = (chars[index].code xor (key + index)).toChar()
        }
        return String(chars)
    }
}
