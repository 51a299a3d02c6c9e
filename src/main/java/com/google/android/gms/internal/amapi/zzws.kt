package com.google.android.gms.internal.amapi

import android.content.ComponentName
import android.content.Context

/** Makes, for an admin component, the connection to the app store's install service ([zzwl]). */
class zzws(private val zza: Context) : (ComponentName) -> zzwr {
    override fun invoke(component: ComponentName): zzwr = zzwl(zza, component)
}
