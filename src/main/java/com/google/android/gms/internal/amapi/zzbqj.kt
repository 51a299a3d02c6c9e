package com.google.android.gms.internal.amapi

/**
 * Builder DSL over [zzbnn]: each setter forwards to the wrapped builder and [zza] builds the
 * resulting [zzboa].
 */
public class zzbqj internal constructor(@JvmField public val zza: zzbnn) {
    @JvmName("setPending")
    public fun zzh(marker: zzbnr) {
        zza.zzg(marker)
    }

    @JvmName("setMigrationTokenName")
    public fun zzg(name: String) {
        zza.zzf(name)
    }

    @JvmName("setSuccess")
    public fun zzi(catalog: zzbnt) {
        zza.zzh(catalog)
    }

    @JvmName("setWifiNetworkRemovalDetails")
    public fun zzj(ruleSet: zzbnz) {
        zza.zzi(ruleSet)
    }

    @JvmName("setFailure")
    public fun zze(failure: zzbnp) {
        zza.zzd(failure)
    }

    @JvmName("setMigrationAttemptName")
    public fun zzf(name: String) {
        zza.zze(name)
    }

    @JvmName("setApiLayer")
    public fun zzb(apiLayer: zzbqv) {
        zza.zza(apiLayer)
    }

    @JvmName("setEventType")
    public fun zzd(eventType: zzbrh) {
        zza.zzc(eventType)
    }

    @JvmName("setAttemptChangedDetails")
    public fun zzc(target: zzbnm) {
        zza.zzb(target)
    }

    /** Builds the message from the wrapped builder. */
    @PublishedApi
    internal fun zza(): zzboa = zza.zzy() as zzboa
}
