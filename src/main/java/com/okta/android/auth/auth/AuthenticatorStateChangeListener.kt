package com.okta.android.auth.auth

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationManagerCompat
import com.okta.android.auth.AppStateTracker
import com.okta.android.auth.R
import com.okta.android.auth.activity.inline_upgrade_enrollment.InlineEnrollmentDeciderActivity
import com.okta.android.auth.analytics.AuthenticationScenario
import com.okta.android.auth.analytics.OktaAnalytics
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.FactorListOrderManager
import com.okta.android.auth.data.GcmDataStorage
import com.okta.android.auth.data.OrgSettingsRepository
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.push.NotificationBuilderProvider
import com.okta.android.auth.push.registration.RegistrationProcessor
import com.okta.android.auth.util.BindingNameProvider
import com.okta.android.auth.util.NonfatalException
import com.okta.android.auth.util.NotificationUtil
import com.okta.android.auth.util.TAG
import com.okta.android.auth.util.coroutines.IoDispatcher
import com.okta.android.auth.util.uploadRegistrationToken
import com.okta.devices.api.model.signals.SignalTaskStatus
import com.okta.devices.event.AuthenticatorError
import com.okta.devices.event.AuthenticatorState
import com.okta.devices.event.UserVerificationResult
import com.okta.devices.model.ErrorResponse
import com.okta.devices.signals.api.AsyncSignals
import com.okta.devices.signals.model.Organization
import com.okta.devices.util.ConsentResponse
import com.okta.lib.android.common.annotation.ApplicationContext
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import timber.log.Timber
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u42du5d7
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u5d8_
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

/**
 * State change listener so that this application can react to specific state changes in the SDK.
 */
@Singleton
@Suppress("LongParameterList", "TooManyFunctions")
class AuthenticatorStateChangeListener @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val notificationBuilderProvider: NotificationBuilderProvider,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val notificationManager: NotificationManager,
    private val authenticatorEventListener: AuthenticatorEventListener,
    private val orgSettingsRepository: OrgSettingsRepository,
    private val legacyStorage: GcmDataStorage,
    private val appStateTracker: AppStateTracker,
    private val bindingNameProvider: BindingNameProvider,
    private val factorListOrderManager: FactorListOrderManager,
    private val asyncSignals: AsyncSignals?,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val registrationProcessor: RegistrationProcessor,
    @ForFeatureKey(FeatureKey.ENABLE_WOLFSSL_TLS13) isWolfSslTls13EnabledProvider: Provider<Boolean>,
) : (AuthenticatorState, Bundle) -> Unit {

    companion object {
        @JvmField
        @VisibleForTesting
        internal val WOLFSSL_LOOPBACK: String =
            ue14u44a.___13("", (u44au44a.ח() xor 0xffff9cc2.toInt()).toShort())

        @JvmField
        @VisibleForTesting
        internal val TLS1_3: String = run {
            val key = (u4eb0u44a.ח() xor 0xfe2).toShort().toInt()
            val codes = IntArray("".length)
            val reader = u44f("")
            var index = 0
            while (reader.亲()) {
                val code = reader.___21()
                val glyph = u13a0.ח(code)
                codes[index] = glyph.п(key + key + index + glyph.___18(code))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        @VisibleForTesting
        internal val TLS1_2: String = run {
            val key = (u44au44a.ח() xor 0xffff97e2.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = u44f("")
            var index = 0
            while (reader.亲()) {
                val code = reader.___21()
                val glyph = u13a0.ח(code)
                codes[index] = glyph.п(
                    glyph.___18(code) - (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + index))
                )
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        @VisibleForTesting
        internal val S2N_LOOPBACK: String = u3c2_.之(
            "",
            (u3c2u44a.ח() xor 0xffffa43b.toInt()).toShort(),
            (u3c2u44a.ח() xor 0xffff9102.toInt()).toShort()
        )

        fun loginHintMatch(loginHint: String, user: String): Boolean {
            return when {
                loginHint.contains('@') -> user.equals(loginHint, ignoreCase = true)
                else -> user.substringBeforeLast('@').equals(loginHint, ignoreCase = true)
            }
        }
    }

    private val scope = CoroutineScope(Job() + dispatcher)

    private val isWolfSslTls13Enabled = isWolfSslTls13EnabledProvider.get()

    override fun invoke(authenticatorState: AuthenticatorState, extras: Bundle) {
        val stateLogPrefix = run {
            val first = (___7.ח() xor 0xffffeef2.toInt()).toShort().toInt()
            val second = (___7.ח() xor 0xffffc8e3.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = u44f("")
            var index = 0
            while (reader.亲()) {
                val code = reader.___21()
                val glyph = u13a0.ח(code)
                codes[index] = glyph.п(glyph.___18(code) - ((index * second) xor first))
                index++
            }
            String(codes, 0, index)
        }
        OkLog.i(TAG, stateLogPrefix + authenticatorState.name)
        logChallengeStateAnalytics(authenticatorState, extras)
        val orgIdKey = u4e4b_.ต(
            "",
            (u44au44a.ח() xor 0xffffbbf1.toInt()).toShort(),
            (u44au44a.ח() xor 0xffff8544.toInt()).toShort()
        )
        if (authenticatorState == AuthenticatorState.CHALLENGE_FAILED) {
            val errorName = extras.getString(
                u13a0_.к("", (u4eae.ח() xor 0x43a6).toShort(), (u4eae.ח() xor 0xdb8).toShort()),
                run {
                    val key = (u3c2u44a.ח() xor 0xffff91e0.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = u44f("")
                    var index = 0
                    while (reader.亲()) {
                        val code = reader.___21()
                        val glyph = u13a0.ח(code)
                        codes[index] = glyph.п(glyph.___18(code) - (key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
            )
            if (AuthenticatorError.valueOf(errorName) == AuthenticatorError.AUTHENTICATOR_NOT_FOUND) {
                val orgId: String? = extras.getString(
                    orgIdKey,
                    run {
                        val method = Class.forName(u3c2_.亰("", (u44au44a.ח() xor 0xffffaa6f.toInt()).toShort()))
                            .getMethod(
                                u90a_.अ("", (u44au44a.ח() xor 0xffff8f52.toInt()).toShort()),
                                Int::class.javaPrimitiveType
                            )
                        try {
                            method.isAccessible = true
                            method.invoke(context, R.string.unknown_org)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                    } as String?
                )
                val loginHint: String? = extras.getString(
                    u3c2_.Й("", (___7.ח() xor 0xffffa9ff.toInt()).toShort(), (___7.ח() xor 0xffff92cf.toInt()).toShort())
                )
                val unknownOrg = run {
                    val method = Class.forName(ue14u44a.___13("", (u3c2u44a.ח() xor 0xffffc20f.toInt()).toShort()))
                        .getMethod(ue14u44a.Љ("", (u4eae.ח() xor 0x4069).toShort()), Int::class.javaPrimitiveType)
                    try {
                        method.isAccessible = true
                        method.invoke(context, R.string.unknown_org)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as String?
                val orgName: String? = extras.getString(
                    u44d_.___14("", (u44au44a.ח() xor 0xfffff1e9.toInt()).toShort()),
                    unknownOrg
                )
                val accountGuid: String? = extras.getString(
                    run {
                        val first = (___7.ח() xor 0xffff9a0c.toInt()).toShort().toInt()
                        val second = (___7.ח() xor 0xffffbaee.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = u44f("")
                        var index = 0
                        while (reader.亲()) {
                            val code = reader.___21()
                            val glyph = u13a0.ח(code)
                            codes[index] = glyph.п(first + index + glyph.___18(code) - second)
                            index++
                        }
                        String(codes, 0, index)
                    },
                    ""
                )

                val appVisible = appStateTracker.isAppVisible
                val firstDisplayedLegacyEnrollment = getFirstDisplayedLegacyEnrollment(orgId!!, loginHint)

                val intent = if (firstDisplayedLegacyEnrollment != null) {
                    InlineEnrollmentDeciderActivity.createInlineEnrollmentUpgradeAccountIntent(
                        context,
                        orgName!!,
                        accountGuid!!,
                        loginHint,
                        firstDisplayedLegacyEnrollment
                    )
                } else {
                    InlineEnrollmentDeciderActivity.createInlineEnrollmentAddNewAccountIntent(
                        context,
                        orgName!!,
                        accountGuid!!,
                        loginHint
                    )
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                if (!appVisible) {
                    showSetupAnAccountNotification(intent)
                } else {
                    u42du5d7.___13()
                    val targetClass = Class.forName(
                        run {
                            val key = (___7.ח() xor 0xffffbc2d.toInt()).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = u44f("")
                            var index = 0
                            while (reader.亲()) {
                                val code = reader.___21()
                                val glyph = u13a0.ח(code)
                                codes[index] = glyph.п(glyph.___18(code) - (key + key + index))
                                index++
                            }
                            String(codes, 0, index)
                        }
                    )
                    val parameterClass = Class.forName(
                        run {
                            val key = (_u5d7_4.ח() xor 0xffffa600.toInt()).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = u44f("")
                            var index = 0
                            while (reader.亲()) {
                                val code = reader.___21()
                                val glyph = u13a0.ח(code)
                                val base = glyph.___18(code)
                                codes[index] = glyph.п(
                                    (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + key + index)) + base
                                )
                                index++
                            }
                            String(codes, 0, index)
                        }
                    )
                    val method = targetClass.getMethod(ue14u44a.π("", (_u5d7.ח() xor 0xe0c).toShort()), parameterClass)
                    try {
                        method.isAccessible = true
                        method.invoke(context, intent)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
            }
        } else if (authenticatorState == AuthenticatorState.CHALLENGE_REQUEST) {
            cancelOutstandingNotifications()
        } else if (authenticatorState == AuthenticatorState.LOOPBACK_STOPPED) {
            val error = extras.getString(
                u4ead_.ด("", (u4eae.ח() xor 0x1ecf).toShort(), (u4eae.ח() xor 0x79e6).toShort())
            )?.takeIf { it.isNotEmpty() }
            val metaData = error?.let {
                mapOf(
                    run {
                        val first = (u909u5d7.ח() xor 0x2dbe).toShort().toInt()
                        val second = (u909u5d7.ח() xor 0x1f4).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = u44f("")
                        var index = 0
                        while (reader.亲()) {
                            val code = reader.___21()
                            val glyph = u13a0.ח(code)
                            codes[index] = glyph.п(glyph.___18(code) - (first + index) - second)
                            index++
                        }
                        String(codes, 0, index)
                    } to error
                )
            } ?: emptyMap()
            OktaAnalytics.trackEvent(u13a5_.ל("", (u44au44a.ח() xor 0xffff8560.toInt()).toShort()), metaData)
        } else if (authenticatorState == AuthenticatorState.CHALLENGE_SUCCESSFUL) {
            extras.getString(orgIdKey)
                ?.takeIf { it.isNotBlank() }
                ?.let { orgId ->
                    scope.launch {
                        val orgUrl = orgSettingsRepository.getOrgInfoById(orgId)?.orgUrl ?: ""
                        val itpEnabled =
                            orgSettingsRepository.getOrgSettingsByUrl(orgUrl, true)?.itpEnabledFlag ?: false
                        if (!itpEnabled) {
                            val suffix = run {
                                val first = (_u5d7_4.ח() xor 0xffff95ce.toInt()).toShort().toInt()
                                val second = (_u5d7_4.ח() xor 0xffff884f.toInt()).toShort().toInt()
                                val codes = IntArray("".length)
                                val reader = u44f("")
                                var index = 0
                                while (reader.亲()) {
                                    val code = reader.___21()
                                    val glyph = u13a0.ח(code)
                                    val base = glyph.___18(code)
                                    codes[index] = glyph.п(
                                        (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (first + first + index * second)) + base
                                    )
                                    index++
                                }
                                String(codes, 0, index)
                            }
                            Timber.d(u90a_.अ("", (u909u5d7.ח() xor 0x4479).toShort()) + orgId + suffix)
                            asyncSignals?.cancelSignalUpload(Organization.Org(orgId))
                            return@launch
                        }
                        val signals = asyncSignals
                        val firstResult = signals?.startSignalsUpload(Organization.Org(orgId))?.firstOrNull()
                        if (signals == null || firstResult == null) {
                            Timber.d(u3c2_.亰("", (u4eae.ח() xor 0x4936).toShort()) + orgId)
                            return@launch
                        }
                        firstResult.onSuccess { data ->
                            val statusSeparator = run {
                                val first = (u4eb0u44a.ח() xor 0x3e94).toShort().toInt()
                                val second = (u4eb0u44a.ח() xor 0x2521).toShort().toInt()
                                val codes = IntArray("".length)
                                val reader = u44f("")
                                var index = 0
                                while (reader.亲()) {
                                    val code = reader.___21()
                                    val glyph = u13a0.ח(code)
                                    codes[index] = glyph.п(((index * second) xor first) + glyph.___18(code))
                                    index++
                                }
                                String(codes, 0, index)
                            }
                            Timber.i(
                                u5d8_.ǔ(
                                    "",
                                    (u44au44a.ח() xor 0xffff9b80.toInt()).toShort(),
                                    (u44au44a.ח() xor 0xffffcc38.toInt()).toShort()
                                ) + orgId + statusSeparator + data.status
                            )
                            if (data.status == SignalTaskStatus.ENABLED && data.lastUpdated == 0L) {
                                signals.ctx.deviceAuthenticator.uploadRegistrationToken(
                                    Organization.Org(data.orgId),
                                    registrationProcessor.fetchCMRegistrationToken()
                                )
                            }
                            signals.scheduleSignalEval()
                                .onSuccess {
                                    Timber.i(
                                        u13a0_.к("", (_u5d7.ח() xor 0x1f84).toShort(), (_u5d7.ח() xor 0x66f7).toShort())
                                    )
                                }
                                .onFailure {
                                    Timber.i(it, ue14u44a.ח("", (_u5d7.ח() xor 0x1779).toShort()))
                                }
                        }.onFailure {
                            val message = run {
                                val first = (___7.ח() xor 0xfffff68c.toInt()).toShort().toInt()
                                val second = (___7.ח() xor 0xffffd178.toInt()).toShort().toInt()
                                val codes = IntArray("".length)
                                val reader = u44f("")
                                var index = 0
                                while (reader.亲()) {
                                    val code = reader.___21()
                                    val glyph = u13a0.ח(code)
                                    codes[index] = glyph.п(first + index + glyph.___18(code) + second)
                                    index++
                                }
                                String(codes, 0, index)
                            }
                            Timber.e(it, message + orgId)
                        }
                    }
                }
                ?: run {
                    val message = u5d8_.ǔ(
                        "",
                        (u3c2u44a.ח() xor 0xffffc89c.toInt()).toShort(),
                        (u3c2u44a.ח() xor 0xffffdcb0.toInt()).toShort()
                    )
                    Timber.w(NonfatalException(message), message)
                }
        }
    }

    private fun MutableMap<String, String>.addPropertiesFromBundle(extras: Bundle) {
        val correlationId = extras.getString(
            u3c2_.Й("", (u4eae.ח() xor 0x331f).toShort(), (u4eae.ח() xor 0x7d00).toShort()),
            run {
                val key = (u3c2u44a.ח() xor 0xffffeba7.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[index] = glyph.п(key + index + glyph.___18(code))
                    index++
                }
                String(codes, 0, index)
            }
        )
        val bindingId = extras.getString(ue14u44a.Љ("", (_u5d7_4.ח() xor 0xffffd6a4.toInt()).toShort()))
        val bindingName = bindingId?.let { bindingNameProvider.getNameById(it) }
        val extraProperty1 = extras.getString(
            run {
                val key = (_u5d7.ח() xor 0x12f7).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[index] = glyph.п(
                        glyph.___18(code) - (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + index))
                    )
                    index++
                }
                String(codes, 0, index)
            }
        )
        val extraProperty2 = extras.getString(
            u3c2_.之("", (u4eae.ח() xor 0x8a2).toShort(), (u4eae.ח() xor 0x5b2).toShort())
        )
        val extraProperty3 = extras.getString(
            run {
                val key = (u3c2u44a.ח() xor 0xfffffea1.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[index] = glyph.п(glyph.___18(code) - (key + key + index))
                    index++
                }
                String(codes, 0, index)
            }
        )
        val extraProperty4 = extras.getString(
            run {
                val key = (_u5d7_4.ח() xor 0xffffc82c.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    val base = glyph.___18(code)
                    codes[index] = glyph.п(
                        (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + key + index)) + base
                    )
                    index++
                }
                String(codes, 0, index)
            }
        )
        val errorResponseString = extras.getString(
            run {
                val key = (u4eb0u44a.ח() xor 0x7028).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[index] = glyph.п(glyph.___18(code) - (key + key + key + index))
                    index++
                }
                String(codes, 0, index)
            }
        )
        val errorResponse: ErrorResponse? = errorResponseString?.let {
            Json.decodeFromString(ErrorResponse.serializer(), it)
        }

        put(
            run {
                val first = (u909u5d7.ח() xor 0x87f).toShort().toInt()
                val second = (u909u5d7.ח() xor 0x1290).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[index] = glyph.п(glyph.___18(code) - (first + index) + second)
                    index++
                }
                String(codes, 0, index)
            },
            correlationId!!
        )
        bindingName?.let {
            put(
                run {
                    val first = (u909u5d7.ח() xor 0x5429).toShort().toInt()
                    val second = (u909u5d7.ח() xor 0x3951).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = u44f("")
                    var index = 0
                    while (reader.亲()) {
                        val code = reader.___21()
                        val glyph = u13a0.ח(code)
                        codes[index] = glyph.п(glyph.___18(code) - (first + index) - second)
                        index++
                    }
                    String(codes, 0, index)
                },
                it
            )
        }
        extraProperty1?.let {
            put(u13a5_.ל("", (_u5d7.ח() xor 0x7972).toShort()), it)
        }
        extraProperty2?.let {
            put(u5d8_.ǔ("", (___7.ח() xor 0xffff866d.toInt()).toShort(), (___7.ח() xor 0xffff8816.toInt()).toShort()), it)
        }
        extraProperty3?.let {
            put(u4e4b_.ต("", (___7.ח() xor 0xffffbe37.toInt()).toShort(), (___7.ח() xor 0xffffd099.toInt()).toShort()), it)
        }
        extraProperty4?.let {
            put(
                run {
                    val first = (u3c2u44a.ח() xor 0xffffd106.toInt()).toShort().toInt()
                    val second = (u3c2u44a.ח() xor 0xffffdfa7.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = u44f("")
                    var index = 0
                    while (reader.亲()) {
                        val code = reader.___21()
                        val glyph = u13a0.ח(code)
                        codes[index] = glyph.п(
                            glyph.___18(code) -
                                (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (index * second + first))
                        )
                        index++
                    }
                    String(codes, 0, index)
                },
                it
            )
        }
        errorResponse?.let {
            put(ue14u44a.ח("", (u909u5d7.ח() xor 0x2313).toShort()), it.errorCode)
            it.errorId?.let { value ->
                put(___8.ρ("", (u909u5d7.ח() xor 0x2d88).toShort(), (u909u5d7.ח() xor 0x108).toShort()), value)
            }
            it.errorSummary?.let { value ->
                put(
                    run {
                        val key = (u909u5d7.ח() xor 0x1b63).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = u44f("")
                        var index = 0
                        while (reader.亲()) {
                            val code = reader.___21()
                            val glyph = u13a0.ח(code)
                            codes[index] = glyph.п((key xor index) + glyph.___18(code))
                            index++
                        }
                        String(codes, 0, index)
                    },
                    value
                )
            }
            it.exception?.let { value ->
                put(
                    run {
                        val key = (_u5d7.ח() xor 0x7388).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = u44f("")
                        var index = 0
                        while (reader.亲()) {
                            val code = reader.___21()
                            val glyph = u13a0.ח(code)
                            codes[index] = glyph.п(glyph.___18(code) - (key xor index))
                            index++
                        }
                        String(codes, 0, index)
                    },
                    value.stackTraceToString()
                )
            }
        }

        val loopbackBindingName = run {
            val first = (_u5d7_4.ח() xor 0xffffd50f.toInt()).toShort().toInt()
            val second = (_u5d7_4.ח() xor 0xfffff907.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = u44f("")
            var index = 0
            while (reader.亲()) {
                val code = reader.___21()
                val glyph = u13a0.ח(code)
                val base = glyph.___18(code)
                codes[index] = glyph.п(
                    (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (first + first + index * second)) + base
                )
                index++
            }
            String(codes, 0, index)
        }
        if (bindingName == loopbackBindingName) {
            put(
                ue14u44a.___13("", (u4eb0u44a.ח() xor 0x74f8).toShort()),
                ue14u44a.Љ("", (u4eae.ח() xor 0x4fc4).toShort())
            )
            val loopbackCiphers = if (isWolfSslTls13Enabled) {
                u44d_.___14("", (___7.ח() xor 0xffffd51a.toInt()).toShort())
            } else {
                u3c2_.之("", (_u5d7_4.ח() xor 0xfffff3d8.toInt()).toShort(), (_u5d7_4.ח() xor 0xfffff034.toInt()).toShort())
            }
            put(
                run {
                    val key = (___7.ח() xor 0xffffa795.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = u44f("")
                    var index = 0
                    while (reader.亲()) {
                        val code = reader.___21()
                        val glyph = u13a0.ח(code)
                        codes[index] = glyph.п(glyph.___18(code) - (key + key + index))
                        index++
                    }
                    String(codes, 0, index)
                },
                loopbackCiphers
            )
        }
    }

    private fun cancelOutstandingNotifications() {
        var activeNotification = notificationManager.activeNotifications.singleOrNull {
            it.id == 3
        }

        if (activeNotification != null) {
            val message = run {
                val key = (u4eae.ח() xor 0x1211).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[index] = glyph.п(glyph.___18(code) - (key + key + key + index))
                    index++
                }
                String(codes, 0, index)
            }
            OkLog.i(activeNotification.TAG, message)
            authenticatorEventListener.offerUserVerificationResult(
                UserVerificationResult(ConsentResponse.USER_ABANDONED)
            )
            notificationManagerCompat.cancel(3)
        }

        activeNotification = notificationManager.activeNotifications.singleOrNull {
            it.id == 6
        }

        if (activeNotification != null) {
            authenticatorEventListener.offerUserConsentResult(false)
            notificationManagerCompat.cancel(6)
        }

        activeNotification = notificationManager.activeNotifications.singleOrNull {
            it.id == 9
        }

        if (activeNotification != null) {
            authenticatorEventListener.offerRemediationResult(false)
            notificationManagerCompat.cancel(9)
        }
    }

    /**
     * Search the legacy enrollments for the given org and return the enrollment that was first
     * displayed to the user (taking into account the saved user sort order)
     *
     * @param orgKey The org ID for which to search enrollments
     * @param loginHint optional loginHint for which to filter enrollments matching
     * @return The EnrollmentDisplayInfo of the enrollment most likely selected by the user to process
     * the pending auth attempt against this organization or null if there are no matches
     */
    private fun getFirstDisplayedLegacyEnrollment(
        orgKey: String,
        loginHint: String?
    ): EnrollmentDisplayInfo? {
        val orgInfo = orgSettingsRepository.getOrgInfoById(orgKey) ?: return null

        val legacyEnrollmentsForOrg = legacyStorage.getAllLegacyTotpEnrollments()
            .filter { enrollInfo ->
                enrollInfo.orgUrl == orgInfo.orgUrl &&
                    (loginHint == null || loginHintMatch(loginHint, enrollInfo.username))
            }

        if (legacyEnrollmentsForOrg.isEmpty()) {
            return null
        } else if (legacyEnrollmentsForOrg.size == 1) {
            return legacyEnrollmentsForOrg.first()
        }

        val sortedEnrollmentIds = factorListOrderManager.getEnrollments()

        // if we have the sorted list, pick the first enrollment in the sorted
        // list that matches an enrollment we have stored for this organization
        sortedEnrollmentIds?.forEach { id ->
            legacyEnrollmentsForOrg.find { id == it.id }?.let { return it }
        }

        // if we failed to find enrollment in the saved sort order, just pick the first enrollment
        // for this org
        return legacyEnrollmentsForOrg.first()
    }

    private fun isChallengeState(state: AuthenticatorState): Boolean {
        return listOf(
            AuthenticatorState.CHALLENGE_REQUEST,
            AuthenticatorState.CHALLENGE_SUCCESSFUL,
            AuthenticatorState.CHALLENGE_FAILED
        ).contains(state)
    }

    private fun logChallengeStateAnalytics(state: AuthenticatorState, extras: Bundle) {
        if (isChallengeState(state)) {
            val analyticsLogPrefix = run {
                val first = (_u5d7_4.ח() xor 0xffffba14.toInt()).toShort().toInt()
                val second = (_u5d7_4.ח() xor 0xffff902f.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[index] = glyph.п(glyph.___18(code) - (first + index) + second)
                    index++
                }
                String(codes, 0, index)
            }
            OkLog.i(TAG, analyticsLogPrefix + state.name)
            val correlationId = extras.getString(
                run {
                    val first = (___7.ח() xor 0xffff96b8.toInt()).toShort().toInt()
                    val second = (___7.ח() xor 0xffffd60e.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = u44f("")
                    var index = 0
                    while (reader.亲()) {
                        val code = reader.___21()
                        val glyph = u13a0.ח(code)
                        codes[index] = glyph.п(glyph.___18(code) - (first + index) - second)
                        index++
                    }
                    String(codes, 0, index)
                },
                run {
                    val key = (u909u5d7.ח() xor 0x7057).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = u44f("")
                    var index = 0
                    while (reader.亲()) {
                        val code = reader.___21()
                        val glyph = u13a0.ח(code)
                        codes[index] = glyph.п(key + key + key + index + glyph.___18(code))
                        index++
                    }
                    String(codes, 0, index)
                }
            )
            when {
                state == AuthenticatorState.CHALLENGE_REQUEST -> {
                    AuthenticationScenario.startScenario(
                        correlationId!!
                    )
                    OkLog.i(TAG, ue14u44a.ח("", (u4eb0u44a.ח() xor 0x4412).toShort()) + correlationId)
                }

                state == AuthenticatorState.CHALLENGE_SUCCESSFUL -> {
                    val properties = mutableMapOf<String, String>()
                    properties.addPropertiesFromBundle(extras)
                    AuthenticationScenario.addProperties(correlationId!!, properties)
                    AuthenticationScenario.endScenario(
                        correlationId,
                        true
                    )
                    OkLog.i(
                        u13a0_.к(
                            "",
                            (u3c2u44a.ח() xor 0xffffe56c.toInt()).toShort(),
                            (u3c2u44a.ח() xor 0xfffffe74.toInt()).toShort()
                        ) + correlationId
                    )
                }

                state == AuthenticatorState.CHALLENGE_FAILED -> {
                    val properties = mutableMapOf<String, String>()
                    properties.addPropertiesFromBundle(extras)
                    AuthenticationScenario.addProperties(correlationId!!, properties)
                    AuthenticationScenario.endScenario(
                        correlationId,
                        false
                    )
                    val failedLogPrefix = run {
                        val first = (_u5d7.ח() xor 0x2640).toShort().toInt()
                        val second = (_u5d7.ח() xor 0x1866).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = u44f("")
                        var index = 0
                        while (reader.亲()) {
                            val code = reader.___21()
                            val glyph = u13a0.ח(code)
                            codes[index] = glyph.п(((index * second) xor first) + glyph.___18(code))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    OkLog.i(failedLogPrefix + correlationId)
                }

                else -> {
                    val ignoredLogPrefix = run {
                        val first = (u4eae.ח() xor 0x5f70).toShort().toInt()
                        val second = (u4eae.ח() xor 0x185f).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = u44f("")
                        var index = 0
                        while (reader.亲()) {
                            val code = reader.___21()
                            val glyph = u13a0.ח(code)
                            codes[index] = glyph.п(glyph.___18(code) - ((index * second) xor first))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    OkLog.i(TAG, ignoredLogPrefix + state.name)
                }
            }
        }
    }

    private fun showPhishingAttemptNotification(contentIntent: Intent) {
        OkLog.i(TAG, ___8.ρ("", (u909u5d7.ח() xor 0x6a9c).toShort(), (u909u5d7.ח() xor 0x2cb5).toShort()))
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        val notification = NotificationUtil.initializeNotificationBuilderDefaults(
            context,
            notificationBuilderProvider.get(),
            run {
                val method = Class.forName(u3c2_.亰("", (___7.ח() xor 0xffffeabe.toInt()).toShort()))
                    .getMethod(u90a_.अ("", (u3c2u44a.ח() xor 0xffff9d8d.toInt()).toShort()), Int::class.javaPrimitiveType)
                try {
                    method.isAccessible = true
                    method.invoke(context, R.string.suspicious_page_detected_notification_title)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            } as String
        ).run {
            setAutoCancel(false)
            setContentText(
                run {
                    val method = Class.forName(
                        u3c2_.Й("", (u4eae.ח() xor 0x41f).toShort(), (u4eae.ח() xor 0x5310).toShort())
                    ).getMethod(
                        ue14u44a.___13("", (u44au44a.ח() xor 0xffffa639.toInt()).toShort()),
                        Int::class.javaPrimitiveType
                    )
                    try {
                        method.isAccessible = true
                        method.invoke(context, R.string.suspicious_page_detected_notification_description)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as String?
            )
            setContentIntent(
                PendingIntent.getActivity(
                    context,
                    0,
                    contentIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }.build()

        notificationManagerCompat.notify(7, notification)
    }

    private fun showSetupAnAccountNotification(contentIntent: Intent) {
        val appName = run {
            val method = Class.forName(ue14u44a.Љ("", (___7.ח() xor 0xffffc73d.toInt()).toShort()))
                .getMethod(u44d_.___14("", (u4eae.ח() xor 0x3c38).toShort()), Int::class.javaPrimitiveType)
            try {
                method.isAccessible = true
                method.invoke(context, R.string.app_name_short)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        } as String
        val notification = NotificationUtil.initializeNotificationBuilderDefaults(
            context,
            notificationBuilderProvider.get(),
            run {
                val targetClass = Class.forName(
                    run {
                        val key = (u909u5d7.ח() xor 0x6bd0).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = u44f("")
                        var index = 0
                        while (reader.亲()) {
                            val code = reader.___21()
                            val glyph = u13a0.ח(code)
                            codes[index] = glyph.п(glyph.___18(code) - (key + key + index))
                            index++
                        }
                        String(codes, 0, index)
                    }
                )
                val method = targetClass.getMethod(
                    u13a5_.亮("", (_u5d7_4.ח() xor 0xffff98ac.toInt()).toShort()),
                    Int::class.javaPrimitiveType
                )
                try {
                    method.isAccessible = true
                    method.invoke(context, R.string.account_not_found_notification_title)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
            } as String
        ).run {
            setAutoCancel(true)
            setContentText(
                run {
                    val method = Class.forName(ue14u44a.π("", (___7.ח() xor 0xffffd53c.toInt()).toShort()))
                        .getMethod(
                            u4ead_.ด("", (u4eae.ח() xor 0xba3).toShort(), (u4eae.ח() xor 0x528f).toShort()),
                            Int::class.javaPrimitiveType,
                            Array<Any>::class.java
                        )
                    try {
                        method.isAccessible = true
                        method.invoke(context, R.string.account_not_found_notification_body, arrayOf<Any>(appName))
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                } as String?
            )
            contentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            setContentIntent(
                PendingIntent.getActivity(
                    context,
                    42,
                    contentIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
            setTimeoutAfter(TimeUnit.SECONDS.toMillis(300))
        }.build()

        notificationManagerCompat.notify(4, notification)
    }

}
