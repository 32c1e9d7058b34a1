/*
 * Provides one shared, unbound reference to Session.profile; no receiver is stored, so each get
 * call casts whatever argument it is given and reads profile.
 */
package config

import session.Session

import kotlin.jvm.internal.PropertyReference1Impl

import unnamed.Marker

object SessionProfileProperty :
  PropertyReference1Impl(Session::class.java, decodeName("", 77335900),
    decodeName("", 77335900), 0) {
  @Marker
  override fun get(receiver: Any?): Any? {
    // A null or non-Session argument throws here, because the cast is to a non-null type.
    return (receiver as Session).profile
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
