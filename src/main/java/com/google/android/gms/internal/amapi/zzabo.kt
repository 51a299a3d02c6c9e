package com.google.android.gms.internal.amapi

import android.app.admin.DevicePolicyManager

object zzabo {
    @JvmStatic
    fun zza(manager: DevicePolicyManager, packageName: String): Boolean {
        return if (!manager.isDeviceOwnerApp(packageName)) {
            manager.isOrganizationOwnedDeviceWithManagedProfile()
        } else {
            true
        }
    }
}
