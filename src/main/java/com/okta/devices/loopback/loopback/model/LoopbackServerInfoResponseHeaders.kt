package com.okta.devices.loopback.loopback.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LoopbackServerInfoResponseHeaders(
    @SerializedName("Access-Control-Allow-Methods")
    val allowedMethods: String? = null,
    @SerializedName("Access-Control-Allow-Origin")
    val allowedOrigin: String? = null,
    @SerializedName("Access-Control-Allow-Headers")
    val allowedHeaders: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = listOf(allowedMethods, allowedOrigin, allowedHeaders).forEach(dest::writeString)

    companion object CREATOR : Parcelable.Creator<LoopbackServerInfoResponseHeaders> {
        override fun createFromParcel(p: Parcel) = LoopbackServerInfoResponseHeaders(p.readString(), p.readString(), p.readString())

        override fun newArray(size: Int): Array<LoopbackServerInfoResponseHeaders?> = arrayOfNulls(size)
    }
}
