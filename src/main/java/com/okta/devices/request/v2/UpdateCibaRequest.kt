package com.okta.devices.request.v2

import app.integrity.ApkSignatureUtils
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.MaskedDecoder
import app.integrity.OffsetSource
import app.integrity.PairDecoder
import app.integrity.PivotSource
import app.integrity.RotatingDecoder
import app.integrity.SaltSource
import app.integrity.ShiftSource
import app.integrity.StringCursor
import com.okta.devices.AuthenticatorContext
import com.okta.devices.api.device.TransactionType
import com.okta.devices.data.dto.enroll.Capabilities
import com.okta.devices.data.dto.enroll.DeviceAttestation
import com.okta.devices.data.dto.enroll.EnrollmentBody
import com.okta.devices.data.dto.enroll.Keys
import com.okta.devices.data.dto.enroll.MethodToEnroll
import com.okta.devices.data.dto.enrollment.DeviceAuthenticatorEnrollment
import com.okta.devices.data.repository.MethodType
import com.okta.devices.http.Put
import com.okta.devices.http.errorResponse
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.model.deviceError
import com.okta.devices.request.AbstractRequest
import com.okta.devices.request.DeviceResult
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.util.jsonSerializer
import java.net.HttpURLConnection
import java.net.URI
import kotlinx.serialization.SerializationException

internal class UpdateCibaRequest(
    @JvmField val authToken: AuthorizationToken,
    @JvmField val enable: Boolean,
    @JvmField val ctx: AuthenticatorContext,
    @JvmField val accountInfo: AccountInformation,
) : AbstractRequest() {

    override suspend fun request(): DeviceResult<Int> {
        try {
            val enrollLink = accountInfo.enrollmentInformation.policyInformation.links.single {
                it.linkType == ApkSignatureUtils.decodeString(
                    "",
                    (MaskSource.seed() xor 0x3feb).toShort(),
                    (MaskSource.seed() xor 0x4318).toShort()
                )
            }
            val segmentKey = (MaskSource.seed() xor 0x5255).toShort().toInt()
            val pathSegment = decodeObfuscated("") { value, i -> segmentKey + segmentKey + segmentKey + i + value }
            val url = "${enrollLink.href}$pathSegment${accountInfo.enrollmentInformation.enrollmentId}"

            val deviceAttestation = ctx.deviceTrust.generateDeviceSignal(
                DeviceAttestation(),
                accountInfo.deviceInformation
            )

            val methodInformation = accountInfo.methodInformation.single {
                MethodType.PUSH.isEqual(it.methodType)
            }

            // public user verification and proof of possession keys sent with the update
            val keys = ctx.keyManager.getUserVerificationJwk(methodInformation.userVerificationKeys)
            val possessionJwk = methodInformation.proofOfPossessionKey?.let {
                ctx.keyManager.getJwk(it)
            }

            val capabilities = Capabilities(buildList {
                add(
                    PairDecoder.decode(
                        "",
                        (SaltSource.seed() xor 0xffffa0de.toInt()).toShort(),
                        (SaltSource.seed() xor 0xffffedc2.toInt()).toShort()
                    )
                )
                if (enable) {
                    val cibaKeyA = (SaltSource.seed() xor 0xffffdd77.toInt()).toShort().toInt()
                    val cibaKeyB = (SaltSource.seed() xor 0xffffc017.toInt()).toShort().toInt()
                    add(decodeObfuscated("") { value, i -> ((i * cibaKeyB) xor cibaKeyA) + value })
                }
            })

            val enrollmentBody = EnrollmentBody(
                device = deviceAttestation,
                methods = listOf(MethodToEnroll(
                    MethodType.PUSH.serializedName,
                    Keys(
                        possessionJwk,
                        keys.bioOnlyKeyJwk,
                        keys.bioOrDeviceCredsKeyJwk
                    ),
                    methodInformation.pushToken ?: error(pushTokenMissingMessage()),
                    keys.hasAnyNotNullKey(),
                    accountInfo.enrollmentInformation.policyInformation.fips == fipsEnabledValue(),
                    capabilities
                ))
            )

            val httpResponse = ctx.httpClient.connect(object : Put() {
                override val body: ByteArray
                    get() = jsonSerializer.encodeToString(EnrollmentBody.serializer(), enrollmentBody)
                        .toByteArray(Charsets.UTF_8)

                override val parameters: Map<String, String>
                    get() = mutableMapOf()

                override val uri: URI
                    get() = URI(url)
            }.apply {
                addHeaders(
                    KeyTable.decode("", (SaltSource.seed() xor 0xffffd71f.toInt()).toShort()),
                    authToken.authorization
                )
                val secondHeaderName = MaskedDecoder.decode(
                    "",
                    (MaskSource.seed() xor 0x1a8f).toShort(),
                    (MaskSource.seed() xor 0x24a0).toShort()
                )
                val secondHeaderKey = (ShiftSource.seed() xor 0x7565).toShort().toInt()
                addHeaders(secondHeaderName, decodeObfuscated("") { value, i -> (secondHeaderKey xor i) + value })
                val thirdHeaderKey = (OffsetSource.seed() xor 0xffffcdd8.toInt()).toShort().toInt()
                val thirdHeaderName = decodeObfuscated("") { value, i -> value - (thirdHeaderKey xor i) }
                addHeaders(
                    thirdHeaderName,
                    RotatingDecoder.decode(
                        "",
                        (PivotSource.seed() xor 0x5e7a).toShort(),
                        (PivotSource.seed() xor 0x3d4d).toShort()
                    )
                )
            })

            val enrollResult = httpResponse.use { response ->
                when (response.statusCode) {
                    HttpURLConnection.HTTP_OK -> response.body?.use { body ->
                        val json = body.bufferedReader(Charsets.UTF_8).readText()
                        DeviceResult.Success(
                            jsonSerializer.decodeFromString(DeviceAuthenticatorEnrollment.serializer(), json)
                                .also { it.json = json }
                        )
                    } ?: SerializationException(
                        KeyTable.decodeShifted("", (SaltSource.seed() xor 0xffffe687.toInt()).toShort())
                    ).deviceError()
                    else -> DeviceResult.Error(response.errorResponse())
                }
            }

            val transactionFlags = when (enrollResult) {
                is DeviceResult.Error -> return enrollResult
                is DeviceResult.Success -> if (enable) {
                    TransactionType.LOGIN.flag or TransactionType.CIBA.flag
                } else {
                    TransactionType.LOGIN.flag
                }
            }

            // store the new transaction types on the push method
            val updatedMethodInfo = methodInformation.copy(transactionTypes = transactionFlags)
            return when (val saveResult = ctx.repository.methodInformationRepository.save(updatedMethodInfo)) {
                is DeviceResult.Error -> saveResult
                is DeviceResult.Success -> DeviceResult.Success(transactionFlags)
            }
        } catch (e: Throwable) {
            return e.deviceError()
        }
    }

    private fun pushTokenMissingMessage(): String {
        val key = (OffsetSource.seed() xor 0xfffff068.toInt()).toShort().toInt()
        return decodeObfuscated("") { value, i -> key + key + i + value }
    }

    private fun fipsEnabledValue(): String {
        val keyA = (ShiftSource.seed() xor 0x2953).toShort().toInt()
        val keyB = (ShiftSource.seed() xor 0x32a9).toShort().toInt()
        return decodeObfuscated("") { value, i ->
            value - (KeyTable.KEYS[i % KeyTable.KEYS.size].toInt() xor (i * keyB + keyA))
        }
    }
}

// Rebuilds a string code point by code point, applying the given shift to each decoded value
private inline fun decodeObfuscated(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.forChar(codePoint)
        codePoints[index] = decoder.encode(transform(decoder.decode(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}
