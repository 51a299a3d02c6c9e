package com.google.android.gms.auth.managed.deviceposture

import com.google.android.gms.common.api.CommonStatusCodes

object DevicePostureStatusCodes : CommonStatusCodes() {
  /**
   * The environment was not in a state required to perform the provisioning operation.
   */
  const val PREPARE_ENVIRONMENT_NOT_ENABLED: Int = 21700

  const val CALLING_PACKAGE_NOT_AUTHORISED: Int = 21701
}
