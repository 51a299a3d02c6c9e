package com.google.android.gms.internal.deviceposture

import com.google.android.gms.auth.managed.deviceposture.PrepareEnvironmentCallback
import com.google.android.gms.auth.managed.deviceposture.PrepareEnvironmentRequest
import com.google.android.gms.auth.managed.deviceposture.PrepareEnvironmentResponse
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource

internal class zzh(private val zza: PrepareEnvironmentRequest, private val zzb: PrepareEnvironmentCallback) : RemoteCall<zzd, TaskCompletionSource<PrepareEnvironmentResponse>> {
  override fun accept(client: zzd, taskSource: TaskCompletionSource<PrepareEnvironmentResponse>) {
    val resultCallback = zzj(taskSource, zzb)
    val proxy = client.service as zzg

    proxy.zzc(zza, resultCallback)
  }
}
