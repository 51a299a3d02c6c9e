package com.google.android.gms.internal.deviceposture

import com.google.android.gms.auth.managed.deviceposture.PrepareEnvironmentCallback
import com.google.android.gms.auth.managed.deviceposture.PrepareEnvironmentException
import com.google.android.gms.auth.managed.deviceposture.PrepareEnvironmentResponse
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource

internal class zzj(private val a: TaskCompletionSource<PrepareEnvironmentResponse>, private val b: PrepareEnvironmentCallback) : zze() {
  override fun zzc(status: Status, response: PrepareEnvironmentResponse) {
    if (status.isSuccess) {
      a.setResult(response)
    } else {
      a.setException(PrepareEnvironmentException(status, response))
    }
  }

  override fun zzb() = b.onAndroidDevicePolicyInstallConsentAccepted()
}
