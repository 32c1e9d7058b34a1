/*
 * Named, versioned plugin base with a logger named after it, matched to searches by
 * case-insensitive name containment; subclasses supply load, enable and configure.
 */
package app.plugins

import app.settings.SettingsGroup
import binding.Action
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import util.boolToInt

abstract class Plugin(val name: String, val version: String, val children: List<Plugin> = emptyList()) : Action, Comparable<Plugin> {
    val logger: Logger = LoggerFactory.getLogger(name)

    abstract fun load()

    abstract fun enable()

    abstract fun configure(group: SettingsGroup)

    /**
     * Case-sensitive ordering: "Zeta" sorts before "alpha" because uppercase letters compare
     * lower.
     */
    override fun compareTo(other: Plugin) = name.compareTo(other.name)

    override fun searchWidth(query: String) = boolToInt(name.contains(query, true))
}
