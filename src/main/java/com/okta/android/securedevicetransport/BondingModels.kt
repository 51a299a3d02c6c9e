package com.okta.android.securedevicetransport

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.cbor.Cbor
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.encodeToByteArray

@OptIn(ExperimentalSerializationApi::class)
inline fun <reified T> decodeFromByteArray(data: ByteArray) =
    Cbor {
        ignoreUnknownKeys = true
    }.decodeFromByteArray<T>(data)

@OptIn(ExperimentalSerializationApi::class)
inline fun <reified T: Any> encodeToByteArray(data: T) =
    Cbor.encodeToByteArray<T>(data)
