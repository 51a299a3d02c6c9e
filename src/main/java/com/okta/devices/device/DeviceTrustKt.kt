@file:JvmName("DeviceTrustKt")

package com.okta.devices.device

import app.integrity.CharDecoder
import app.integrity.OffsetSource
import app.integrity.ShiftSource
import app.integrity.StringCursor
import app.integrity.XorSource
import com.okta.devices.data.dto.JsonWebKeys
import com.okta.devices.data.dto.enroll.DeviceSignal
import com.okta.devices.device.attestation.IIntegrityAttestationProvider
import com.okta.devices.log.Log
import com.okta.devices.util.TAG

fun DeviceSignal.forRetryEnrolling(
    jwk: JsonWebKeys
): DeviceSignal {
    val kpr = jwk.kpr
    val key = (ShiftSource.seed() xor 0x4834).toShort()
    val codePoints = IntArray("".length)
    val cursor = StringCursor("")
    var count = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.nextCodePoint()
        val decoder = CharDecoder.of(codePoint)
        codePoints[count] = decoder.encode(decoder.decode(codePoint) - (key + count))
        count++
    }
    val isHardware = kpr == String(codePoints, 0, count)
    return this.copy(
        deviceUUID = null,
        // Keeps the first attestation value and clears the second one
        deviceAttestation = this.deviceAttestation?.let { it.copy(it.component1(), null) },
        clientInstanceKey = jwk,
        clientInstanceId = null,
        keyProtectionHardware = isHardware
    )
}

fun DeviceSignal.validateSignals(requiredSignals: List<String>? = null): DeviceSignal {
    if (deviceAttestation?.clientInstanceKeyAttestation == null) {
        val key = (XorSource.seed() xor 0xffffb405.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder.of(codePoint)
            codePoints[count] = decoder.encode(decoder.decode(codePoint) - (key.toInt() xor count))
            count++
        }
        throw IllegalStateException(String(codePoints, 0, count))
    }

    val signalsString = toString()
    requiredSignals?.forEach {
        if (!signalsString.contains(it)) {
            val key = (OffsetSource.seed() xor 0x24d0).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.of(codePoint)
                codePoints[count] = decoder.encode((key.toInt() xor count) + decoder.decode(codePoint))
                count++
            }
            Log.w(
                TAG,
                String(codePoints, 0, count) + it
            )
        }
    }
    return this
}

/**
 * Generates a DeviceSignal with integrity API attestation payload.
 */
@Throws(InterruptedException::class)
fun DeviceSignal.attestIntegrityWithNonce(
    integrityProvider: IIntegrityAttestationProvider,
    nonce: String
): DeviceSignal {
    val payload = integrityProvider.attest(nonce)
    val attestation = payload.attestation
    val clientError = payload.clientError
    return this.copy(
        clientInstanceDeviceSignedAttestation = attestation,
        clientInstanceDeviceSignedAttestationError = clientError?.name
    )
}
