package com.okta.android.auth.push.registration

import android.content.Context
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.google.android.gms.tasks.OnCompleteListener
import com.okta.android.auth.analytics.EnrollmentEvent
import com.okta.android.auth.core.NotificationGenerator
import com.okta.android.auth.core.URIResult
import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.data.DataValidation
import com.okta.android.auth.data.GcmDataStorage
import com.okta.android.auth.data.IdType
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.networking.RegistrationListener
import com.okta.android.auth.networking.client.RegistrationClient
import com.okta.android.auth.push.FirebaseMessagingWrapper
import com.okta.android.auth.push.GcmController
import com.okta.android.auth.security.KeyPairManager
import com.okta.android.auth.storage.data.LegacyIdType
import com.okta.android.auth.storage.data.OrganizationValues
import com.okta.android.auth.util.LogoLoadingUtils
import com.okta.android.auth.util.NonfatalException
import com.okta.android.auth.util.coroutines.ApplicationScope
import com.okta.android.auth.util.coroutines.DefaultDispatcher
import com.okta.devices.model.ErrorCode
import decoding.BiasSource
import decoding.CharCodec
import decoding.KeyDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import decoding.LabelDecoder
import decoding.LogDecoder
import decoding.MaskSource
import decoding.MessageDecoder
import decoding.NameDecoder
import decoding.NoiseSource
import decoding.OffsetSource
import decoding.PadSource
import decoding.SeedSource
import decoding.ShiftSource
import app.integrity.StringCursor
import decoding.StringDecoder
import decoding.TagDecoder
import decoding.TextDecoder
import java.security.GeneralSecurityException
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class RegistrationProcessor @Inject constructor(
    private val context: Context,
    private val firebaseMessagingWrapper: FirebaseMessagingWrapper,
    private val dataStorage: GcmDataStorage,
    private val gcmController: GcmController,
    private val notificationGenerator: NotificationGenerator,
    private val registrationClient: RegistrationClient,
    private val keyPairManager: KeyPairManager,
    @Named("oktaVerifyDefaultSharedPrefs") private val prefs: CommonPreferences,
    private val logoLoadingUtils: LogoLoadingUtils,
    @ApplicationScope private val applicationScope: CoroutineScope,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) : RegistrationListener {

    companion object {
        @JvmField
        val PREDEFINED_FIREBASE_ID: String = StringDecoder.decodeKeyed("",
            (PadSource.seed() xor 0x3903).toShort(), (PadSource.seed() xor 0x75b3).toShort())

        @JvmField
        val DUMMY_PUSH_TOKEN: String = run {
            val seed = (OffsetSource.seed() xor 0xffffba25.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                codes[index] = codec.write(seed + index + codec.read(c))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val TAG: String = RegistrationProcessor::class.java.simpleName
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var issuer: String? = null

    @VisibleForTesting
    var tokenRegTimeoutMillis: Long = TimeUnit.MINUTES.toMillis(1)

    override fun onRegistrationSuccess(
        result: RegistrationData?,
        regId: String,
        domain: String,
        isHwKeystoreRequired: Boolean,
        organizationValues: OrganizationValues,
        enrollmentMethod: EnrollmentEvent.EnrollmentMethod
    ) {
        val idToFactorIdMap =
            storeRegistrationDetails(regId, domain, result, isHwKeystoreRequired, organizationValues)
        if (idToFactorIdMap.isEmpty()) {
            // the network call did succeed, but storing did not happen.
            EnrollmentEvent.enrollmentFailureEvent(domain,
                IdType.LEGACY_OKTA_TOTP, enrollmentMethod,
                ErrorCode.EXCEPTION.value, null, run {
                    val seed = (NoiseSource.seed() xor 0x1f37).toShort()
                    val seed2 = (NoiseSource.seed() xor 0x365f).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        codes[index] = codec.write(((index * seed2) xor seed.toInt()) + codec.read(c))
                        index++
                    }
                    String(codes, 0, index)
                })
            reportError(RegistrationProcessorResult.FAILURE_PUSH_OKTA)
            return
        } else {
            // just get one id
            val idToFactorIdKeyString = idToFactorIdMap.entries.find { it.value }?.key
            if (idToFactorIdKeyString != null) {
                try {
                    val username = dataStorage.getCredentialId(idToFactorIdKeyString)
                    reportSuccessForUser(RegistrationProcessorResult.SUCCESS_PUSH, username)

                    logoLoadingUtils.preloadLogo(context, domain)
                    EnrollmentEvent.enrollmentSuccessfulEvent(domain, IdType.LEGACY_OKTA_TOTP, enrollmentMethod)
                } catch (ex: GeneralSecurityException) {
                    reportError(RegistrationProcessorResult.FAILURE_PUSH_OKTA)
                }
            } else {
                EnrollmentEvent.enrollmentFailureEvent(domain,
                    IdType.LEGACY_OKTA_TOTP, enrollmentMethod,
                    ErrorCode.EXCEPTION.value, null, TagDecoder.decodeKeyed("",
                        (OffsetSource.seed() xor 0xffffce91.toInt()).toShort(),
                        (OffsetSource.seed() xor 0xffffcbba.toInt()).toShort()))
                reportError(RegistrationProcessorResult.FAILURE_PUSH_OKTA)
            }
        }
        registrationClient.removeListener(this)
    }

    override fun onRegistrationFailed(
        domain: String,
        enrollmentMethod: EnrollmentEvent.EnrollmentMethod,
        statusCode: Int,
        serverResponse: JSONObject
    ) {
        OkLog.e(TAG, run {
            val seed = (SeedSource.seed() xor 0xffffb0a2.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                codes[index] = codec.write(seed + index + codec.read(c))
                index++
            }
            String(codes, 0, index)
        } + domain + run {
            val seed = (NoiseSource.seed() xor 0x7a8a).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                codes[index] = codec.write(seed + seed + index + codec.read(c))
                index++
            }
            String(codes, 0, index)
        } + statusCode)
        EnrollmentEvent.enrollmentFailureEvent(domain, IdType.LEGACY_OKTA_TOTP,
            enrollmentMethod, statusCode.toString(), null, serverResponse.toString())
        registrationClient.removeListener(this)
        reportError(RegistrationProcessorResult.FAILURE_PUSH_OKTA)
    }

    override fun onRegistrationFailed(
        domain: String,
        enrollmentMethod: EnrollmentEvent.EnrollmentMethod,
        e: Exception
    ) {
        OkLog.e(TAG, run {
            val seed = (BiasSource.seed() xor 0x7f93).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                codes[index] = codec.write(codec.read(c) - (seed + seed + seed + index))
                index++
            }
            String(codes, 0, index)
        } + domain, e)
        EnrollmentEvent.enrollmentFailureEvent(domain, IdType.LEGACY_OKTA_TOTP,
            enrollmentMethod, ErrorCode.EXCEPTION.value, null, e.message, e)
        registrationClient.removeListener(this)
        reportError(RegistrationProcessorResult.FAILURE_PUSH_OKTA)
    }

    private fun enrollTotpOnlyOktaLegacy(
        enrollmentUri: URIResult,
        enrollmentMethod: EnrollmentEvent.EnrollmentMethod,
        organizationValues: OrganizationValues
    ) {
        if (enrollGenericTotpOnly(enrollmentUri, LegacyIdType.LEGACY_OKTA_TOTP, organizationValues)) {
            EnrollmentEvent.enrollmentSuccessfulEvent(if (enrollmentUri.domain == null)
                enrollmentUri.issuer else enrollmentUri.domain, IdType.LEGACY_OKTA_TOTP,
                enrollmentMethod)
            reportSuccessForUser(RegistrationProcessorResult.SUCCESS_MANUAL, enrollmentUri.user)
        } else {
            EnrollmentEvent.enrollmentFailureEvent(if (enrollmentUri.domain == null)
                enrollmentUri.issuer else enrollmentUri.domain, IdType.LEGACY_OKTA_TOTP,
                enrollmentMethod, ErrorCode.EXCEPTION.value, null,
                TagDecoder.decodeKeyed("", (ShiftSource.seed() xor 0xfffff513.toInt()).toShort(),
                    (ShiftSource.seed() xor 0xffffc0d5.toInt()).toShort()) + enrollmentUri.uriType)
            reportError(RegistrationProcessorResult.FAILURE_TOTP)
        }
    }

    private fun reportError(result: RegistrationProcessorResult) {
        val event = RegistrationProcessorEvent(result = result)
        notificationGenerator.reportRegistrationProcessorResult(event)
    }

    private fun reportSuccessForUser(
        result: RegistrationProcessorResult,
        username: String?
    ) {
        val event = RegistrationProcessorEvent(result = result, username = username)
        notificationGenerator.reportRegistrationProcessorResult(event)
    }

    private fun storePushInformation(
        regid: String?,
        factorId: String,
        username: String,
        hostName: String,
        totpFactor: String,
        isHwKeystoreRequired: Boolean
    ): Boolean {
        if (!TextUtils.isEmpty(regid) &&
            DataValidation.validateFactorId(factorId) &&
            DataValidation.validateUsername(username)
        ) {
            try {
                dataStorage.addOrReplacePushData(
                    factorId, username, hostName, regid!!, totpFactor, isHwKeystoreRequired)
                return true
            } catch (ex: GeneralSecurityException) {
                OkLog.e(TAG, LogDecoder.decodeKeyed("", (NoiseSource.seed() xor 0x2c7b).toShort(),
                    (NoiseSource.seed() xor 0x3c92).toShort()), ex)
            }
        }

        return false
    }

    private fun storeRegistrationDetails(
        regid: String,
        domainName: String,
        registrationDetails: RegistrationData?,
        isHwKeystoreRequired: Boolean,
        organizationValues: OrganizationValues
    ): Map<String, Boolean> {

        if (registrationDetails?.factors == null) {
            OkLog.w(NonfatalException(StringDecoder.decode("", (MaskSource.seed() xor 0xffffde74.toInt()).toShort())))
            return emptyMap()
        }

        // prefer the org URL when one is set
        val hostName = organizationValues.orgUrl.ifEmpty { domainName }

        return registrationDetails.factors.groupBy {
            try {
                AuthenticatorRepository.getFactorTypeFromFactorId(it.factorId)
            } catch (ex: IllegalArgumentException) {
                // factors of an unknown type are grouped under null
                null
            }
        }.run {
            // store TOTP factors first, we need at least one to be able to transact with
            // push factors
            val totpResponses = this[AuthenticatorRepository.Companion.FactorType.TOTP]
            if (totpResponses.isNullOrEmpty()) return emptyMap()
            val totpFactorId = totpResponses.map { responseMapping ->
                        responseMapping.factorId to storeTotpInformation(responseMapping.factorId,
                            responseMapping.credentialId, hostName, issuer,
                            responseMapping.activationMapping.totpData, isHwKeystoreRequired,
                            LegacyIdType.LEGACY_OKTA_TOTP, organizationValues)
            }.toMap()

            // now store any push factors
            val pushResponses = this[AuthenticatorRepository.Companion.FactorType.PUSH]
            if (pushResponses.isNullOrEmpty()) return totpFactorId
            val firstTotpFactorId = totpResponses.last().factorId
            totpFactorId + pushResponses.map { responseMapping ->
                responseMapping.factorId to storePushInformation(regid, responseMapping.factorId,
                    responseMapping.credentialId, hostName, firstTotpFactorId!!, isHwKeystoreRequired)
            }.toMap()
        }
    }

    private fun storeTotpInformation(
        factorId: String,
        username: String,
        hostName: String,
        issuer: String?,
        totpData: TOTPData,
        isHwKeystoreRequired: Boolean,
        legacyIdType: LegacyIdType,
        organizationValues: OrganizationValues?
    ): Boolean {
        try {
            dataStorage.addOrReplaceTotpData(
                factorId, username, issuer, hostName, totpData, isHwKeystoreRequired, legacyIdType, organizationValues)
            return true
        } catch (ex: GeneralSecurityException) {
            OkLog.e(TAG, run {
                val seed = (OffsetSource.seed() xor 0xffffe38c.toInt()).toShort()
                val seed2 = (OffsetSource.seed() xor 0xffffee0f.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.write(seed + index + codec.read(c) - seed2)
                    index++
                }
                String(codes, 0, index)
            }, ex)
        }
        return false
    }

    fun enrollGenericTotpOnly(
        enrollmentUri: URIResult,
        legacyIdType: LegacyIdType,
        organizationValues: OrganizationValues?
    ): Boolean {
        // we can use an OTP only if the URI is appropriate (verified by DataValidation)
        if (enrollmentUri.uriType == URIResult.URIType.OTP_RESULT && DataValidation.validateSecret(
                enrollmentUri.secret)) {
            try {
                return (dataStorage.addTotpData(enrollmentUri.user, enrollmentUri.secret,
                    enrollmentUri.issuer, enrollmentUri.domain, enrollmentUri.isHwKeystoreRequired, legacyIdType, organizationValues)) >= 0
            } catch (ex: GeneralSecurityException) {
                OkLog.w(TAG, NameDecoder.decodeKeyed("", (PadSource.seed() xor 0x7b5d).toShort(),
                    (PadSource.seed() xor 0xe32).toShort()))
            }
        }

        return false
    }

    fun enrollOktaLegacyFactor(
        enrollmentUri: URIResult,
        enrollmentMethod: EnrollmentEvent.EnrollmentMethod,
        organizationValues: OrganizationValues
    ) {
        if (enrollmentUri.uriType == URIResult.URIType.UNKNOWN) {
            OkLog.e(TAG, TagDecoder.decodeKeyed("", (MaskSource.seed() xor 0xffffd493.toInt()).toShort(),
                (MaskSource.seed() xor 0xffffd74d.toInt()).toShort()))
            EnrollmentEvent.enrollmentFailureEvent(
                enrollmentUri.domain ?: "",
                IdType.LEGACY_OKTA_TOTP,
                enrollmentMethod,
                ErrorCode.EXCEPTION.value,
                null,
                run {
                    val seed = (NoiseSource.seed() xor 0x64b4).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        codes[index] = codec.write(codec.read(c) - (seed + index))
                        index++
                    }
                    String(codes, 0, index)
                } + enrollmentUri.uriType
            )
            reportError(RegistrationProcessorResult.FAILURE_MANUAL)
            return
        } else if (enrollmentUri.uriType == URIResult.URIType.OTP_RESULT &&
                   DataValidation.validateSecret(enrollmentUri.secret)) {
            // an OTP-only enrollment is always fine, as long as it has a valid secret.
            enrollTotpOnlyOktaLegacy(enrollmentUri, enrollmentMethod, organizationValues)
            return
        } else if (enrollmentUri.uriType == URIResult.URIType.PUSH_RESULT) {
            val playServicesState = gcmController.checkPlayServicesState(context)
            if (playServicesState == GcmController.PlayServicesState.AVAILABLE ||
                playServicesState == GcmController.PlayServicesState.MISSING_COMPLETELY) {
                applicationScope.launch(defaultDispatcher) {
                    handleRegisterDevice(
                        enrollmentUri.activationToken, enrollmentUri.domain, enrollmentUri.factorId,
                        enrollmentUri.issuer, enrollmentUri.isHwKeystoreRequired,
                        organizationValues, enrollmentMethod)
                }
                return
            } else if (DataValidation.validateSecret(enrollmentUri.secret)) {
                // Play Services are not usable here, so fall back to TOTP registration
                // if the secret looks valid.
                enrollTotpOnlyOktaLegacy(enrollmentUri, enrollmentMethod, organizationValues)
                return
            } else {
                OkLog.e(TAG, run {
                    val seed = (KeySource.seed() xor 0xd5d).toShort()
                    val seed2 = (KeySource.seed() xor 0x3f77).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        codes[index] = codec.write(seed + index + codec.read(c) + seed2)
                        index++
                    }
                    String(codes, 0, index)
                })
                EnrollmentEvent.enrollmentFailureEvent(enrollmentUri.domain
                    ?: "", IdType.LEGACY_OKTA_TOTP, enrollmentMethod, ErrorCode.EXCEPTION.value,
                    null, run {
                        val seed = (SeedSource.seed() xor 0xffffdea0.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = CharCodec.of(c)
                            codes[index] = codec.write((seed.toInt() xor index) + codec.read(c))
                            index++
                        }
                        String(codes, 0, index)
                    })
                reportError(RegistrationProcessorResult.FAILURE_PUSH_OKTA)
                return
            }
        } else {
            // no URI data, or otherwise unhandled state
            OkLog.e(TAG, TextDecoder.decode("", (PadSource.seed() xor 0x47ad).toShort()))
            EnrollmentEvent.enrollmentFailureEvent(enrollmentUri.domain ?: "", IdType.LEGACY_OKTA_TOTP,
                enrollmentMethod, ErrorCode.EXCEPTION.value, null,
                StringDecoder.decodeKeyed("", (KeySource.seed() xor 0x3bf1).toShort(),
                    (KeySource.seed() xor 0x1292).toShort()) +
                    enrollmentUri.uriType)
            reportError(RegistrationProcessorResult.FAILURE_MANUAL)
            return
        }
    }

    @WorkerThread
    fun fetchCMRegistrationToken(): String {
        var result = ""
        val state = gcmController.checkPlayServicesState(context)
        OkLog.i(TAG, run {
            val seed = (ShiftSource.seed() xor 0xfffff9ab.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.of(c)
                codes[index] = codec.write(seed + seed + index + codec.read(c))
                index++
            }
            String(codes, 0, index)
        } + state.name)
        if (state == GcmController.PlayServicesState.MISSING_COMPLETELY) {
            return LabelDecoder.decode("", (PadSource.seed() xor 0x3ff7).toShort())
        } else {
            prefs.getString(run {
                val seed = (MaskSource.seed() xor 0xfffffcf1.toInt()).toShort()
                val seed2 = (MaskSource.seed() xor 0xffffa1a1.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.write(seed + index + codec.read(c) - seed2)
                    index++
                }
                String(codes, 0, index)
            }, null)

            val resultQueue = LinkedBlockingDeque<String>()
            val onCompleteListener = OnCompleteListener<String> { task ->
                if (!task.isSuccessful) {
                    OkLog.w(TAG, run {
                        val seed = (MaskSource.seed() xor 0xffffd591.toInt()).toShort()
                        val seed2 = (MaskSource.seed() xor 0xffffa30e.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = CharCodec.of(c)
                            codes[index] = codec.write(((index * seed2) xor seed.toInt()) + codec.read(c))
                            index++
                        }
                        String(codes, 0, index)
                    }, task.exception)
                    resultQueue.offer("")
                    return@OnCompleteListener
                }
                var regToken = ""
                val tokenFromCMServer = task.result
                OkLog.d(TAG, run {
                    val seed = (PadSource.seed() xor 0x16c3).toShort()
                    val seed2 = (PadSource.seed() xor 0x1a44).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        codes[index] = codec.write(codec.read(c) -
                            (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (index * seed2 + seed)))
                        index++
                    }
                    String(codes, 0, index)
                })

                if (!TextUtils.isEmpty(tokenFromCMServer)) {
                    val firstChars = tokenFromCMServer!!.substring(0, min(tokenFromCMServer.length, 3))
                    OkLog.i(TAG, run {
                        val seed = (MaskSource.seed() xor 0xffffa2e0.toInt()).toShort()
                        val seed2 = (MaskSource.seed() xor 0xffffa9a9.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = CharCodec.of(c)
                            codes[index] = codec.write(seed + index + codec.read(c) + seed2)
                            index++
                        }
                        String(codes, 0, index)
                    } + firstChars)
                    regToken = tokenFromCMServer
                } else {
                    val message = StringDecoder.decode("", (NoiseSource.seed() xor 0x311a).toShort())
                    OkLog.w(TAG, message, IllegalArgumentException(message))
                }
                val offered = resultQueue.offer(regToken)
                OkLog.i(TAG, run {
                    val seed = (PadSource.seed() xor 0x4288).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val codec = CharCodec.of(c)
                        codes[index] = codec.write(codec.read(c) - (seed.toInt() xor index))
                        index++
                    }
                    String(codes, 0, index)
                } + offered)
            }
            firebaseMessagingWrapper.getToken().addOnCompleteListener(onCompleteListener)

            // wait for the listener's token, up to the timeout
            try {
                val token = resultQueue.pollLast(tokenRegTimeoutMillis, TimeUnit.MILLISECONDS)
                if (token != null) result = token
                if (TextUtils.isEmpty(result)) {
                    OkLog.w(TAG, KeyTable.unshift("", (PadSource.seed() xor 0xd16).toShort()))
                }
            } catch (e: InterruptedException) {
                OkLog.w(TAG, MessageDecoder.decode("", (MaskSource.seed() xor 0xffff8db4.toInt()).toShort()), e)
            }
            return result
        }
    }

    fun handleRegisterDevice(
        activationToken: String?,
        domain: String?,
        factorId: String?,
        issuer: String?,
        isHwKeystoreRequired: Boolean,
        organizationValues: OrganizationValues,
        enrollmentMethod: EnrollmentEvent.EnrollmentMethod
    ) {
        val token = fetchCMRegistrationToken()
        if (TextUtils.isEmpty(token)) {
            reportError(RegistrationProcessorResult.FAILURE_FCM)
            val message = run {
                val seed = (ShiftSource.seed() xor 0xffffef0c.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.write(seed + seed + seed + index + codec.read(c))
                    index++
                }
                String(codes, 0, index)
            }
            OkLog.e(TAG, message, IllegalArgumentException(message))
        } else {
            OkLog.i(TAG, run {
                val seed = (PadSource.seed() xor 0x3b6e).toShort()
                val seed2 = (PadSource.seed() xor 0x6599).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    codes[index] = codec.write(codec.read(c) - ((index * seed2) xor seed.toInt()))
                    index++
                }
                String(codes, 0, index)
            })
            val keyGenFactorId = if (isHwKeystoreRequired) {
                KeyDecoder.decodeKeyed("", (PadSource.seed() xor 0x2f90).toShort(),
                    (PadSource.seed() xor 0x572b).toShort())
            } else {
                factorId
            }
            val keyPair = try {
                keyPairManager.generateKeyPair(keyGenFactorId)
            } catch (ex: GeneralSecurityException) {
                reportError(RegistrationProcessorResult.FAILURE_PUSH_OKTA)
                OkLog.e(TAG, KeyTable.unscramble("", (SeedSource.seed() xor 0xffffe39c.toInt()).toShort()), ex)
                return
            }
            this.issuer = issuer
            registrationClient.addListener(this)
            registrationClient.registerWithOkta(
                token, activationToken, keyPair, domain, isHwKeystoreRequired,
                organizationValues, enrollmentMethod)
        }
    }
}
