package com.okta.android.storage.legacy.model

import com.google.gson.annotations.SerializedName

@Deprecated(message = "Unused due to DataStore refactor")
data class Device(
    val id: String,
    val status: String,
    val created: String,
    val lastUpdated: String,
    val profile: Profile,
    @SerializedName("_links") val links: DeviceEnrollmentLinks,
    val clientInstanceId: String
)
