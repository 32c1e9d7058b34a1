/*
 * Provides one shared, unbound reference to Profile.device; no receiver is stored, so each get
 * call casts whatever argument it is given and reads device.
 */
package config

import profile.Profile

import kotlin.jvm.internal.PropertyReference1Impl

import unnamed.Marker

object ProfileDeviceProperty :
  PropertyReference1Impl(Profile::class.java, decodeName("", -1695655652),
    decodeName("", -1695655652), 0) {
  @Marker
  override fun get(receiver: Any?): Any? {
    return (receiver as Profile).device
  }
}

// XORs each char with the key plus its index
@Marker
private fun decodeName(s: String, key: Int): String {
  // The chars are copied into a new array, so the input string itself is never changed.
  val cs = s.toCharArray()
  for (i in cs.indices) {
    cs[i] = (cs[i].code xor (key + i)).toChar()
  }
  return String(cs)
}
