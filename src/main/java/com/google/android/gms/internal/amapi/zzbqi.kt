package com.google.android.gms.internal.amapi

object zzbqi {
    @JvmStatic
    @PublishedApi
    internal fun zza(delegate: zzbnn): zzbqj = zzbqj(delegate)
}
