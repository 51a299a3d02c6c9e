package com.okta.devices.signals.collector

import com.okta.devices.device.DefaultDeviceInfoCollectorImpl
import app.integrity.ApkSignatureUtils
import app.integrity.FileCacheUtilKt
import app.integrity.SeedKeyProviderB
import java.security.MessageDigest
import java.util.UUID

/**
 * Internal use only.
 * Default implementation of [PlayIntegrityRequestHash]
 * extracts device signals from the default device info collector and generates a hex encoded digest of them.
 */
internal val defaultPlayIntegrityRequestHash = PlayIntegrityRequestHash {
    val deviceInfoCollector = DefaultDeviceInfoCollectorImpl()
    val appVersion = deviceInfoCollector.appVersion()
    val bundleId = deviceInfoCollector.appBundleId()
    val deviceName = deviceInfoCollector.userDefinedDeviceName()
    val screenLockType = deviceInfoCollector.screenLockType()
    val diskEncryptionType = deviceInfoCollector.diskEncryptionType()
    val deviceSignal = appVersion + bundleId + deviceName + screenLockType + diskEncryptionType
    val algorithm = FileCacheUtilKt.decrypt("", (SeedKeyProviderB.key() xor 0x3864).toShort())
    val messageDigest = MessageDigest.getInstance(algorithm)
    val inputBytes = deviceSignal.toByteArray()
    val hashBytes = messageDigest.digest(inputBytes)
    hashBytes.joinToString("") {
        ApkSignatureUtils.decrypt(
            "",
            (SeedKeyProviderB.key() xor 0x49db).toShort(),
            (SeedKeyProviderB.key() xor 0x98e).toShort(),
        ).format(it)
    }
}

/**
 * Internal use only.
 * Default implementation of [PlayIntegrityNonce]
 * Returns a new random [UUID] on each call.
 */
internal val defaultPlayIntegrityNonce = PlayIntegrityNonce {
    UUID.randomUUID().toString()
}
