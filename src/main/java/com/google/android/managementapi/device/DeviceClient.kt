package com.google.android.managementapi.device

import android.os.Build
import androidx.annotation.NonNull
import androidx.annotation.RequiresApi
import com.google.android.managementapi.device.model.Device
import com.google.android.managementapi.device.model.GetDeviceRequest
import com.google.common.util.concurrent.ListenableFuture

/** Client that wraps various APIs for caller use. */
interface DeviceClient {

  /** Asynchronously get the current device state. */
  @NonNull
  @RequiresApi(Build.VERSION_CODES.P)
  fun getDevice(@NonNull request: GetDeviceRequest): ListenableFuture<Device>

  /** Asynchronously get the current device state in a suspended way. */
  @NonNull @RequiresApi(Build.VERSION_CODES.P) suspend fun getDeviceAwait(@NonNull request: GetDeviceRequest): Device
}
