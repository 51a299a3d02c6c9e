package com.okta.devices.storage.model

data class Link(
    val linkType: String,
    val href: String,
    val allowedHttpMethods: List<String>,
    val logoName: String? = null,
    val mimeType: String? = null
)
