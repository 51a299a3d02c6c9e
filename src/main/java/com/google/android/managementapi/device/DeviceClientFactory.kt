package com.google.android.managementapi.device

import android.content.Context
import androidx.annotation.NonNull
import com.google.android.gms.internal.amapi.zzlf

/** Creates a DeviceClient instance */
object DeviceClientFactory {

  /**
   * Creates a `DeviceClient` instance
   *
   * @param context The calling Android context
   */
  @JvmStatic
  fun create(@NonNull context: Context): DeviceClient {
    return zzlf(context)
  }
}
