package com.okta.devices.data.dto

object Constants {
    const val ANDROID_PLATFORM: String = ""

    const val ANDROID_KEYSTORE: String = ""
}
