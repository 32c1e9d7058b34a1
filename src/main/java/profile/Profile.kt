/*
 * Exposes one read-only Device.
 */
package profile

import device.Device

interface Profile {
    val device: Device
}
