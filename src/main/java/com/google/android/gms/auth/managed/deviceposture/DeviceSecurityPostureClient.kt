package com.google.android.gms.auth.managed.deviceposture

import com.google.android.gms.tasks.Task

/** Client for the device security posture API. */
interface DeviceSecurityPostureClient {
  fun prepareEnvironment(request: PrepareEnvironmentRequest): Task<PrepareEnvironmentResponse>

  fun prepareEnvironment(request: PrepareEnvironmentRequest, callback: PrepareEnvironmentCallback): Task<PrepareEnvironmentResponse>
}
