package com.google.android.gms.internal.amapi

internal object zzgr : zzgi() {
  @JvmField val zzb = zzgq.zza

  @JvmField val zzc = zzgp.zza

  override fun zza(contentUnionMessage: zzjc, contentBuilder: zzgw) {
    contentBuilder.zze(contentUnionMessage.zzc().zza())
  }

  override fun zzb(contentUnionMessage: zzjc, contentBuilder: zzgw) {
    contentBuilder.zzf(contentUnionMessage.zze().zza())
  }

  override fun zzc(contentUnionMessage: zzjc, contentBuilder: zzgw) {
    contentBuilder.zzg(contentUnionMessage.zzg().zza())
  }

  override fun zzd(contentUnionMessage: zzjc, contentBuilder: zzgw) {
    contentBuilder.zzi(contentUnionMessage.zzd().zza())
  }

  override fun zze(contentUnionMessage: zzho, itemBuilder: zzio) {
    val valueBuilder = zziw.zzb()
    valueBuilder.zza(contentUnionMessage.zzc())
    itemBuilder.zze(valueBuilder)
  }

  override fun zzf(contentUnionMessage: zzho, itemBuilder: zzio) {
    val valueBuilder = zziy.zzb()
    valueBuilder.zza(contentUnionMessage.zze())
    itemBuilder.zzf(valueBuilder)
  }

  override fun zzg(contentUnionMessage: zzho, itemBuilder: zzio) {
    val valueBuilder = zzja.zzb()
    valueBuilder.zza(contentUnionMessage.zzg())
    itemBuilder.zzi(valueBuilder)
  }

  override fun zzh(contentUnionMessage: zzho, itemBuilder: zzio) {
    val valueBuilder = zziw.zzb()
    valueBuilder.zza(contentUnionMessage.zzd())
    itemBuilder.zzh(valueBuilder)
  }
}
