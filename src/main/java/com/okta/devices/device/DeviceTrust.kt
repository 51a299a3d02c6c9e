package com.okta.devices.device

import android.os.Build
import android.text.Html
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.NonceStore
import app.integrity.RandomSource
import app.integrity.SeededRandom
import app.integrity.ShiftSource
import app.integrity.StringCursor
import com.okta.devices.api.device.DeviceInfoCollector
import com.okta.devices.data.dto.JsonWebKeys
import com.okta.devices.data.dto.enroll.DeviceAttestation
import com.okta.devices.data.dto.enroll.DeviceSignal
import com.okta.devices.data.repository.KeyProtection
import com.okta.devices.storage.model.DeviceInformation
import com.okta.devices.util.stripHTMLTags

/**
 * Configures the gathering of DeviceSignals.
 */
class DeviceTrust constructor(@JvmField val deviceInfoCollector: DeviceInfoCollector) {

    @JvmField val maxCharsVersion: Int = 100
    @JvmField val maxCharsIds: Int = 255

    /**
     * Generate a device signal
     */
    fun generateDeviceSignal(
        attestation: DeviceAttestation?,
        deviceInformation: DeviceInformation? = null,
        customSignals: Map<String, String>? = null,
        jwk: JsonWebKeys? = null,
        authenticatorAppKey: String? = null
    ): DeviceSignal {
        val errorDefaults = deviceInfoCollector.errorDefaults()
        val placeholderKey = (KeySource.seed() xor 0xfffff336.toInt()).toShort()
        val placeholderCodePoints = IntArray("".length)
        val placeholderCursor = StringCursor("")
        var placeholderCount = 0
        while (placeholderCursor.hasNext()) {
            val codePoint = placeholderCursor.nextCodePoint()
            val decoder = CharDecoder.of(codePoint)
            placeholderCodePoints[placeholderCount] = decoder.encode(
                decoder.decode(codePoint) -
                    (KeyTable.keys[placeholderCount % KeyTable.keys.size].toInt() xor (placeholderKey + placeholderCount))
            )
            placeholderCount++
        }
        val buildPlaceholder = String(placeholderCodePoints, 0, placeholderCount)
        val osVersion = Build.VERSION.RELEASE.let {
            if (it == buildPlaceholder
                && errorDefaults
            ) null else it
        }
        val osPatchLevel = Build.VERSION.SECURITY_PATCH
            .let { if (it == buildPlaceholder && errorDefaults) null else it }
        val keyProtectionHardware = when {
            deviceInformation != null -> deviceInformation.clientInstanceKey
                .let {
                    val keyProtection = it.keyProtection
                    val key = (SeededRandom.seed() xor 0x6a36).toShort()
                    val step = (SeededRandom.seed() xor 0x632d).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = StringCursor("")
                    var count = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val decoder = CharDecoder.of(codePoint)
                        codePoints[count] = decoder.encode(key + count + decoder.decode(codePoint) - step)
                        count++
                    }
                    keyProtection == String(codePoints, 0, count)
                }
            jwk != null ->
                kotlin.runCatching {
                    KeyProtection.valueOf(jwk.kpr)
                }.getOrDefault(
                    KeyProtection.ANY
                ).let {
                    it == KeyProtection.HARDWARE
                }
            errorDefaults -> null
            else -> false
        }
        val deviceUuid = deviceInformation?.deviceUuid
        val model = Build.MODEL.let {
            if (it == buildPlaceholder && errorDefaults)
                null else it
        }
        val manufacturer = Build.MANUFACTURER
            .let { if (it == buildPlaceholder && errorDefaults) null else it }

        val fallbackKey = (KeySource.seed() xor 0xffffab76.toInt()).toShort()
        val fallbackCodePoints = IntArray("".length)
        val fallbackCursor = StringCursor("")
        var fallbackCount = 0
        while (fallbackCursor.hasNext()) {
            val codePoint = fallbackCursor.nextCodePoint()
            val decoder = CharDecoder.of(codePoint)
            fallbackCodePoints[fallbackCount] = decoder.encode(
                decoder.decode(codePoint) - (fallbackKey + fallbackKey + fallbackKey + fallbackCount)
            )
            fallbackCount++
        }
        val typeFallback = String(fallbackCodePoints, 0, fallbackCount)

        return DeviceSignal(
            deviceUUID = deviceUuid,
            deviceAttestation = attestation,
            manufacturer = manufacturer,
            model = model,
            displayName = deviceInfoCollector.userDefinedDeviceName()
                .stripHTMLTags()
                .let {
                    if (it.isEmpty()) {
                        if (model == buildPlaceholder && errorDefaults) null
                        else model
                    } else it
                },
            os = RandomSource.decodeString(
                "",
                (MaskSource.seed() xor 0xffffa77f.toInt()).toShort(),
                (MaskSource.seed() xor 0xffffb022.toInt()).toShort()
            ),
            osVersion = if (osVersion != null && osPatchLevel != null) {
                (osVersion + KeyTable.decodeB(
                    "",
                    (SeededRandom.seed() xor 0xed9).toShort()
                )) + osPatchLevel
            } else null,
            crossAppSignals = customSignals,
            clientInstanceKey = jwk,
            clientInstanceId = deviceInformation?.clientInstanceId,
            clientAppBundleId = deviceInfoCollector.appBundleId().take(maxCharsIds),
            clientAppVersion = deviceInfoCollector.appVersion().take(maxCharsVersion),
            clientBuildSdkVersion = NonceStore.decodeText("", (ShiftSource.seed() xor 0x5d2a).toShort())
                .take(maxCharsVersion),
            keyProtectionHardware = keyProtectionHardware,
            clientInstanceDeviceSignedAttestation = null,
            clientInstanceDeviceSignedAttestationError = null,
            screenLockType = deviceInfoCollector.screenLockType()
                .let {
                    it?.name ?: if (errorDefaults) null else typeFallback
                },
            diskEncryptionType = deviceInfoCollector.diskEncryptionType()
                .let {
                    it?.name ?: if (errorDefaults) null else typeFallback
                },
            udid = deviceInfoCollector.udid(),
            serialNumber = deviceInfoCollector.serialNumber(),
            authenticatorAppKey = authenticatorAppKey?.let { key ->
                key.ifBlank { null }?.let {
                    Html.escapeHtml(it)
                }
            }
        )
    }
}
