package com.google.android.gms.internal.amapi

import android.content.ComponentName
import android.content.Context

class ServiceFactory2(val context: Context) : Function1<ComponentName, ServiceBridge> {
    override fun invoke(p1: ComponentName): ServiceBridge {
        val p = DevicePolicyEnvironmentClient.initialValue
        val defaultFlags = ServiceBridge.defaultFlags
        val vibration = ServiceFactory(p1)
        return ServiceBridge(context, p1, vibration)
    }
}
