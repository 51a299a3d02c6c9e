package com.google.android.gms.internal.amapi

import com.google.common.base.Converter

/**
 * Converts the launch information of an attempt (zzcn <-> zzdz): its map of named values, zzkj of zzkl on one side
 * and zzkt of zzkv on the other; both value messages hold the same cases in the same order (a nested map is converted
 * in turn).
 */
object zzbw {
  @JvmField
  val zza: Converter<zzcn, zzdz> =
    object : Converter<zzcn, zzdz>() {
      override fun doForward(info: zzcn): zzdz {
        val builder = zzdz.zza()
        if (info.zzg()) builder.zza(zzb(info.zzd()))
        return builder.zzy() as zzdz
      }

      override fun doBackward(info: zzdz): zzcn {
        val builder = zzcn.zza()
        if (info.zzg()) builder.zza(zzc(info.zzd()))
        return builder.zzy() as zzcn
      }
    }

  private fun zzb(map: zzkj): zzkt {
    val values = LinkedHashMap<String, zzkv>()
    for ((key, value) in map.zze()) {
      val builder = zzkv.zzg()
      when (value.zzz()) {
        1 -> builder.zza(value.zzr())
        2 -> builder.zzg(value.zzj())
        3 -> builder.zze(value.zzc())
        4 -> builder.zzf(value.zzd())
        5 -> builder.zzd(value.zzb())
        6 -> builder.zzc(value.zza())
        7 -> builder.zzb(zzb(value.zze()))
        else -> {}
      }
      values[key] = builder.zzy() as zzkv
    }
    return zzkt.zza().zza(values).zzy() as zzkt
  }

  private fun zzc(map: zzkt): zzkj {
    val values = LinkedHashMap<String, zzkl>()
    for ((key, value) in map.zze() as Map<String, zzkv>) {
      val builder = zzkl.zzg()
      // zzkv numbers its cases from 2 (1 is a value not set).
      when (value.zzz()) {
        2 -> builder.zza(value.zzr())
        3 -> builder.zzg(value.zzj())
        4 -> builder.zze(value.zzc())
        5 -> builder.zzf(value.zzd())
        6 -> builder.zzd(value.zzb())
        7 -> builder.zzc(value.zza())
        8 -> builder.zzb(zzc(value.zze()))
        else -> {}
      }
      values[key] = builder.zzy() as zzkl
    }
    return zzkj.zza().zza(values).zzy() as zzkj
  }
}
