package com.google.android.gms.internal.amapi

/** Builder DSL over [zzbns]; [zza] builds the resulting [zzbnt]. */
public class zzbqp internal constructor(@JvmField public val zza: zzbns) {
    @PublishedApi
    internal fun zza(): zzbnt = zza.zzy() as zzbnt
}
