package com.google.android.gms.internal.amapi

/** Builder DSL over [zzbno]; [zza] builds the resulting [zzbnp]. */
public class zzbql internal constructor(@JvmField public val zza: zzbno) {
    @JvmName("setFailureReason")
    public fun zzb(failureReason: zzbrj) {
        zza.zza(failureReason)
    }

    @PublishedApi
    internal fun zza(): zzbnp = zza.zzy() as zzbnp
}
