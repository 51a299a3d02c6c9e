package com.okta.devices.model.local

import android.text.Html

import com.google.gson.Gson
import com.okta.devices.data.repository.KeyType
import com.okta.devices.data.repository.MethodType
import com.okta.devices.device.signals.data.SignalProviderEntry
import com.okta.devices.log.Log
import com.okta.devices.util.JwtParams
import com.okta.devices.util.TAG
import com.okta.devices.util.TransactionType
import com.okta.devices.util.UserMediationChallenge
import com.okta.devices.util.UserVerificationChallenge
import com.okta.devices.util.UserVerificationMethod
import com.okta.devices.util.decodeFromStringToArray
import com.okta.devices.util.jsonSerializer

import io.jsonwebtoken.Claims

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

import app.integrity.RandomSource
import app.integrity.SeedKeyProviderB
import app.integrity.RegisterBank
import app.integrity.CharDecoder
import app.integrity.FileCacheUtilKt
import app.integrity.RandomSource2
import app.integrity.MiscUtil
import app.integrity.StringCursor
import app.integrity.SeededRandom
import app.integrity.IntSource
import app.integrity.CertUtils
import app.integrity.KeyTable

@Serializable
data class ChallengeInformation(
    val transactionId: String,
    val transactionType: TransactionType,
    val bindingMessage: String,
    val transactionTime: String,
    val methodEnrollmentId: String,
    val authenticatorEnrollmentId: String,
    val issuer: String,
    val aud: String,
    val clientOs: String,
    val clientLocation: String,
    val notBefore: Long,
    val issuedAt: Long,
    val expiration: Long,
    val riskLevel: String,
    val jti: String,
    val nonce: String,
    val method: MethodType,
    val requestReferrer: String,
    val appInstanceName: String,
    val verificationUri: String,
    val userMediationChallenge: UserMediationChallenge?,
    val userVerificationChallenge: UserVerificationChallenge,
    val ver: Int,
    val unusualActivities: List<String>,
    val challengeItems: List<String>,
    val requiredSignals: List<String>,
    val requiredSignalProviders: List<SignalProviderEntry>,
    val orgId: String,
    val loginHint: String,
    val userId: String,
    val serverDisplayUrl: String,
    val authorizationServerId: String,
    val userVerificationMethods: List<UserVerificationMethod>,
    val integrationSignalProviders: List<SignalProviderEntry>,
) {
    val hasChallengeItems: Boolean = challengeItems.isNotEmpty()
    val hasUnusualActivity: Boolean = unusualActivities.isNotEmpty()

    companion object {
        // Claim names are kept encoded and decoded when the class is initialized.
        @JvmField
        val VER: String = MiscUtil.decode("", (IntSource.seed() xor 0x1ec9).toShort())

        @JvmField
        val UNUSUAL_ACTIVITIES: String =
            run {
                val base = (SeedKeyProviderB.seed() xor 0x4e04).toShort().toInt()
                val offset = (SeedKeyProviderB.seed() xor 0x4a18).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder.forChar(ch)
                    codes[index] = decoder.charFrom(base + index + decoder.codeOf(ch) - offset)
                    index++
                }
                String(codes, 0, index)
            }

        @JvmField
        val TRANSACTION_TYPE: String =
            run {
                val key = (RegisterBank.seed() xor 0xffff96b0.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder.forChar(ch)
                    codes[index] = decoder.charFrom(decoder.codeOf(ch) - (key + key + index))
                    index++
                }
                String(codes, 0, index)
            }

        @JvmField
        val TRANSACTION_TIME: String =
            run {
                val key = (SeedKeyProviderB.seed() xor 0x2b14).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder.forChar(ch)
                    val code = decoder.codeOf(ch)
                    codes[index] = decoder.charFrom((KeyTable.KEYS[index % KeyTable.KEYS.size] xor (key + key + index)) + code)
                    index++
                }
                String(codes, 0, index)
            }

        @JvmField
        val SERVER_DISPLAY_URL: String = KeyTable.decode("", (RandomSource2.seed() xor 0xffffc129.toInt()).toShort())

        @JvmField
        val RISK_LEVEL: String =
            run {
                val base = (IntSource.seed() xor 0x6502).toShort().toInt()
                val offset = (IntSource.seed() xor 0x6d21).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder.forChar(ch)
                    codes[index] = decoder.charFrom(decoder.codeOf(ch) - (base + index) + offset)
                    index++
                }
                String(codes, 0, index)
            }

        @JvmField
        val CLIENT_OS: String =
            CertUtils.decode("", (SeededRandom.seed() xor 0x750b).toShort(), (SeededRandom.seed() xor 0x7894).toShort())

        @JvmField
        val CLIENT_LOCATION: String = FileCacheUtilKt.decode("", (SeedKeyProviderB.seed() xor 0x1c56).toShort())

        @JvmField
        val CHALLENGE_TEXT_ITEMS: String =
            run {
                val key = (RegisterBank.seed() xor 0xffffc4e7.toInt()).toShort().toInt()
                val step = (RegisterBank.seed() xor 0xffffe48f.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder.forChar(ch)
                    codes[index] = decoder.charFrom(decoder.codeOf(ch) - ((index * step) xor key))
                    index++
                }
                String(codes, 0, index)
            }

        @JvmField
        val BINDING_MESSAGE: String =
            run {
                val key = (RandomSource.seed() xor 0xffff82b3.toInt()).toShort().toInt()
                val step = (RandomSource.seed() xor 0xffffa1de.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val decoder = CharDecoder.forChar(ch)
                    codes[index] = decoder.charFrom(((index * step) xor key) + decoder.codeOf(ch))
                    index++
                }
                String(codes, 0, index)
            }

        @JvmField
        val jsonLenient = Json(jsonSerializer) { isLenient = true }

        private fun Claims.getClaim(claimName: String) = this.get(claimName, String::class.java) ?: ""

        fun parse(claims: Claims): ChallengeInformation {
            val kch =
                claims.get(JwtParams.CHALLENGE_CONTEXT.value).let {
                    it as Map<*, *>?
                }

            val unusualActivities =
                kch?.let {
                    it.get(UNUSUAL_ACTIVITIES)?.let { unusualActivitiesRaw ->
                        jsonLenient.decodeFromJsonElement<List<String>>(jsonLenient.parseToJsonElement(unusualActivitiesRaw.toString()))
                    }
                }

            val challengeItems =
                kch?.let {
                    it.get(CHALLENGE_TEXT_ITEMS)?.let { challengeItemsRaw ->
                        jsonLenient.decodeFromJsonElement<List<String>>(jsonLenient.parseToJsonElement(challengeItemsRaw.toString()))
                    }
                }

            val factors =
                claims.get(JwtParams.KEY_TYPES.value)?.let { keyTypeRaw ->
                    jsonLenient.decodeFromJsonElement<List<String>>(jsonLenient.parseToJsonElement(keyTypeRaw.toString()))
                        ?: listOf(
                            KeyType.PROOF_OF_POSSESSION_KEY.serializedName,
                        )
                } ?: listOf(KeyType.PROOF_OF_POSSESSION_KEY.serializedName)

            val userMediationChallenge =
                claims.getClaim(JwtParams.USER_MEDIATION_CHALLENGE.value).takeIf { it.isNotBlank() }
                    ?.let { UserMediationChallenge.fromString(it) }
            val userVerificationChallenge =
                claims.getClaim(JwtParams.USER_VERIFICATION_CHALLENGE.value).takeIf { it.isNotBlank() }
                    ?.let { UserVerificationChallenge.fromString(it) }
                    ?: if (factors.first() == KeyType.USER_VERIFICATION_KEY.serializedName) {
                        UserVerificationChallenge.REQUIRED
                    } else {
                        UserVerificationChallenge.PREFERRED
                    }
            val userVerificationMethods =
                mutableListOf<UserVerificationMethod>().apply {
                    @Suppress("UNCHECKED_CAST")
                    (claims.get(JwtParams.USER_VERIFICATION_METHODS_CHALLENGE.value) as List<String>?)?.forEach {
                        try {
                            add(UserVerificationMethod.valueOf(it))
                        } catch (ex: IllegalArgumentException) {
                            Log.w(TAG, KeyTable.decode("", (SeededRandom.seed() xor 0x3b64).toShort()) + it, ex)
                        }
                    }
                }
            val method =
                claims.getClaim(JwtParams.METHOD_TYPE.value).takeIf { it.isNotBlank() }?.let {
                    MethodType.fromString(it)
                }

            val requiredDeviceSignals =
                claims.get(JwtParams.DEVICE_SIGNALS_REQUEST.value)?.let {
                    it.toString().decodeFromStringToArray(true).asList()
                }

            val requiredDeviceSignalProviders =
                claims.get(JwtParams.DEVICE_SIGNAL_PROVIDER_REQUEST.value)?.let {
                    runCatching { Gson().fromJson(it.toString(), Array<SignalProviderEntry>::class.java) }.getOrNull()?.asList()
                }

            val requiredDeviceIntegrationSignalProviders =
                claims.get(JwtParams.DEVICE_INTEGRATION_PROVIDER_REQUEST.value)?.let {
                    runCatching { Gson().fromJson(it.toString(), Array<SignalProviderEntry>::class.java) }.getOrNull()?.asList()
                }

            return ChallengeInformation(
                transactionId = claims.getClaim(JwtParams.TRANSACTION_ID.value),
                transactionType =
                    TransactionType.valueOf(
                        kch?.get(TRANSACTION_TYPE)?.toString() ?: run {
                            val base = (SeededRandom.seed() xor 0x703).toShort().toInt()
                            val offset = (SeededRandom.seed() xor 0x1dfa).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val decoder = CharDecoder.forChar(ch)
                                codes[index] = decoder.charFrom(decoder.codeOf(ch) - (base + index) - offset)
                                index++
                            }
                            String(codes, 0, index)
                        },
                    ),
                bindingMessage = Html.escapeHtml(kch?.get(BINDING_MESSAGE)?.toString().orEmpty()),
                transactionTime = kch?.get(TRANSACTION_TIME)?.toString().orEmpty(),
                methodEnrollmentId = claims.getClaim(JwtParams.METHOD_ENROLLMENT_ID.value),
                authenticatorEnrollmentId = claims.getClaim(JwtParams.AUTHENTICATOR_ENROLLMENT_ID.value),
                issuer = claims.issuer,
                aud = claims.audience.firstOrNull().orEmpty(),
                clientOs = kch?.get(CLIENT_OS)?.toString().orEmpty(),
                clientLocation = kch?.get(CLIENT_LOCATION)?.toString().orEmpty(),
                notBefore = claims.notBefore?.time ?: 0L,
                issuedAt = claims.issuedAt.time,
                expiration = claims.expiration.time,
                riskLevel = kch?.get(RISK_LEVEL)?.toString().orEmpty(),
                jti = claims.id,
                nonce = claims.getClaim(JwtParams.NONCE.value),
                method = method ?: MethodType.UNKNOWN,
                requestReferrer = claims.getClaim(JwtParams.REQUEST_REFERRER.value),
                appInstanceName = claims.getClaim(JwtParams.APP_INSTANCE_NAME.value),
                verificationUri = claims.getClaim(JwtParams.VERIFICATION_URI.value),
                userMediationChallenge = userMediationChallenge,
                userVerificationChallenge = userVerificationChallenge,
                ver = claims.get(VER, Int::class.javaObjectType) ?: 0,
                unusualActivities = unusualActivities ?: emptyList(),
                challengeItems = challengeItems ?: emptyList(),
                requiredSignals = requiredDeviceSignals ?: emptyList(),
                requiredSignalProviders = requiredDeviceSignalProviders ?: emptyList(),
                integrationSignalProviders = requiredDeviceIntegrationSignalProviders ?: emptyList(),
                orgId = claims.getClaim(JwtParams.ORG_ID.value),
                loginHint = claims.getClaim(JwtParams.LOGIN_HINT.value),
                userId = claims.getClaim(JwtParams.USER_ID.value),
                serverDisplayUrl =
                    kch
                        ?.get(SERVER_DISPLAY_URL)?.toString()
                        .orEmpty(),
                authorizationServerId = claims.getClaim(JwtParams.AUTHORIZATION_SERVER_ID.value),
                userVerificationMethods = userVerificationMethods,
            )
        }
    }
}
