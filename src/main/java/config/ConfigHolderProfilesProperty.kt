/*
 * Exposes ConfigHolder.profiles as a property reference bound to one receiver, fixed at
 * construction; get casts that receiver and reads profiles on each call.
 */
package config

import kotlin.jvm.internal.PropertyReference0Impl

import unnamed.Marker

/**
 * The same key is passed for both the name and the signature, so both arguments decode
 * identically.
 */
class ConfigHolderProfilesProperty @Marker constructor(receiver: Any?) : PropertyReference0Impl(
  receiver,
  ConfigHolder::class.java, decodeName("", -1101499189),
  decodeName("", -1101499189), 0
) {
  @Marker
  override fun get(): Any? {
    return (receiver as ConfigHolder).profiles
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
