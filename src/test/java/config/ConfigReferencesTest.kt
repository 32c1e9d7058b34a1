/*
 * Builds a cycle of Session, Device and Profile plus a ConfigHolder. It then checks that each
 * property accessor returns the very instance or list it reads.
 */
package config

import device.Device
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import profile.Profile
import session.Session

class ConfigReferencesTest {
    @Test fun configReferences() {
        // lateinit lets the session's profile getter refer to p before p exists; the getter reads
        // p only after the assignment.
        lateinit var p: Profile
        val s = object : Session { override val profile get() = p }
        val d = object : Device { override val session = s }
        p = object : Profile { override val device = d }
        val h = object : ConfigHolder {
            override val device = d
            override val devices = listOf(d, d)
            override val profile = p
            override val profiles = listOf(p)
            override val session = s
        }
        assertSame(d, ConfigHolderDeviceProperty(h).get())
        // assertSame shows the list is returned as is, not copied.
        assertSame(h.devices, ConfigHolderDevicesProperty(h).get())
        assertSame(p, ConfigHolderProfileProperty(h).get())
        assertSame(h.profiles, ConfigHolderProfilesProperty(h).get())
        assertSame(s, ConfigHolderSessionProperty(h).get())
        assertSame(s, DeviceSessionProperty.get(d))
        assertSame(p, SessionProfileProperty.get(s))
        assertSame(d, ProfileDeviceProperty.get(p))
    }
}
