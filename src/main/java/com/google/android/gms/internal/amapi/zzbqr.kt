package com.google.android.gms.internal.amapi

/** Builder DSL over [zzbnv]; [zza] builds the resulting [zzbny]. */
public class zzbqr internal constructor(@JvmField public val zza: zzbnv) {
    @JvmName("setSsid")
    public fun zzd(ssid: String) {
        zza.zzc(ssid)
    }

    @JvmName("setRemovalStatus")
    public fun zzc(removalStatus: zzbnx) {
        zza.zzb(removalStatus)
    }

    @JvmName("setNetworkId")
    public fun zzb(networkId: Int) {
        zza.zza(networkId)
    }

    @PublishedApi
    internal fun zza(): zzbny = zza.zzy() as zzbny
}
