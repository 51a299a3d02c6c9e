package com.google.android.gms.auth.managed.deviceposture

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import kotlin.jvm.JvmField

/** Result of a prepare-environment request. */
@SafeParcelable.Class(creator = "PrepareEnvironmentResponseCreator")
data class PrepareEnvironmentResponse
@SafeParcelable.Constructor
constructor(
  /** Status code of the request. */
  @SafeParcelable.Param(id = 1) val statusCode: Int
) : AbstractSafeParcelable() {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    val args = SafeParcelWriter.beginObjectHeader(dest)
    SafeParcelWriter.writeInt(dest, 1, statusCode)
    SafeParcelWriter.finishObjectHeader(dest, args)
  }

  companion object {
    /** Device policy controller app is installed. */
    const val DEVICE_POLICY_APP_INSTALLED: Int = 0

    /** Device policy controller app is updated. */
    const val DEVICE_POLICY_APP_UPDATED: Int = 1

    /** Device policy controller app is already up to date. */
    const val DEVICE_POLICY_APP_ALREADY_UP_TO_DATE: Int = 2

    /** Device policy controller app is not installed. */
    const val DEVICE_POLICY_APP_NOT_INSTALLED: Int = 3

    /** Device policy controller app installation has failed and cannot be recovered from. */
    const val INSTALL_DEVICE_POLICY_APP_UNRECOVERABLE_FAILURE: Int = 4

    /** Device policy controller app installation failed but can be retried. */
    const val INSTALL_DEVICE_POLICY_APP_RECOVERABLE_FAILURE: Int = 5

    /** Device policy controller app update has failed and cannot be recovered from. */
    const val UPDATE_DEVICE_POLICY_APP_UNRECOVERABLE_FAILURE: Int = 6

    /** Device policy controller app update failed but can be recovered from. */
    const val UPDATE_DEVICE_POLICY_APP_RECOVERABLE_FAILURE: Int = 7

    /** Invalid device policy operation requested. */
    const val INVALID_ARGUMENT_DEVICE_POLICY_OPERATION: Int = 8

    /** The user declined the install consent. */
    const val INSTALL_CONSENT_USER_DECLINED: Int = 9

    /** The install consent was dismissed. */
    const val INSTALL_CONSENT_DISMISSED: Int = 10

    @JvmField
    val CREATOR: Parcelable.Creator<PrepareEnvironmentResponse> = PrepareEnvironmentResponseCreator()
  }
}
