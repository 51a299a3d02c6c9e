package com.instabug.library.logging.listeners.networklogs

/** What a network log listener sees of a captured request, and may hand back changed. */
data class NetworkLogSnapshot @JvmOverloads constructor(
    val url: String?,
    val requestHeaders: Map<String, Any>?,
    val requestBody: String?,
    val responseHeaders: Map<String, Any>?,
    val responseBody: String?,
    val responseCode: Int = 0,
)
