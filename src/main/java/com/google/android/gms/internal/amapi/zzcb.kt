package com.google.android.gms.internal.amapi

import com.google.common.base.Converter

/**
 * Converts an account setup attempt between the client's message (zzcu, builder zzco) and the policy app's (zzee,
 * builder zzdx): name, the two components and the state cases that match by number (2 in progress, 3 error, 5
 * launch information, through zzbx, zzbv, zzbw). The account case differs (zzcu's 4 is zzee's 4 or 6): the
 * subclass maps it through the hooks.
 */
abstract class zzcb : Converter<zzcu, zzee>() {
  /** Sets zzee's added account (case 6) on the client's builder. */
  abstract fun zza(envelope: zzee, builder: zzco)

  /** Sets zzee's account to add (case 4) on the client's builder. */
  abstract fun zzb(envelope: zzee, builder: zzco)

  /** Sets the client's account (case 4) on zzee's builder. */
  abstract fun zzc(data: zzcu, builder: zzdx)

  final override fun doForward(data: zzcu): zzee {
    val builder = zzee.zze()
    builder.zzg(data.zzj())
    if (data.zzw()) builder.zzh(data.zzb())
    if (data.zzt()) builder.zzc(data.zza())
    if (data.zzv()) builder.zze(zzbx.zza.convert(data.zzh())!!)
    if (data.zzr()) builder.zza(zzbv.zza.convert(data.zzc())!!)
    if (data.zzu()) builder.zzd(zzbw.zza.convert(data.zzd())!!)
    if (data.zzs()) zzc(data, builder)
    return builder.zzy() as zzee
  }

  final override fun doBackward(envelope: zzee): zzcu {
    val builder = zzcu.zze()
    builder.zzf(envelope.zzl())
    if (envelope.zzA()) builder.zzg(envelope.zzb())
    if (envelope.zzw()) builder.zzc(envelope.zza())
    if (envelope.zzy()) builder.zze(zzbx.zza.reverse().convert(envelope.zzh())!!)
    if (envelope.zzu()) builder.zza(zzbv.zza.reverse().convert(envelope.zzc())!!)
    if (envelope.zzx()) builder.zzd(zzbw.zza.reverse().convert(envelope.zzg())!!)
    zza(envelope, builder)
    zzb(envelope, builder)
    return builder.zzy() as zzcu
  }
}
