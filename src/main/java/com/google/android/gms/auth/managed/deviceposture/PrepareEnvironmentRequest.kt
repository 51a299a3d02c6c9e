package com.google.android.gms.auth.managed.deviceposture

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import kotlin.jvm.JvmField

/**
 * Defines parameters required to prepare the environment for provisioning a device policy
 * controller (DPC).
 */
@SafeParcelable.Class(creator = "PrepareEnvironmentRequestCreator")
class PrepareEnvironmentRequest
@SafeParcelable.Constructor
constructor(
  /** Operation to perform on the device policy app. */
  @SafeParcelable.Param(id = 1) val devicePolicyOperation: Int
) : AbstractSafeParcelable() {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    val args = SafeParcelWriter.beginObjectHeader(dest)
    SafeParcelWriter.writeInt(dest, 1, devicePolicyOperation)
    SafeParcelWriter.finishObjectHeader(dest, args)
  }

  companion object {
    /** Install the device policy controller. */
    const val INSTALL_DEVICE_POLICY_APP: Int = 1

    /** Update the device policy controller. */
    const val UPDATE_DEVICE_POLICY_APP: Int = 2

    @JvmField
    val CREATOR: Parcelable.Creator<PrepareEnvironmentRequest> = PrepareEnvironmentRequestCreator()
  }
}
