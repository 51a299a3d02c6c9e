package com.okta.devices.request.v2

import com.okta.devices.AuthenticatorContext
import com.okta.devices.api.device.TransactionType
import com.okta.devices.data.dto.enroll.Capabilities
import com.okta.devices.data.dto.enroll.DeviceAttestation
import com.okta.devices.data.dto.enroll.EnrollmentBody
import com.okta.devices.data.dto.enroll.Keys
import com.okta.devices.data.dto.enroll.MethodToEnroll
import com.okta.devices.data.dto.enrollment.DeviceAuthenticatorEnrollment
import com.okta.devices.data.dto.policy.Settings
import com.okta.devices.data.repository.KeyType
import com.okta.devices.data.repository.MethodType
import com.okta.devices.encrypt.KeyManager
import com.okta.devices.http.Put
import com.okta.devices.http.errorResponse
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.model.deviceError
import com.okta.devices.request.AbstractRequest
import com.okta.devices.request.DeviceResult
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.storage.model.UserVerificationKeys
import com.okta.devices.util.jsonSerializer

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.URI
import java.security.KeyStoreException

import kotlinx.serialization.SerializationException

import app.reflect.___7
import app.reflect.u13a5u41f
import app.reflect.u16du41f
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u3bfu5d7
import app.reflect.u3c2u41f
import app.reflect.u42du5d7
import app.reflect.u44a
import app.reflect.u44du41f
import app.reflect.u5d9u5d7
import app.reflect.u5da
import app.reflect.u90au41f
import app.reflect.ue19u41f

internal class UpdateUserVerificationRequest(
    private val authToken: AuthorizationToken,
    private val ctx: AuthenticatorContext,
    private val accountInfo: AccountInformation,
    private val enable: Boolean
): AbstractRequest() {

    override suspend fun request(): DeviceResult<Boolean> = runCatching {
        val url = accountInfo.enrollmentInformation.policyInformation.links.single {
            it.linkType == u3c2u41f.Ꭴ("", (u42du5d7.י() xor 0x704c).toShort(), (u42du5d7.י() xor 0x5df8).toShort())
        }.href + u16du41f.Ҁ("", (u3bf.ρ() xor 0xffff939f.toInt()).toShort()) +
            accountInfo.enrollmentInformation.enrollmentId

        val httpClient = ctx.httpClient
        val deviceAttestation = ctx.deviceTrust.generateDeviceSignal(
            DeviceAttestation(),
            accountInfo.deviceInformation
        )

        val list = buildList {
            for (methodInfo in accountInfo.methodInformation) {
                when (MethodType.fromString(methodInfo.methodType)) {
                    MethodType.PUSH -> {
                        val pushToken = methodInfo.pushToken
                        checkNotNull(pushToken)
                        add(toEnroll(methodInfo, pushToken))
                    }
                    MethodType.TOTP -> {
                        add(
                            UpdateData(
                                MethodToEnroll(
                                    type = methodInfo.methodType,
                                    supportUserVerification = enable,
                                    isFipsCompliant = accountInfo.enrollmentInformation.encryptionKey.isFipsCompliant
                                ),
                                methodInfo,
                                null
                            )
                        )
                    }
                    MethodType.SIGNED_NONCE -> add(toEnroll(methodInfo, null))
                    else -> Unit
                }
            }
        }
        val postData = EnrollmentBody(
            device = deviceAttestation,
            methods = list.map { it.methodToEnroll }
        )

        val connectRequest = object : Put() {
            override val body: ByteArray? get() {
                return jsonSerializer.encodeToString(EnrollmentBody.serializer(), postData).toByteArray(Charsets.UTF_8)
            }

            override val parameters: Map<String, String>? get() = mutableMapOf()

            override val uri: URI get() = URI(url)
        }.apply {
            addHeaders(u90au41f.___16("", (u5d9u5d7.___23() xor 0x33b5).toShort()), authToken.authorization)
            addHeaders(
                run {
                    val key = (u42du5d7.י() xor 0x39df).toShort()
                    val step = (u42du5d7.י() xor 0x2d38).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44a("")
                    var index = 0
                    while (cursor.ҁ()) {
                        val point = cursor.Щ()
                        val codec = u3bdu5d7.___12(point)
                        val table = ___7.Ҁ
                        codePoints[index] = codec.П(codec.щ(point) - (table[index % table.size].toInt() xor (index * step + key)))
                        index++
                    }
                    String(codePoints, 0, index)
                },
                ue19u41f.आ("", (u5da.乊() xor 0x3909).toShort(), (u5da.乊() xor 0x5c00).toShort())
            )
            addHeaders(
                run {
                    val key = (u5d9u5d7.___23() xor 0x950).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44a("")
                    var index = 0
                    while (cursor.ҁ()) {
                        val point = cursor.Щ()
                        val codec = u3bdu5d7.___12(point)
                        val table = ___7.Ҁ
                        codePoints[index] = codec.П(codec.щ(point) - (table[index % table.size].toInt() xor (key + index)))
                        index++
                    }
                    String(codePoints, 0, index)
                },
                u44du41f.Ꭲ("", (u42du5d7.י() xor 0x339).toShort())
            )
        }

        val response = httpClient.connect(connectRequest)
        val result = response.use {
            when (response.statusCode) {
                200 -> {
                    response.body?.use {
                        val json = BufferedReader(InputStreamReader(it, Charsets.UTF_8)).readText()
                        DeviceResult.Success(
                            jsonSerializer.decodeFromString(DeviceAuthenticatorEnrollment.serializer(), json).apply {
                                this.json = json
                            }
                        )
                    } ?: SerializationException(
                        u13a5u41f.Џ("", (u3bfu5d7.亰() xor 0x74f4).toShort())
                    ).deviceError()
                }
                else -> {
                    DeviceResult.Error(response.errorResponse())
                }
            }
        }

        val finalResult = when (result) {
            is DeviceResult.Error -> result
            is DeviceResult.Success -> {
                val updatedInfo = list.map { update ->
                    if (MethodType.TOTP.isEqual(update.method.methodType)) {
                        update.method
                                .copy(totpInformation = update.method.totpInformation?.copy(userVerificationEnabled = enable))
                    } else {
                        update.method.copy(userVerificationKeys = update.userVerificationKeys)
                    }
                }
                when (val saveResult = ctx.repository.methodInformationRepository
                    .saveMethodInformationList(updatedInfo)) {
                    is DeviceResult.Error -> saveResult
                    is DeviceResult.Success -> {
                        // Delete existing keys upon successful update
                        accountInfo.methodInformation.forEach {
                            it.userVerificationKeys?.keys?.forEach { keyInfo ->
                                ctx.keyManager.digitalSignature(keyInfo).getDeviceKeyStore().deleteKeyEntry(keyInfo.keyId)
                            }
                        }
                        DeviceResult.Success(true)
                    }
                }
            }
        }

        // Discard the newly generated keys when the update did not go through
        if (finalResult.isFailure) {
            list.forEach { update -> update.removeKey(ctx.keyManager) }
        }
        finalResult
    }.getOrElse { it.deviceError() }

    private fun toEnroll(
        methodInformation: MethodInformation,
        pushToken: String?
    ): UpdateData {
        val proofOfPossessionKey = methodInformation.proofOfPossessionKey ?: error(run {
            val key = (u5da.乊() xor 0x4956).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44a("")
            var index = 0
            while (cursor.ҁ()) {
                val point = cursor.Щ()
                val codec = u3bdu5d7.___12(point)
                codePoints[index] = codec.П(key + key + key + index + codec.щ(point))
                index++
            }
            String(codePoints, 0, index)
        })

        val userVerificationKeys = if (enable) {
            val settings = Settings(
                algorithms = listOf(proofOfPossessionKey.algorithm),
                keyProtection = proofOfPossessionKey.keyProtection
            )
            val result = ctx.keyManager.generateKey(
                KeyType.USER_VERIFICATION_KEY,
                proofOfPossessionKey.isFipsCompliant,
                settings
            )
            val result2 = when (result) {
                is DeviceResult.Success -> result.value as KeyInformation
                is DeviceResult.Error -> throw result.error.exception ?: IllegalArgumentException(
                    run {
                        val key = (u3bfu5d7.亰() xor 0x7656).toShort()
                        val step = (u3bfu5d7.亰() xor 0x6143).toShort()
                        val codePoints = IntArray("".length)
                        val cursor = u44a("")
                        var index = 0
                        while (cursor.ҁ()) {
                            val point = cursor.Щ()
                            val codec = u3bdu5d7.___12(point)
                            codePoints[index] = codec.П((index * step xor key.toInt()) + codec.щ(point))
                            index++
                        }
                        String(codePoints, 0, index)
                    } + u3c2u41f.ũ("", (u3bf.ρ() xor 0xffffc7d6.toInt()).toShort(), (u3bf.ρ() xor 0xffffda29.toInt()).toShort()) +
                        result.error
                )
            }
            UserVerificationKeys.createOrNull(UserVerificationKeys.BioKey(result2))
        } else {
            null
        }

        val jwk = ctx.keyManager.getJwk(proofOfPossessionKey)
        val userVerificationJwk = ctx.keyManager.getUserVerificationJwk(userVerificationKeys)
        val capabilitiesList = mutableListOf<String>().apply {
            add(TransactionType.LOGIN.name)
            if ((methodInformation.transactionTypes or TransactionType.CIBA.flag) == TransactionType.CIBA.flag) {
                add(TransactionType.CIBA.name)
            }
        }

        return UpdateData(
            MethodToEnroll(
                type = methodInformation.methodType,
                keys = Keys(
                    proofOfPossession = jwk,
                    userVerification = userVerificationJwk.bioOnlyKeyJwk,
                    userVerificationBioOrPin = userVerificationJwk.bioOrDeviceCredsKeyJwk,
                ),
                capabilities = Capabilities(capabilitiesList),
                pushToken = pushToken,
                isFipsCompliant = proofOfPossessionKey.isFipsCompliant,
                supportUserVerification = enable
            ),
            methodInformation,
            userVerificationKeys
        )
    }

    internal data class UpdateData(
        val methodToEnroll: MethodToEnroll,
        val method: MethodInformation,
        val userVerificationKeys: UserVerificationKeys?
    ) {
        @Throws(KeyStoreException::class)
        fun removeKey(keyManager: KeyManager) {
            userVerificationKeys?.keys?.forEach {
                keyManager.digitalSignature(it).getDeviceKeyStore().deleteKeyEntry(it.keyId)
            }
        }
    }
}
