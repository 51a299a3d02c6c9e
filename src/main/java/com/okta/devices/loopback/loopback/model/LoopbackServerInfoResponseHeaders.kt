package com.okta.devices.loopback.loopback.model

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
) : Parcelable
