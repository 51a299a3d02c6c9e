package com.google.android.gms.internal.amapi

import com.google.common.base.Converter

object zzsb : zzrx() {
  override fun zza(proto: zzsz, builder: zzse) {}

  @JvmField
  val zzb: Converter<Any?, Any?> = zzsa.zza
}
