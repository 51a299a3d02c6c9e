@file:JvmName("FipsDigitalSignatureProviderKt")

package com.okta.android.auth.security.idx

import app.integrity.u3c2_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_

@JvmField
val SHA: String = run {
  val seed = u4eb0u44a.ח()
  val key = (510424680.inv() and seed) or (seed.inv() and 0x1e6c7668)
  val mask = u909u5d7.ח()
  u90a_.अ("", ((mask or key) and (mask.inv() or key.inv())).toShort())
}

@JvmField
val JWS_ALGORITHM: String = run {
  val seed = u4eb0u44a.ח()
  val firstKey = (0x6d5c2b16 or 0x73305347) and (1834756886.inv() or 1932546887.inv())
  val secondKey = (0x301d487d or 0x301d0ebd) and (807225469.inv() or 807210685.inv())
  val first = (u4eae.ח() xor ((seed or firstKey) and (seed.inv() or firstKey.inv()))).toShort()
  val mask = u4eae.ח()
  u3c2_.Й("", first, ((mask or secondKey) and (mask.inv() or secondKey.inv())).toShort())
}
