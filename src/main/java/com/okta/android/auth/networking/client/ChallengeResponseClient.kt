package com.okta.android.auth.networking.client

import android.os.Bundle
import android.text.TextUtils
import com.google.common.annotations.VisibleForTesting
import com.google.common.collect.ImmutableList
import com.okta.android.auth.constants.ApplicationVersion
import com.okta.android.auth.constants.BundleId
import com.okta.android.auth.networking.ChallengeListener
import com.okta.android.auth.networking.NetworkingUtils
import com.okta.android.auth.networking.request.ChallengeResponseRequest
import com.okta.android.auth.push.challenge.ChallengeInformation
import com.okta.android.auth.util.AnalyticsUtil
import com.okta.android.auth.util.AuthenticatorKeyType
import com.okta.devices.Authenticator
import com.okta.devices.request.DeviceResult
import com.okta.devices.util.UserVerificationMethod
import com.okta.lib.android.networking.framework.client.OKApiClient
import com.okta.lib.android.networking.framework.exception.OktaNetworkingError
import com.okta.lib.android.networking.framework.token.JWTToken
import io.jsonwebtoken.security.SignatureException
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import stringcodec.AlphaDecoder
import stringcodec.AlphaSeed
import stringcodec.BetaDecoder
import stringcodec.BetaSeed
import app.integrity.CharDecoder
import stringcodec.DeltaDecoder
import stringcodec.DeltaSeed
import stringcodec.EpsilonDecoder
import stringcodec.EpsilonSeed
import stringcodec.EtaDecoder
import stringcodec.EtaSeed
import stringcodec.GammaDecoder
import stringcodec.GammaSeed
import app.integrity.StringCursor
import stringcodec.TableDecoder
import stringcodec.ThetaDecoder
import stringcodec.ThetaSeed
import stringcodec.ZetaDecoder
import stringcodec.ZetaSeed

/**
 * An client responsible for communicating Challenge Response responses to the server.
 */
@Singleton
class ChallengeResponseClient @Inject constructor(
    @JvmField val okApiClient: OKApiClient,
    @param:ApplicationVersion @JvmField val appVersion: String,
    @param:BundleId @JvmField val bundleId: String,
    @JvmField val signedJwtGenerator: SignedJwtGenerator,
    @JvmField val analyticsUtil: AnalyticsUtil,
) {

    @JvmField
    val registeredListeners: MutableList<ChallengeListener> = Collections.synchronizedList(ArrayList<ChallengeListener>())

    fun addListener(listener: ChallengeListener) {
        registeredListeners.add(listener)
    }

    fun getListeners(): List<ChallengeListener> = registeredListeners

    fun removeListener(listener: ChallengeListener) {
        registeredListeners.remove(listener)
    }

    /**
     * Builds the claims that are signed into the response JWT.
     */
    private fun getJWTClaims(
        approveMFA: Boolean, numberResponse: Int?,
        challengeItem: String?
    ): Map<String?, Any?> {

        val jwtClaims: MutableMap<String?, Any?> = HashMap()
        // Claim keys and values are decoded from obfuscated strings at runtime
        val responseValue = if (approveMFA) {
            val seed = (EtaSeed.seed() xor 0x3148).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextChar()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.mapCodePoint(seed + index + decoder.offsetOf(codePoint))
                index++
            }
            String(codes, 0, index)
        } else {
            TableDecoder.unmask("", (BetaSeed.seed() xor 0x19c).toShort())
        }
        val responseKey = run {
            val seed = (BetaSeed.seed() xor 0x18c0).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextChar()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.mapCodePoint(
                    decoder.offsetOf(codePoint) -
                        (TableDecoder.KEYS[index % TableDecoder.KEYS.size].toInt() xor (seed + index))
                )
                index++
            }
            String(codes, 0, index)
        }
        jwtClaims[responseKey] = responseValue
        jwtClaims[DeltaDecoder.unmask(
            "",
            (DeltaSeed.seed() xor 0xffffed2a.toInt()).toShort(),
            (DeltaSeed.seed() xor 0xffffcd0e.toInt()).toShort()
        )] = true
        val appVersionKey = run {
            val seed = (ZetaSeed.seed() xor 0x578a).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextChar()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.mapCodePoint(decoder.offsetOf(codePoint) - (seed + seed + index))
                index++
            }
            String(codes, 0, index)
        }
        jwtClaims[appVersionKey] = appVersion
        val bundleIdKey = run {
            val seed = (EtaSeed.seed() xor 0x250f).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextChar()
                val decoder = CharDecoder.forCodePoint(codePoint)
                val offset = decoder.offsetOf(codePoint)
                codes[index] = decoder.mapCodePoint(
                    (TableDecoder.KEYS[index % TableDecoder.KEYS.size].toInt() xor (seed + seed + index)) + offset
                )
                index++
            }
            String(codes, 0, index)
        }
        jwtClaims[bundleIdKey] = bundleId
        val platformKey = run {
            val seed = (AlphaSeed.seed() xor 0xffffc94d.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextChar()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.mapCodePoint(decoder.offsetOf(codePoint) - (seed + seed + seed + index))
                index++
            }
            String(codes, 0, index)
        }
        jwtClaims[platformKey] = ZetaDecoder.decode(
            "",
            (GammaSeed.seed() xor 0xffffadb8.toInt()).toShort(),
            (GammaSeed.seed() xor 0xffffe547.toInt()).toShort()
        )
        numberResponse?.let {
            val seed = (ThetaSeed.seed() xor 0x7f7e).toShort()
            val shift = (ThetaSeed.seed() xor 0x12a8).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextChar()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.mapCodePoint(decoder.offsetOf(codePoint) - (seed + index) - shift)
                index++
            }
            jwtClaims[String(codes, 0, index)] = it
        }
        if (!TextUtils.isEmpty(challengeItem)) {
            jwtClaims[GammaDecoder.decode("", (BetaSeed.seed() xor 0x1423).toShort())] = challengeItem
        }

        return jwtClaims
    }

    private fun getJsonBody(approveMFA: Boolean): JSONObject {
        val jsonBody = JSONObject()
        val response = if (approveMFA) {
            EtaDecoder.decode("", (ZetaSeed.seed() xor 0x3700).toShort(), (ZetaSeed.seed() xor 0x5da2).toShort())
        } else {
            val base = (EtaSeed.seed() xor 0x1c07).toShort()
            val step = (EtaSeed.seed() xor 0x4c20).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextChar()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.mapCodePoint((index * step xor base.toInt()) + decoder.offsetOf(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        jsonBody.put(
            BetaDecoder.decode("", (BetaSeed.seed() xor 0x24c3).toShort(), (BetaSeed.seed() xor 0x1663).toShort()),
            response
        )
        return jsonBody
    }

    private fun onErrorResponse(e: OktaNetworkingError, extras: Bundle?) {
        if (extras != null) {
            val challengeInformationKey = run {
                val seed = (AlphaSeed.seed() xor 0xffffed89.toInt()).toShort()
                val shift = (AlphaSeed.seed() xor 0xffff9da9.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.nextChar()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = decoder.mapCodePoint(seed + index + decoder.offsetOf(codePoint) + shift)
                    index++
                }
                String(codes, 0, index)
            }
            val challengeInformation = extras.getParcelable<ChallengeInformation>(challengeInformationKey)
            var transactionId = ""
            if (challengeInformation != null) {
                transactionId = challengeInformation.transactionId ?: ""
            }
            val prefix = run {
                val seed = (ZetaSeed.seed() xor 0x18f8).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.nextChar()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = decoder.mapCodePoint((seed.toInt() xor index) + decoder.offsetOf(codePoint))
                    index++
                }
                String(codes, 0, index)
            }
            val message = StringBuilder().append(prefix).append(transactionId).toString()
            if (Timber.treeCount > 0) {
                Timber.tag(TAG).e(null as Throwable?, message)
            }
        }
        if (e.networkResponse == null) {
            val message = e.message ?: e.toString()
            if (Timber.treeCount > 0) {
                Timber.tag(TAG).e(null as Throwable?, message)
            }
            val exceptionMessage = run {
                val seed = (DeltaSeed.seed() xor 0xffffbe0b.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.nextChar()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = decoder.mapCodePoint(decoder.offsetOf(codePoint) - (seed.toInt() xor index))
                    index++
                }
                String(codes, 0, index)
            }
            reportExceptionToListeners(extras, Exception(exceptionMessage))
        } else {
            try {
                val jsonData = NetworkingUtils.logNetworkingErrorResponse(e)
                reportFailedToListeners(extras, e.networkResponse.statusCode, jsonData)
            } catch (ex: JSONException) {
                if (Timber.treeCount > 0) {
                    val base = (EtaSeed.seed() xor 0x402a).toShort()
                    val step = (EtaSeed.seed() xor 0x2ac).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasMore()) {
                        val codePoint = cursor.nextChar()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        val offset = decoder.offsetOf(codePoint)
                        codes[index] = decoder.mapCodePoint(
                            (TableDecoder.KEYS[index % TableDecoder.KEYS.size].toInt() xor (base + base + index * step)) + offset
                        )
                        index++
                    }
                    Timber.tag(TAG).e(ex, String(codes, 0, index))
                }
                reportExceptionToListeners(extras, ex)
            }
        }
    }

    @VisibleForTesting
    fun reportSuccessToListeners(result: JSONObject?, extras: Bundle?) {
        if (extras != null) {
            val challengeInformationKey = run {
                val seed = (GammaSeed.seed() xor 0xffffa49c.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.nextChar()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    val offset = decoder.offsetOf(codePoint)
                    codes[index] = decoder.mapCodePoint(
                        (TableDecoder.KEYS[index % TableDecoder.KEYS.size].toInt() xor (seed + seed + index)) + offset
                    )
                    index++
                }
                String(codes, 0, index)
            }
            val challengeInformation =
                extras.getParcelable<ChallengeInformation>(challengeInformationKey)
            val transactionId = challengeInformation?.transactionId ?: ""
            val prefix = run {
                val seed = (EpsilonSeed.seed() xor 0xffffcbf9.toInt()).toShort()
                val shift = (EpsilonSeed.seed() xor 0xffffccca.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.nextChar()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = decoder.mapCodePoint(decoder.offsetOf(codePoint) - (seed + index) + shift)
                    index++
                }
                String(codes, 0, index)
            }
            val message = StringBuilder().append(prefix).append(transactionId).toString()
            if (Timber.treeCount > 0) {
                Timber.tag(TAG).i(null as Throwable?, message)
            }
        }
        for (listener in ImmutableList.copyOf(registeredListeners)) {
            listener.successfulUpdate(result, extras)
        }
    }

    @VisibleForTesting
    fun reportFailedToListeners(extras: Bundle?, statusCode: Int, serverResponse: JSONObject?) {
        for (listener in ImmutableList.copyOf(registeredListeners)) {
            listener.failedUpdate(extras, statusCode, serverResponse)
        }
    }

    @VisibleForTesting
    fun reportExceptionToListeners(extras: Bundle?, e: Throwable?) {
        for (listener in ImmutableList.copyOf(registeredListeners)) {
            listener.failedUpdate(extras, e)
        }
    }

    /**
     * Send a response to an Android Verifier push challenge using the Devices SDK.
     *
     * @param approveMFA - true if the user approved MFA, false if denied.
     * @param numberResponse - The number response; only sent when greater than zero
     * @param challengeJws - JWS of the challenge to verify
     * @param extras - passed on to the listeners
     */
    suspend fun sendIdxResponse(enrollmentId: String, approveMFA: Boolean, numberResponse: Int, challengeJws: String, extras: Bundle) {

        val startMessage = EpsilonDecoder.decode(
            "",
            (DeltaSeed.seed() xor 0xffffb156.toInt()).toShort(),
            (DeltaSeed.seed() xor 0xffffc4a1.toInt()).toShort()
        ) + approveMFA
        if (Timber.treeCount > 0) {
            Timber.tag(TAG).i(null as Throwable?, startMessage)
        }
        val challengeInformationKey = run {
            val base = (EtaSeed.seed() xor 0x46a7).toShort()
            val step = (EtaSeed.seed() xor 0x4d67).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextChar()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.mapCodePoint(
                    decoder.offsetOf(codePoint) -
                        (TableDecoder.KEYS[index % TableDecoder.KEYS.size].toInt() xor (index * step + base))
                )
                index++
            }
            String(codes, 0, index)
        }
        val challengeInformation =
            extras.getParcelable<ChallengeInformation>(challengeInformationKey)
        var transactionId = challengeInformation?.transactionId ?: ""

        if (enrollmentId.isBlank()) {
            val exceptionPrefix = run {
                val seed = (AlphaSeed.seed() xor 0xffffd0a6.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.nextChar()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = decoder.mapCodePoint(decoder.offsetOf(codePoint) - (seed + index))
                    index++
                }
                String(codes, 0, index)
            }
            val exception = IllegalArgumentException(StringBuilder().append(exceptionPrefix).append(transactionId).toString())
            val message = AlphaDecoder.decode(
                "",
                (BetaSeed.seed() xor 0x4bfc).toShort(),
                (BetaSeed.seed() xor 0x1ba0).toShort()
            ) + transactionId
            if (Timber.treeCount > 0) {
                Timber.tag(TAG).e(exception, message)
            }
            reportExceptionToListeners(extras, exception)
            return
        }

        // get the device and sign the challenge
        val deviceResult =
            Authenticator.Device.getAuthenticatorByEnrollmentId(enrollmentId)

        val authenticator = when (deviceResult) {
            is DeviceResult.Error -> {
                val prefix = run {
                    val seed = (AlphaSeed.seed() xor 0xffffe798.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasMore()) {
                        val codePoint = cursor.nextChar()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        codes[index] = decoder.mapCodePoint((seed.toInt() xor index) + decoder.offsetOf(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                }
                val message = StringBuilder().append(prefix).append(transactionId).toString()
                val logException = deviceResult.error.exception ?: IllegalStateException(deviceResult.error.errorSummary)
                if (Timber.treeCount > 0) {
                    Timber.tag(TAG).e(logException, message)
                }
                reportExceptionToListeners(extras, (deviceResult.error.exception?.let { Exception(it) } ?: IllegalStateException(deviceResult.error.errorSummary)))
                return
            }
            is DeviceResult.Success -> deviceResult.value
        }

        val responseValue = if (numberResponse > 0) numberResponse.toString() else ""

        val result = authenticator.verifyPush(approveMFA, responseValue, challengeJws)

        if (result.isSuccess) {
            reportSuccessToListeners(null, extras)
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            val message = ThetaDecoder.decode("", (EtaSeed.seed() xor 0x3ae8).toShort()) + transactionId
            if (Timber.treeCount > 0) {
                Timber.tag(TAG).e(exception, message)
            }
            reportExceptionToListeners(extras, exception)
        }
    }

    /**
     * Send a response to an Android Verifier push challenge.
     *
     * @param approveMFA    approve mfa or not
     * @param extras Bundle used to relay success or failure to listeners.
     */
    fun sendResponse(
        transactionId: String?,
        approveMFA: Boolean,
        numberResponse: Int?,
        challengeItem: String?,
        factorId: String?,
        userId: String?,
        enrollmentId: String?,
        domain: String,
        keyAlias: String?,
        keyType: String?,
        verificationUri: String?,
        extras: Bundle,
        userVerificationMethods: List<UserVerificationMethod>,
        appInstanceName: String?,
        requestReferrer: String?
    ) {
        val errorMessage = DeltaDecoder.unscramble(
            "",
            (AlphaSeed.seed() xor 0xffff9130.toInt()).toShort(),
            (AlphaSeed.seed() xor 0xffffaaaa.toInt()).toShort()
        )
        try {
            val jwtClaims = getJWTClaims(approveMFA, numberResponse, challengeItem)

            val jwtToken: JWTToken? = signedJwtGenerator.generateSignedJwt(
                domain,
                keyAlias,
                factorId,
                transactionId,
                userId,
                enrollmentId,
                keyType,
                jwtClaims,
                userVerificationMethods,
                appInstanceName,
                requestReferrer
            )

            if (keyType == AuthenticatorKeyType.USER_VERIFICATION.value) {
                extras.putBoolean(TableDecoder.unscramble("", (GammaSeed.seed() xor 0xffffa49c.toInt()).toShort()), true)
            }

            if (jwtToken == null) {
                val seed = (ThetaSeed.seed() xor 0xfaa).toShort()
                val shift = (ThetaSeed.seed() xor 0x5a10).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.nextChar()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = decoder.mapCodePoint(decoder.offsetOf(codePoint) - (seed + index) + shift)
                    index++
                }
                throw GeneralSecurityException(String(codes, 0, index))
            }

            val okRequest = ChallengeResponseRequest(
                domain,
                factorId,
                getJsonBody(approveMFA),
                transactionId,
                { response -> reportSuccessToListeners(response, extras) },
                { error -> onErrorResponse(error, extras) },
                jwtToken,
                analyticsUtil,
                verificationUri
            )

            val prefix = run {
                val seed = (GammaSeed.seed() xor 0xffffcf37.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.nextChar()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    val offset = decoder.offsetOf(codePoint)
                    codes[index] = decoder.mapCodePoint(
                        (TableDecoder.KEYS[index % TableDecoder.KEYS.size].toInt() xor (seed + seed + index)) + offset
                    )
                    index++
                }
                String(codes, 0, index)
            }
            val separator = TableDecoder.reveal("", (GammaSeed.seed() xor 0xffffcf50.toInt()).toShort())
            val message = StringBuilder().append(prefix).append(approveMFA).append(separator).append(domain).toString()
            if (Timber.treeCount > 0) {
                Timber.tag(TAG).i(null as Throwable?, message)
            }

            okApiClient.enqueueRequest(okRequest)
        } catch (ex: JSONException) {
            if (Timber.treeCount > 0) {
                Timber.tag(TAG).e(ex, errorMessage)
            }
            reportExceptionToListeners(extras, ex)
        }
        catch (ex: SignatureException) {
            if (Timber.treeCount > 0) {
                Timber.tag(TAG).e(ex, errorMessage)
            }
            reportExceptionToListeners(extras, ex)
        }
        catch (ex: GeneralSecurityException) {
            if (Timber.treeCount > 0) {
                Timber.tag(TAG).e(ex, errorMessage)
            }
            reportExceptionToListeners(extras, ex)
        }
    }

    companion object {
        @JvmField
        val PLATFORM: String = EpsilonDecoder.decode(
            "",
            (ZetaSeed.seed() xor 0x263e).toShort(),
            (ZetaSeed.seed() xor 0xd4b).toShort()
        )

        @JvmField
        val TAG = ChallengeResponseClient::class.java.simpleName
    }
}
