package com.okta.devices.http

interface UserAgent {
    val userAgent: String
}
