package com.google.android.gms.internal.deviceposture

import android.content.Context
import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings

internal class zzl : Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
  override fun buildClient(context: Context, looper: Looper, clientSettings: ClientSettings, options: Api.ApiOptions.NoOptions, connectionCallbacks: ConnectionCallbacks, onConnectionFailedListener: OnConnectionFailedListener): Api.Client {
    return zzd(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener)
  }
}
