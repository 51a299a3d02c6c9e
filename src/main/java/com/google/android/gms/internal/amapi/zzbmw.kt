package com.google.android.gms.internal.amapi

class zzbmw(@JvmField val zza: zzbmx) {
    @PublishedApi
    internal fun zza(): zzbmy = zza.zzy() as zzbmy

    // Sets the AMAPI SDK version.
    fun zzb(value: String) {
        zza.zza(value)
    }

    // Sets the Android ID.
    fun zzc(value: Long) {
        zza.zzb(value)
    }

    // Sets the calling package name.
    fun zzd(value: String) {
        zza.zzc(value)
    }

    // Sets the command details.
    fun zze(value: zzbna) {
        zza.zzd(value)
    }

    // Sets the device request event.
    fun zzf(value: zzbnk) {
        zza.zze(value)
    }

    // Sets the DPC migration event.
    fun zzg(value: zzboa) {
        zza.zzf(value)
    }

    // Sets the event type.
    fun zzh(value: zzbrf) {
        zza.zzg(value)
    }

    // Sets the flow data.
    fun zzi(value: zzang) {
        zza.zzh(value)
    }

    // Sets the get-environment event.
    fun zzj(value: zzbok) {
        zza.zzi(value)
    }

    // Sets the prepare-environment event.
    fun zzk(value: zzbpu) {
        zza.zzj(value)
    }

    // Sets the updated-environment event.
    fun zzl(value: zzbqe) {
        zza.zzk(value)
    }
}
