package com.google.android.gms.internal.amapi

import android.content.ComponentName
import android.content.Context

/** Makes, for an admin component, the connection to the app store's install service ([ServiceBridge]). */
class zzws(private val zza: Context) : (ComponentName) -> zzwr {
    override fun invoke(component: ComponentName): zzwr = ServiceBridge(zza, component, zzwh(component)::invoke)
}
