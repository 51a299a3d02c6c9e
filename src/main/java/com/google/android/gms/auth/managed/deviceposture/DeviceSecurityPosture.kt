package com.google.android.gms.auth.managed.deviceposture

import android.app.Activity
import android.content.Context
import com.google.android.gms.internal.deviceposture.zzk
import kotlin.jvm.JvmStatic

/** Entrypoint for managed provisioning clients. */
object DeviceSecurityPosture {

  /** Returns a [DeviceSecurityPostureClient] instance for an activity. */
  @JvmStatic
  fun getClient(activity: Activity): DeviceSecurityPostureClient {
    return zzk(activity)
  }

  /** Returns a [DeviceSecurityPostureClient] instance for a context. */
  @JvmStatic
  fun getClient(context: Context): DeviceSecurityPostureClient {
    return zzk(context)
  }
}
