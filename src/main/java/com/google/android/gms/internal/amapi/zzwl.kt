package com.google.android.gms.internal.amapi

import android.content.ComponentName
import android.content.Context

/**
 * The connection to the app store's install service for [zzb]'s admin. The store's AIDL install service and its
 * session callbacks (the flow behind [zzn]) are not built and can't be bound here, so connecting fails as
 * unavailable, as on a device without the app store.
 */
class zzwl(
    @JvmField val zza: Context,
    @JvmField val zzb: ComponentName,
) : zzwr {
    override suspend fun zzb(): Any? {
        throw zzaty(zzatx.zzj, zzart())
    }
}
