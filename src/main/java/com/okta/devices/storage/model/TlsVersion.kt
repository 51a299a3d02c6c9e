package com.okta.devices.storage.model

enum class TlsVersion {
    TLS_1_2,
    TLS_1_3,
}
