package com.google.android.gms.auth.managed.deviceposture

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import app.integrity.___7
import app.integrity.ue14u44a

class PrepareEnvironmentException(status: Status, val response: PrepareEnvironmentResponse) :
  ApiException(status) {

  override fun toString(): String {
    return "${super.toString()}" +
      ue14u44a.π("", (___7.ח() xor 0xffffb66f.toInt()).toShort()) +
      response
  }
}
