package com.google.android.gms.internal.amapi

import com.google.common.base.Converter

/** Converts the in-progress case of an attempt (zzct <-> zzeb); neither message holds a field. */
object zzbx {
  @JvmField
  val zza: Converter<zzct, zzeb> =
    object : Converter<zzct, zzeb>() {
      override fun doForward(inProgress: zzct): zzeb = zzeb.zza().zzy() as zzeb

      override fun doBackward(inProgress: zzeb): zzct = zzct.zza().zzy() as zzct
    }
}
