package com.google.android.gms.internal.amapi

/** Builder DSL over [zzbpm]; [zza] builds the resulting [zzbpn]. */
public class zzbqt internal constructor(@JvmField public val zza: zzbpm) {
    @JvmName("setFailureReason")
    public fun zzb(failureReason: zzbpr) {
        zza.zza(failureReason)
    }

    @JvmName("setGmscoreStatusCode")
    public fun zzd(gmscoreStatusCode: Int) {
        zza.zzc(gmscoreStatusCode)
    }

    @JvmName("setGmscoreConnectionResultCode")
    public fun zzc(
        gmscoreConnectionResultCode: Int,
    ) {
        zza.zzb(gmscoreConnectionResultCode)
    }

    @PublishedApi
    internal fun zza(): zzbpn = zza.zzy() as zzbpn
}
