/*
 * Exposes one device, one profile and one session, plus lists of devices and profiles, all as
 * read-only properties.
 */
package config

import device.Device
import profile.Profile
import session.Session

interface ConfigHolder {
    val device: Device
    val devices: List<Device>
    val profile: Profile
    val profiles: List<Profile>
    val session: Session
}
