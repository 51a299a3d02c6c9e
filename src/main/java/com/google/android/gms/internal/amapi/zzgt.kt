package com.google.android.gms.internal.amapi

import com.google.common.base.Converter

class zzgt private constructor() : zzgk() {
    override fun zza(source: zzjs, target: zzhr) {
    }

    override fun zzb(source: zzjs, target: zzhr) {
        target.zzb(source.zzc().zza())
    }

    override fun zzc(source: zzjs, target: zzhr) {
        target.zzc(source.zzd().zza())
    }

    override fun zzd(source: zzjs, target: zzhr) {
        target.zzd(source.zze().zza())
    }

    override fun zze(source: zzjs, target: zzhr) {
        target.zze(source.zzg().zza())
    }

    override fun zzf(source: zzid, target: zzjh) {
        val builder = zzjl.zzb()
        builder.zza(source.zzc())
        target.zzc(builder)
    }

    override fun zzg(source: zzid, target: zzjh) {
        val builder = zzjn.zzb()
        builder.zza(source.zzd())
        target.zzd(builder)
    }

    override fun zzh(source: zzid, target: zzjh) {
        val builder = zzjp.zzb()
        builder.zza(source.zze())
        target.zze(builder)
    }

    override fun zzi(source: zzid, target: zzjh) {
        val builder = zzjr.zzb()
        builder.zza(source.zzg())
        target.zzf(builder)
    }

    companion object {
        @JvmField
        val zza = zzgt()

        @JvmField
        val zzb: Converter<*, *> = zzgo.zza
    }
}
