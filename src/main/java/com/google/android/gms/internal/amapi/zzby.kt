package com.google.android.gms.internal.amapi

import com.google.common.base.Converter
import kotlin.jvm.JvmField

internal object zzby : zzcb() {
  @JvmField val zzb: Converter<*, *> = zzbx.zza
  @JvmField val zzc: Converter<*, *> = zzbv.zza
  @JvmField val zzd: Converter<*, *> = zzbw.zza

  override fun zza(
    envelope: zzee,
    builder: zzco
  ) {
    if (envelope.zzv()) {
      val account = envelope.zzd()
      val accountBuilder = zzch.zza(zzcr.zzb())
      accountBuilder.zze(account.zzh())
      accountBuilder.zzc(account.zze())
      accountBuilder.zzd(account.zzg())
      accountBuilder.zzb(zzcp.zzb)
      builder.zzb(accountBuilder.zza())
    }
  }

  override fun zzb(
    envelope: zzee,
    builder: zzco
  ) {
    if (envelope.zzz()) {
      val account = envelope.zzi()
      val accountBuilder = zzch.zza(zzcr.zzb())
      accountBuilder.zze(account.zzg())
      accountBuilder.zzc(account.zzd())
      accountBuilder.zzb(zzcp.zzc)
      builder.zzb(accountBuilder.zza())
    }
  }

  override fun zzc(
    data: zzcu,
    builder: zzdx
  ) {
    val accountRequest = data.zzg()
    when (accountRequest.zza().ordinal) {
      1 -> {
        val identity = zzdw.zzb()
        identity.zzd(accountRequest.zzh())
        identity.zzb(accountRequest.zze())
        identity.zzc(accountRequest.zzg())
        identity.zza(zzdu.zzb)
        builder.zzb(identity.zzy() as zzdw)
      }
      2 -> {
        val rule = zzed.zza()
        rule.zzb(accountRequest.zzh())
        rule.zza(accountRequest.zze())
        builder.zzf(rule.zzy() as zzed)
      }
      else -> {}
    }
  }
}
