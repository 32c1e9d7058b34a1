/*
 * Anything that accepts SettingsGroup instances through addGroup.
 */
package app.reflect

import app.settings.SettingsGroup

interface Container {
    fun addGroup(group: SettingsGroup)
}
