/*
 * Provides one shared, unbound reference to Device.session; no receiver is stored, so each get
 * call casts whatever argument it is given and reads session.
 */
package config

import device.Device

import kotlin.jvm.internal.PropertyReference1Impl

import unnamed.Marker

object DeviceSessionProperty :
  PropertyReference1Impl(Device::class.java, decodeName("", -569530511),
    decodeName("", -569530511), 0) {
  @Marker
  override fun get(receiver: Any?): Any? {
    // A null or non-Device argument throws here, because the cast is to a non-null type.
    return (receiver as Device).session
  }
}

// XORs each char with the key plus its index
@Marker
private fun decodeName(s: String, key: Int): String {
  val cs = s.toCharArray()
  for (i in cs.indices) {
    cs[i] = (cs[i].code xor (key + i)).toChar()
  }
  return String(cs)
}
