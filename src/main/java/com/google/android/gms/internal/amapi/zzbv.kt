package com.google.android.gms.internal.amapi

import com.google.common.base.Converter

/** Converts the error case of an attempt (zzcl <-> zzdt): its failure reason, by wire number. */
object zzbv {
  @JvmField
  val zza: Converter<zzcl, zzdt> =
    object : Converter<zzcl, zzdt>() {
      override fun doForward(error: zzcl): zzdt {
        val reason = error.zza()
        val builder = zzdt.zzb()
        builder.zza(if (reason == zzcj.zzf) zzdr.zzf else zzdr.values().first { it != zzdr.zzf && it.zza() == reason.zza() })
        return builder.zzy() as zzdt
      }

      override fun doBackward(error: zzdt): zzcl {
        val reason = error.zza()
        val builder = zzcl.zzb()
        builder.zza(if (reason == zzdr.zzf) zzcj.zzf else zzcj.values().first { it != zzcj.zzf && it.zza() == reason.zza() })
        return builder.zzy() as zzcl
      }
    }
}
