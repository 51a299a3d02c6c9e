package com.okta.android.auth.networking

import android.os.Parcel
import android.os.Parcelable
import com.okta.lib.android.networking.framework.exception.OktaNetworkingError
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * An interface for implementers to get notified of update request results.
 * If having multiple update requests, use the update data to differentiate.
 */
interface UpdateListener {

    /**
     * Notifies the implementer that an update was successful.
     *
     * @param updateData The data for the success that just occurred.
     */
    fun successfulUpdate(updateData: LegacyUpdateData?)

    /**
     * Notifies the implementer that the update call failed with a server response.
     *
     * @param statusCode The status code of the failure.
     * @param serverResponse The JSONObject containing the error.
     */
    @Suppress("unused")
    fun failedUpdate(updateData: LegacyUpdateData?, statusCode: Int, serverResponse: JSONObject)

    /**
     * This is for exceptions due to flaky or zero connectivity.
     *
     * @param updateData the data for this update.
     * @param error The exception that caused the connectivity issue.
     */
    @Suppress("unused")
    fun failedUpdate(updateData: LegacyUpdateData?, error: Exception)

    /**
     * This is for OktaNetworkingError due to flaky or zero connectivity.
     *
     * @param updateData the data for this update.
     * @param error The networking error that caused the connectivity issue.
     */
    fun failedUpdateConnectivity(updateData: LegacyUpdateData?, error: OktaNetworkingError)

    /**
     * Data to track different update requests.
     *
     * @param factorId    The factorId the update was made for.
     * @param gcmId       The gcmId that failed / succeeded.
     * @param keyAlias    The key alias for the user.
     */
    @Parcelize
    data class LegacyUpdateData(val factorId: String,
                                val gcmId: String,
                                @Suppress("unused")
                                val keyAlias: String
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(factorId)
            dest.writeString(gcmId)
            dest.writeString(keyAlias)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LegacyUpdateData> = object : Parcelable.Creator<LegacyUpdateData> {
                override fun createFromParcel(source: Parcel): LegacyUpdateData =
                    LegacyUpdateData(source.readString()!!, source.readString()!!, source.readString()!!)

                override fun newArray(size: Int): Array<LegacyUpdateData?> = arrayOfNulls(size)
            }
        }
    }
}
