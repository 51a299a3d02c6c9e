package com.google.android.gms.auth.managed.deviceposture

/** Callback for events while the environment is prepared. */
interface PrepareEnvironmentCallback {
  fun onAndroidDevicePolicyInstallConsentAccepted()
}
