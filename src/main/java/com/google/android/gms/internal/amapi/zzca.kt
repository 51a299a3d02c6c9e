package com.google.android.gms.internal.amapi

import com.google.common.base.Converter

/** Converts the account's authentication type between its two message enums (zzcp <-> zzdu), by wire number. */
object zzca {
  @JvmField
  val zza: Converter<zzcp, zzdu> =
    object : Converter<zzcp, zzdu>() {
      override fun doForward(type: zzcp): zzdu =
        if (type == zzcp.zzd) zzdu.zzd else zzdu.values().first { it != zzdu.zzd && it.zza() == type.zza() }

      override fun doBackward(type: zzdu): zzcp =
        if (type == zzdu.zzd) zzcp.zzd else zzcp.values().first { it != zzcp.zzd && it.zza() == type.zza() }
    }
}
