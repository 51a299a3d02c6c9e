package com.google.android.gms.internal.amapi

import android.content.ComponentName
import android.content.Context

// zzws: makes, for an admin component, the connection to the app store's install service (ServiceBridge).
class ServiceFactory2(val context: Context) : Function1<ComponentName, ServiceBridge> {
    override fun invoke(p1: ComponentName): ServiceBridge {
        zzxf.Companion
        val defaultFlags = ServiceBridge.defaultFlags
        val vibration = zzwh(p1)::invoke
        return ServiceBridge(context, p1, vibration)
    }
}
