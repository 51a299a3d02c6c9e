package com.google.android.gms.internal.deviceposture

import android.content.Context
import com.google.android.gms.auth.managed.deviceposture.DeviceSecurityPostureClient
import com.google.android.gms.auth.managed.deviceposture.PrepareEnvironmentCallback
import com.google.android.gms.auth.managed.deviceposture.PrepareEnvironmentRequest
import com.google.android.gms.auth.managed.deviceposture.PrepareEnvironmentResponse
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.tasks.Task

internal class zzk(context: Context) : GoogleApi<Api.ApiOptions.NoOptions>(context, zzm.zza(), Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS), DeviceSecurityPostureClient {
  override fun prepareEnvironment(request: PrepareEnvironmentRequest): Task<PrepareEnvironmentResponse> = doRead(TaskApiCall.builder<zzd, PrepareEnvironmentResponse>().setMethodKey(1688).setFeatures(zzn.zza).run(zzh(request, zzb = zzi())).build())

  override fun prepareEnvironment(request: PrepareEnvironmentRequest, callback: PrepareEnvironmentCallback): Task<PrepareEnvironmentResponse> = doRead(TaskApiCall.builder<zzd, PrepareEnvironmentResponse>().setMethodKey(1688).setFeatures(zzn.zza).run(zzh(request, callback)).build())

  companion object {
    const val zza = 0
  }
}
