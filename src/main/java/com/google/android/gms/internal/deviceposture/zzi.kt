package com.google.android.gms.internal.deviceposture

import com.google.android.gms.auth.managed.deviceposture.PrepareEnvironmentCallback

internal class zzi : PrepareEnvironmentCallback {
  override fun onAndroidDevicePolicyInstallConsentAccepted() = Unit
}
