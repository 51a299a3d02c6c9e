package com.google.android.gms.internal.amapi

/** Builder DSL over [zzbnq]; [zza] builds the resulting [zzbnr]. */
public class zzbqn internal constructor(@JvmField public val zza: zzbnq) {
    @PublishedApi
    internal fun zza(): zzbnr = zza.zzy() as zzbnr
}
