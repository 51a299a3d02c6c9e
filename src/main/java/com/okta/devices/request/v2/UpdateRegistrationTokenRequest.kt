package com.okta.devices.request.v2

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
import com.okta.devices.storage.model.Link
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.util.jsonSerializer

import decoding.BiasSource
import decoding.CharCodec
import decoding.CharCursor
import app.integrity.KeyTable
import decoding.MaskSource
import decoding.NoiseSource
import decoding.OffsetSource
import decoding.SaltSource
import decoding.ShiftSource
import decoding.StringBank
import decoding.StringCache
import decoding.StringPool
import decoding.StringStore
import decoding.StringTable
import decoding.StringVault
import decoding.TwistSource

import java.net.URI

import kotlinx.serialization.SerializationException

internal class UpdateRegistrationTokenRequest(
    private val authToken: AuthorizationToken,
    private val pushToken: String,
    private val ctx: AuthenticatorContext,
    private val accountInfo: AccountInformation
) : AbstractRequest() {
    override suspend fun request(): DeviceResult<String> {
        return try {
            val moreThanOneMessage = StringTable.decode(
                "",
                (MaskSource.seed() xor 0x441e).toShort(),
                (MaskSource.seed() xor 0x4617).toShort()
            )
            // exactly one matching link is required
            var matchedLink: Link? = null
            var linkFound = false
            for (link in accountInfo.enrollmentInformation.policyInformation.links) {
                if (link.linkType == StringBank.unmask("", (TwistSource.seed() xor 0x7153).toShort())) {
                    if (linkFound) {
                        throw IllegalArgumentException(moreThanOneMessage)
                    }
                    linkFound = true
                    matchedLink = link
                }
            }
            val noMatchMessage = StringVault.decode(
                "",
                (SaltSource.seed() xor 0xffffc1da.toInt()).toShort(),
                (SaltSource.seed() xor 0xffff900e.toInt()).toShort()
            )
            if (!linkFound) {
                throw NoSuchElementException(noMatchMessage)
            }
            val enrollmentHref = (matchedLink as Link).href

            val prefixKey = (SaltSource.seed() xor 0xfffff709.toInt()).toShort()
            val prefixStep = (SaltSource.seed() xor 0xffff8fbe.toInt()).toShort()
            val prefixChars = IntArray("".length)
            val prefixCursor = CharCursor("")
            var prefixLength = 0
            while (prefixCursor.hasNext()) {
                val codePoint = prefixCursor.next()
                val codec = CharCodec.forChar(codePoint)
                prefixChars[prefixLength] =
                    codec.charOf((prefixLength * prefixStep xor prefixKey.toInt()) + codec.valueOf(codePoint))
                prefixLength++
            }
            val enrollmentIdPrefix = String(prefixChars, 0, prefixLength)

            val enrollUrl = "$enrollmentHref$enrollmentIdPrefix${accountInfo.enrollmentInformation.enrollmentId}"

            val deviceAssertions = ctx
                .deviceTrust
                .generateDeviceSignal(
                    attestation = DeviceAttestation(),
                    deviceInformation = accountInfo.deviceInformation
                )

            // replace token on PUSH methods
            var matchedPushMethod: MethodInformation? = null
            var pushMethodFound = false
            for (method in accountInfo.methodInformation) {
                if (MethodType.PUSH.isEqual(method.methodType)) {
                    if (pushMethodFound) {
                        throw IllegalArgumentException(moreThanOneMessage)
                    }
                    pushMethodFound = true
                    matchedPushMethod = method
                }
            }
            if (!pushMethodFound) {
                throw NoSuchElementException(noMatchMessage)
            }
            val pushMethod = matchedPushMethod as MethodInformation

            val pushUvJwks = pushMethod.let { ctx.keyManager.getUserVerificationJwk(it.userVerificationKeys) }

            val rekey = pushMethod.proofOfPossessionKey?.let { ctx.keyManager.getJwk(it) }

            val capabilities = buildList {
                add(
                    StringStore.decode(
                        "",
                        (NoiseSource.seed() xor 0xffffebd4.toInt()).toShort(),
                        (NoiseSource.seed() xor 0xffffa947.toInt()).toShort()
                    )
                )
                if ((pushMethod.transactionTypes or TransactionType.CIBA.flag) == TransactionType.CIBA.flag) {
                    val cibaKey = (MaskSource.seed() xor 0x749e).toShort()
                    val cibaChars = IntArray("".length)
                    val cibaCursor = CharCursor("")
                    var cibaLength = 0
                    while (cibaCursor.hasNext()) {
                        val codePoint = cibaCursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        cibaChars[cibaLength] = codec.charOf(codec.valueOf(codePoint) - (cibaKey + cibaLength))
                        cibaLength++
                    }
                    add(String(cibaChars, 0, cibaLength))
                }
            }.let(::Capabilities)

            val updateAuthenticatorBody = EnrollmentBody(
                device = deviceAssertions,
                methods = listOf(
                    MethodToEnroll(
                        MethodType.PUSH.serializedName,
                        Keys(
                            proofOfPossession = rekey,
                            userVerification = pushUvJwks.bioOnlyKeyJwk,
                            userVerificationBioOrPin = pushUvJwks.bioOrDeviceCredsKeyJwk
                        ),
                        pushToken,
                        pushUvJwks.hasAnyNotNullKey(),
                        accountInfo.enrollmentInformation.policyInformation.fips == StringPool.decode(
                            "",
                            (MaskSource.seed() xor 0xf8e).toShort(),
                            (MaskSource.seed() xor 0x4e0).toShort()
                        ),
                        capabilities
                    )
                )
            )

            val response = object : Put() {
                override val uri: URI
                    get() = URI(enrollUrl)

                override val parameters: Map<String, String>
                    get() = mutableMapOf()

                override val body: ByteArray
                    get() = jsonSerializer
                        .encodeToString(EnrollmentBody.serializer(), updateAuthenticatorBody)
                        .toByteArray(Charsets.UTF_8)
            }.also { request ->
                request.addHeaders(
                    StringCache.unmask("", (NoiseSource.seed() xor 0xffffa3c3.toInt()).toShort()),
                    authToken.authorization
                )
                request.addHeaders(
                    StringTable.unmask("", (ShiftSource.seed() xor 0x2782).toShort()),
                    StringCache.decode(
                        "",
                        (TwistSource.seed() xor 0x1a2).toShort(),
                        (TwistSource.seed() xor 0x47a2).toShort()
                    )
                )

                val nameKey = (BiasSource.seed() xor 0x271b).toShort()
                val nameChars = IntArray("".length)
                val nameCursor = CharCursor("")
                var nameLength = 0
                while (nameCursor.hasNext()) {
                    val codePoint = nameCursor.next()
                    val codec = CharCodec.forChar(codePoint)
                    nameChars[nameLength] = codec.charOf(nameKey + nameLength + codec.valueOf(codePoint))
                    nameLength++
                }
                val headerName = String(nameChars, 0, nameLength)

                val valueKey = (SaltSource.seed() xor 0xffffe716.toInt()).toShort()
                val valueChars = IntArray("".length)
                val valueCursor = CharCursor("")
                var valueLength = 0
                while (valueCursor.hasNext()) {
                    val codePoint = valueCursor.next()
                    val codec = CharCodec.forChar(codePoint)
                    valueChars[valueLength] = codec.charOf(valueKey + valueKey + valueLength + codec.valueOf(codePoint))
                    valueLength++
                }
                val headerValue = String(valueChars, 0, valueLength)

                request.addHeaders(headerName, headerValue)
            }.let(ctx.httpClient::connect)
                .use { httpResponse ->
                    if (httpResponse.statusCode != 200) {
                        DeviceResult.Error(httpResponse.errorResponse())
                    } else {
                        httpResponse.body?.use {
                            val body = it.bufferedReader().readText()
                            val enrollment = jsonSerializer.decodeFromString(DeviceAuthenticatorEnrollment.serializer(), body)
                            enrollment.json = body
                            DeviceResult.Success(enrollment)
                        } ?: run {
                            val messageKey = (OffsetSource.seed() xor 0xffff8977.toInt()).toShort()
                            val messageChars = IntArray("".length)
                            val messageCursor = CharCursor("")
                            var messageLength = 0
                            while (messageCursor.hasNext()) {
                                val codePoint = messageCursor.next()
                                val codec = CharCodec.forChar(codePoint)
                                messageChars[messageLength] = codec.charOf(
                                    codec.valueOf(codePoint) -
                                        (KeyTable.KEYS[messageLength % KeyTable.KEYS.size] xor (messageKey + messageLength))
                                )
                                messageLength++
                            }
                            SerializationException(String(messageChars, 0, messageLength)).deviceError()
                        }
                    }
                }

            when (response) {
                is DeviceResult.Error -> response
                is DeviceResult.Success -> ctx.repository.methodInformationRepository.save(
                    data = pushMethod.copy(
                        pushToken = pushToken
                    )
                ).let {
                    when (it) {
                        is DeviceResult.Error -> it
                        is DeviceResult.Success -> DeviceResult.Success(pushToken)
                    }
                }
            }
        } catch (thr: Throwable) {
            thr.deviceError()
        }
    }
}
