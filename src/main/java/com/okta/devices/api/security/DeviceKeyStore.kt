package com.okta.devices.api.security

import java.security.Key
import java.security.KeyStore

interface DeviceKeyStore {
    fun getKeyStore(): KeyStore
    fun getKeyEntry(alias: String, password: String? = null): Key?
    fun containsAlias(alias: String): Boolean
    fun deleteKeyEntry(alias: String)
    fun requiresUserVerification(alias: String): Boolean
    fun isHardwareBackedKeyStore(alias: String): Boolean
}
