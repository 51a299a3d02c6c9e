package com.okta.android.storage.legacy.model

@Deprecated(message = "Unused due to DataStore refactor")
data class ChannelBinding(
    val style: String = "",
    val required: String = ""
)
