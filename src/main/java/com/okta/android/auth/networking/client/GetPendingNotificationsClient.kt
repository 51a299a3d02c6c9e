package com.okta.android.auth.networking.client

import android.os.Bundle
import android.text.TextUtils

import com.google.common.annotations.VisibleForTesting
import com.google.common.collect.ImmutableList
import com.okta.android.auth.constants.AppInstanceId
import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.networking.GetPendingNotificationsListener
import com.okta.android.auth.networking.NetworkingUtils
import com.okta.android.auth.networking.request.GetPendingNotificationsRequest
import com.okta.android.auth.push.challenge.ChallengeInformation
import com.okta.android.auth.push.challenge.ChallengeV1Parser
import com.okta.android.auth.security.KeyPairManager
import com.okta.lib.android.networking.framework.client.OKApiClient
import com.okta.lib.android.networking.framework.exception.OktaNetworkingError

import java.security.GeneralSecurityException
import java.util.Collections

import javax.inject.Inject

import integrity.BaseSource
import integrity.CharCodec
import integrity.DualKeyCipher
import app.integrity.KeyTable
import integrity.LabelCipher
import integrity.MaskSource
import integrity.MessageCipher
import integrity.NoiseSource
import integrity.OffsetSource
import integrity.PairCipher
import integrity.SaltSource
import integrity.SeedSource
import integrity.ShiftSource
import integrity.ShortCipher
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TextDecoder

import kotlinx.coroutines.runBlocking

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * Decodes an obfuscated string character by character, using [transform] on each character's value.
 */
private fun decodeChars(encoded: String, transform: (index: Int, code: Int) -> Int): String {
    val codes = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.next()
        val codec = CharCodec.of(ch)
        codes[index] = codec.encode(transform(index, codec.decode(ch)))
        index++
    }
    return String(codes, 0, index)
}

class GetPendingNotificationsClient @Inject constructor(
    private val okApiClient: OKApiClient,
    private val signedJwtGenerator: SignedJwtGenerator,
    private val authenticatorRepository: AuthenticatorRepository,
    private val keyPairManager: KeyPairManager,
    private val challengeV1Parser: ChallengeV1Parser,
    @AppInstanceId private val appInstanceId: String,
) {
    @VisibleForTesting
    val registeredListeners: MutableList<GetPendingNotificationsListener>
            = Collections.synchronizedList<GetPendingNotificationsListener>(ArrayList<GetPendingNotificationsListener>())

    fun addListener(listener: GetPendingNotificationsListener) {
        registeredListeners.add(listener)
    }

    /**
     * Requests all outstanding push challenges.
     * @param domain Server Domain.
     * @param keyAlias Key Alias.
     * @param factorId Factor Id.
     */
    @Throws(GeneralSecurityException::class)
    fun getPendingNotifications(domain: String, keyAlias: String?, factorId: String) {
        val token = signedJwtGenerator.generateSignedJwt(domain, keyAlias, factorId, factorId, "", null)
        val extra = Bundle()
        extra.putString(
            TextDecoder.decodeWithKeys(
                "",
                (NoiseSource.value() xor 0xa85).toShort(),
                (NoiseSource.value() xor 0x789d).toShort()
            ),
            factorId
        )
        val domainKeySeed = (SeedSource.value() xor 0xfffff61a.toInt()).toShort().toInt()
        extra.putString(
            decodeChars("") { index, code -> domainKeySeed + domainKeySeed + domainKeySeed + index + code },
            domain
        )

        if (token == null) {
            var errorMessage = MessageCipher.decodeWithKeys(
                "",
                (SeedSource.value() xor 0xfffff955.toInt()).toShort(),
                (SeedSource.value() xor 0xffffb7ef.toInt()).toShort()
            )
            Timber.tag(TAG).w(errorMessage)
            val e = GeneralSecurityException(errorMessage)
            reportExceptionToListeners(extra, e)
            return
        }
        val jsonBody = getJsonBody(factorId)
        val getPendingNotificationsRequest = GetPendingNotificationsRequest(
            domain, factorId, jsonBody,
            { response -> onResponse(response, extra) },
            { oktaNetworkingError -> onErrorResponse(oktaNetworkingError, extra) },
            token, appInstanceId
        )
        val separatorSeed = (ShiftSource.value() xor 0x637e).toShort().toInt()
        Timber.tag(TAG).i(
            LabelCipher.decodeWithKeys(
                "",
                (SeedSource.value() xor 0xffffdf84.toInt()).toShort(),
                (SeedSource.value() xor 0xffffb483.toInt()).toShort()
            ) + domain +
                    decodeChars("") { index, code -> code - (separatorSeed + index) } + factorId
        )

        okApiClient.enqueueRequest(getPendingNotificationsRequest)
    }

    @Synchronized
    fun onErrorResponse(oktaNetworkingError: OktaNetworkingError, extras: Bundle?) {
        Timber.tag(TAG).e(TextDecoder.decode("", (NoiseSource.value() xor 0x4f5e).toShort()))

        // If there is no network response, report the error exception to listeners (processing stops).
        if (oktaNetworkingError.networkResponse == null) {
            val prefixSeed = (SaltSource.value() xor 0xffff92e9.toInt()).toShort().toInt()
            val prefixStep = (SaltSource.value() xor 0xffffc50f.toInt()).toShort().toInt()
            val e = Exception(
                decodeChars("") { index, code ->
                    (KeyTable.table[index % KeyTable.table.size] xor (prefixSeed + prefixSeed + index * prefixStep)) + code
                } + oktaNetworkingError.message
            )
            reportExceptionToListeners(extras, e)
        } else {
            // Otherwise report the error response to listeners (processing stops).
            try {
                val serverResponse = NetworkingUtils.logNetworkingErrorResponse(oktaNetworkingError)
                reportFailedToListeners(extras, oktaNetworkingError.networkResponse.statusCode, serverResponse)
            } catch (e: JSONException) {
                val messageSeed = (NoiseSource.value() xor 0x226f).toShort().toInt()
                val errorMessage = decodeChars("") { index, code -> messageSeed + messageSeed + index + code }
                Timber.tag(TAG).e(e, errorMessage)
                reportExceptionToListeners(extras, e)
            }
        }
    }

    fun onResponse(response: JSONArray, extras: Bundle) {
        synchronized(this) {
            // Parse the response JSON into ChallengeInformation objects.
            val challengeInformationList = ArrayList<ChallengeInformation>()
            val length = response.length()
            val factorIdKeySeed = (SeedSource.value() xor 0xffffbe85.toInt()).toShort().toInt()
            val factorId = extras.getString(
                decodeChars("") { index, code -> code - (factorIdKeySeed + factorIdKeySeed + index) },
                ""
            )
            val domain = extras.getString(StringDecoder.unscramble("", (ShiftSource.value() xor 0x3ca4).toShort()))

            for (i in 0 until length) {
                try {
                    challengeV1Parser.parseFromJSONObject(response.getJSONObject(i))
                        ?.let { challengeInformation ->
                            challengeInformationList.add(challengeInformation)
                        }
                } catch (e: JSONException) {
                    Timber.tag(TAG).e(
                        e,
                        TextDecoder.decodeWithKeys(
                            "",
                            (NoiseSource.value() xor 0x722a).toShort(),
                            (NoiseSource.value() xor 0xfa).toShort()
                        )
                    )
                }
            }

            if (challengeInformationList.size >= 1) {
                var challengeInformation = challengeInformationList[0]

                // If the factorId and domain are known, attach them to the challenge.
                if (!TextUtils.isEmpty(factorId) && !TextUtils.isEmpty(domain)) {
                    val prefixSeed = (OffsetSource.value() xor 0xfffff623.toInt()).toShort().toInt()
                    val prefixStep = (OffsetSource.value() xor 0xffffdad4.toInt()).toShort().toInt()
                    Timber.tag(TAG).i(
                        decodeChars("") { index, code ->
                            code - (KeyTable.table[index % KeyTable.table.size] xor (index * prefixStep + prefixSeed))
                        } + challengeInformation.transactionId
                    )
                    challengeInformation =
                        ChallengeInformation.createWithFactorIdAndDomain(
                            challengeInformation,
                            factorId, domain
                        )
                } else {
                    // Otherwise find the enrolled factor whose username and server URL match the challenge.
                    Timber.tag(TAG).i(
                        PairCipher.decodeWithKeys(
                            "",
                            (SeedSource.value() xor 0xffffec90.toInt()).toShort(),
                            (SeedSource.value() xor 0xffffa43f.toInt()).toShort()
                        )
                    )
                    val username = challengeInformation.username
                    val serverUrl = challengeInformation.serverUrl
                    val factors = runBlocking { authenticatorRepository.getLegacyPushFactors() }
                    for (knownFactor in factors) {
                        try {
                            val knownUsername = keyPairManager.decryptAsString(
                                knownFactor.credentialId,
                                knownFactor.keyAlias
                            )
                            val knownDomain = keyPairManager.decryptAsString(
                                knownFactor.domain,
                                knownFactor.keyAlias
                            )
                            if (knownUsername.contentEquals(username, ignoreCase = true) &&
                                knownDomain.contentEquals(serverUrl, ignoreCase = true)) {
                                challengeInformation =
                                    ChallengeInformation.createWithFactorIdAndDomain(
                                        challengeInformation,
                                        knownFactor.factorId,
                                        knownDomain
                                    )
                                val matchedKeySeed = (SaltSource.value() xor 0xffff8700.toInt()).toShort().toInt()
                                extras.putString(
                                    decodeChars("") { index, code -> (matchedKeySeed xor index) + code },
                                    knownFactor.factorId
                                )
                                extras.putString(
                                    TextDecoder.decode("", (ShiftSource.value() xor 0x2c8e).toShort()),
                                    knownDomain
                                )
                            }
                        } catch (e: GeneralSecurityException) {
                            Timber.tag(TAG).e(e, ShortCipher.decode("", (NoiseSource.value() xor 0x3d34).toShort()))
                        } catch (e: IllegalArgumentException) {
                            val messageSeed = (BaseSource.value() xor 0x10bb).toShort().toInt()
                            Timber.tag(TAG).e(e, decodeChars("") { index, code -> messageSeed + index + code })
                        }
                    }
                }

                if (challengeInformation.factorId == null) {
                    val suffixSeed = (NoiseSource.value() xor 0x29df).toShort().toInt()
                    val cancelReason =
                        DualKeyCipher.decodeWithKeys(
                            "",
                            (SeedSource.value() xor 0xffff8436.toInt()).toShort(),
                            (SeedSource.value() xor 0xffffaa85.toInt()).toShort()
                        ) + challengeInformation.transactionId +
                                decodeChars("") { index, code -> code - (suffixSeed + suffixSeed + index) }
                    val cancelReasonException = IllegalStateException(cancelReason)
                    Timber.tag(TAG).w(cancelReasonException, cancelReason)
                    reportExceptionToListeners(extras, cancelReasonException)
                } else {
                    reportSuccessToListeners(challengeInformation, extras)
                }

            } else {
                val prefixSeed = (SaltSource.value() xor 0xffff93c7.toInt()).toShort().toInt()
                val prefixStep = (SaltSource.value() xor 0xffffcbdc.toInt()).toShort().toInt()
                Timber.tag(TAG).i(
                    decodeChars("") { index, code -> code - (index * prefixStep xor prefixSeed) } + factorId
                )
                reportSuccessToListeners(null, extras)
            }
        }
    }

    private fun getJsonBody(factorId: String): JSONArray {
        val firstKeySeed = (SaltSource.value() xor 0xffffaf3d.toInt()).toShort().toInt()
        val thirdKeySeed = (SeedSource.value() xor 0xffffe803.toInt()).toShort().toInt()
        val jsonParams = JSONObject(
            mapOf<String, String>(
                decodeChars("") { index, code -> firstKeySeed + index + code } to factorId,

                KeyTable.decode("", (NoiseSource.value() xor 0x5ef7).toShort()) to factorId,

                decodeChars("") { index, code ->
                    code - (KeyTable.table[index % KeyTable.table.size] xor (thirdKeySeed + index))
                } to ""
            )
        )

        val payload = JSONArray()
        payload.put(jsonParams)
        return payload
    }

    @VisibleForTesting
    fun reportSuccessToListeners(challengeInformation: ChallengeInformation?, extras: Bundle?) {
        val listeners = ImmutableList.copyOf(registeredListeners)
        for (listener in listeners) {
            listener.onGetPendingNotificationsSuccess(challengeInformation, extras)
        }
    }

    @VisibleForTesting
    fun reportFailedToListeners(
        extras: Bundle?, statusCode: Int,
        serverResponse: JSONObject?
    ) {
        val listeners = ImmutableList.copyOf(registeredListeners)
        for (listener in listeners) {
            listener.onGetPendingNotificationsErrorReceived(extras, statusCode, serverResponse)
        }
    }

    @VisibleForTesting
    fun reportExceptionToListeners(extras: Bundle?, e: Exception?) {
        val listeners = ImmutableList.copyOf(registeredListeners)
        for (listener in listeners) {
            listener.onGetPendingNotificationsFailed(extras, e)
        }
    }

    fun removeListener(listener: GetPendingNotificationsListener) {
        registeredListeners.remove(listener)
    }

    companion object {
        private  val TAG = GetPendingNotificationsClient::class.java.simpleName

        @JvmField
        val FACTOR_ID_KEY: String = StringDecoder.decode("", (MaskSource.value() xor 0x10f9).toShort())

        @JvmField
        val DOMAIN_KEY: String = run {
            val keySeed = (BaseSource.value() xor 0x1e51).toShort().toInt()
            val keyStep = (BaseSource.value() xor 0x5f9d).toShort().toInt()
            decodeChars("") { index, code -> code - (index * keyStep xor keySeed) }
        }
    }
}
