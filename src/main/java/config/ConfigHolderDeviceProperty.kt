/*
 * Exposes ConfigHolder.device as a property reference bound to one receiver, fixed at
 * construction; get casts that receiver and reads device on each call.
 */
package config

import kotlin.jvm.internal.PropertyReference0Impl

import unnamed.Marker

class ConfigHolderDeviceProperty @Marker constructor(receiver: Any?) : PropertyReference0Impl(
  receiver,
  ConfigHolder::class.java, decodeName("", -1902623283),
  decodeName("", -1902623283), 0
) {
  @Marker
  override fun get(): Any? {
    // A receiver that is not a ConfigHolder throws ClassCastException here.
    return (receiver as ConfigHolder).device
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
