package com.okta.android.auth.util

import androidx.annotation.VisibleForTesting
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.okta.android.auth.AppStateTracker
import com.okta.android.auth.HasClearedAndroidJob
import com.okta.android.auth.OktaApp
import com.okta.android.auth.ProtectionUAIId
import com.okta.android.auth.analytics.OktaAnalytics
import com.okta.android.auth.auth.AppConfigManager
import com.okta.android.auth.constants.IsDebug
import com.okta.android.auth.constants.IsProtected
import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.data.BooleanValue
import com.okta.android.auth.framework.jobs.periodic.AnalyticsJob
import com.okta.android.auth.framework.jobs.periodic.FetchAppUpgradeSettingsJob
import com.okta.android.auth.framework.jobs.periodic.NightlyHealthCheckJob
import com.okta.android.auth.framework.jobs.periodic.OrgSettingsUpdateJob
import com.okta.android.auth.framework.jobs.periodic.PrepareAdpAppJob
import com.okta.android.auth.framework.jobs.periodic.RemoteConfigUpdateJob
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.mobileworkmanager.MobileWorkManager
import com.okta.android.auth.push.FirebaseMessagingWrapper
import com.okta.android.auth.push.GcmController
import com.okta.android.auth.security.idx.FipsSoftwareKeystore
import com.okta.android.auth.util.coroutines.ApplicationScope
import com.okta.android.storage.api.PassphraseStore
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u5d8_
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

@Singleton
class OktaAppInitializationUtil @Inject constructor(
    private val firebaseMessagingWrapper: FirebaseMessagingWrapper,
    private val gcmController: GcmController,
    private val mobileWorkManager: MobileWorkManager,
    private val sslSocketFactory: SSLSocketFactory,
    private val stateTracker: AppStateTracker,
    @HasClearedAndroidJob private val hasClearedAndroidJob: BooleanValue,
    private val authenticatorSdkUtilLazy: Lazy<AuthenticatorSdkUtil>,
    private val authenticatorRepository: AuthenticatorRepository,
    private val remoteConfigUtil: RemoteConfigUtil,
    private val analyticsUtil: AnalyticsUtil,
    private val fipsSoftwareKeystore: FipsSoftwareKeystore,
    @IsDebug private val isDebug: Boolean,
    private val ntpTimeUtil: NtpTimeUtil,
    private val oktaLogger: OkLog,
    private val analytics: OktaAnalytics,
    @IsProtected private val isProtected: Boolean,
    @ProtectionUAIId private val protectionUAIId: String?,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val themeUtil: ThemeUtil,
    @ApplicationScope private val coroutineScope: CoroutineScope,
    private val passphraseStore: PassphraseStore,
    private val appConfigManager: AppConfigManager
) {

    companion object {
        @VisibleForTesting
        val CRASHLYTICS_UAI_KEY: String = ue14u44a.ъ("", (___7.ח() xor 0xffffdb8a.toInt()).toShort())
    }

    private fun setupHostNameVerifier() {
        val defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
        HttpsURLConnection.setDefaultHostnameVerifier { hostname: String?, session: SSLSession ->
            u3c2_.Й("", (_u5d7_4.ח() xor 0xffffc0f6.toInt()).toShort(), (_u5d7_4.ח() xor 0xffffb35b.toInt()).toShort()).equals(hostname, true) || defaultVerifier.verify(hostname, session)
        }
    }

    fun initialize(oktaApp: OktaApp) {
        oktaLogger.initialize()
        if (isProtected) {
            protectionUAIId?.let { uaiId ->
                firebaseCrashlytics.setCustomKey(CRASHLYTICS_UAI_KEY, uaiId)
            }
        }
        val managedConfigValue = appConfigManager.getManagedConfig(ue14u44a.Љ("", (_u5d7_4.ח() xor 0xffff9715.toInt()).toShort()), true)
        if (!managedConfigValue) {
            val tag = TAG
            if (Timber.treeCount > 0) {
                val messageKey = (_u5d7_4.ח() xor 0xffffd441.toInt()).toShort()
                val messageChars = IntArray("".length)
                val messageCursor = u44f("")
                var messageLength = 0
                while (messageCursor.亲()) {
                    val codePoint = messageCursor.___21()
                    val codec = u13a0.ח(codePoint)
                    messageChars[messageLength] = codec.п(codec.___18(codePoint) - (ue14u44a.ח[messageLength % ue14u44a.ח.size] xor (messageKey + messageLength)))
                    messageLength++
                }
                Timber.tag(tag).i(null as Throwable?, String(messageChars, 0, messageLength))
            }
        }

        coroutineScope.launch {
            val tag = TAG
            if (Timber.treeCount > 0) {
                Timber.tag(tag).i(null as Throwable?, u3c2_.亰("", (u3c2u44a.ח() xor 0xffffd59b.toInt()).toShort()))
            }
            remoteConfigUtil.syncRemoteConfig()
            analyticsUtil.setAnalyticsProperties()
            analytics.initialize()
            analytics.clearExpiredScenario()
        }

        // The state tracker's class, method and parameter names are hidden (empty): it is registered directly
        oktaApp.registerActivityLifecycleCallbacks(stateTracker)

        val tag = TAG
        if (Timber.treeCount > 0) {
            val messageKey = (u4eb0u44a.ח() xor 0x269a).toShort()
            val messageChars = IntArray("".length)
            val messageCursor = u44f("")
            var messageLength = 0
            while (messageCursor.亲()) {
                val codePoint = messageCursor.___21()
                val codec = u13a0.ח(codePoint)
                messageChars[messageLength] = codec.п(codec.___18(codePoint) - (messageKey + messageKey + messageKey + messageLength))
                messageLength++
            }
            Timber.tag(tag).i(null as Throwable?, String(messageChars, 0, messageLength))
        }
        if (gcmController.checkPlayServicesState(oktaApp) == GcmController.PlayServicesState.AVAILABLE) {
            firebaseMessagingWrapper.setAutoInitEnabled(true)
            firebaseMessagingWrapper.subscribeToTopic(u4ead_.ด("", (u909u5d7.ח() xor 0x79b6).toShort(), (u909u5d7.ח() xor 0x136d).toShort()))
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory)
        NotificationUtil.createPushNotificationChannel(oktaApp)
        NotificationUtil.createBackgroundServiceNotificationChannel(oktaApp)
        NotificationUtil.createSiwRemediationNotificationChannel(oktaApp)
        if (!hasClearedAndroidJob.get()) {
            hasClearedAndroidJob.set(true)
            mobileWorkManager.cancelAll()
        }

        schedulePeriodicJobs()
        scheduleOneTimeJobs()

        val firstTagKey = (u4eae.ח() xor 0x5635).toShort()
        val firstTagOffset = (u4eae.ח() xor 0x7977).toShort()
        val firstTagChars = IntArray("".length)
        val firstTagCursor = u44f("")
        var firstTagLength = 0
        while (firstTagCursor.亲()) {
            val codePoint = firstTagCursor.___21()
            val codec = u13a0.ח(codePoint)
            firstTagChars[firstTagLength] = codec.п(codec.___18(codePoint) - (firstTagKey + firstTagLength) - firstTagOffset)
            firstTagLength++
        }
        val firstTag = String(firstTagChars, 0, firstTagLength)
        val secondTagKey = (u44au44a.ח() xor 0xffffcfc6.toInt()).toShort()
        val secondTagChars = IntArray("".length)
        val secondTagCursor = u44f("")
        var secondTagLength = 0
        while (secondTagCursor.亲()) {
            val codePoint = secondTagCursor.___21()
            val codec = u13a0.ח(codePoint)
            secondTagChars[secondTagLength] = codec.п(secondTagKey + secondTagKey + secondTagKey + secondTagLength + codec.___18(codePoint))
            secondTagLength++
        }
        mobileWorkManager.cancelJobByTags(listOf(firstTag, String(secondTagChars, 0, secondTagLength)))
        fipsSoftwareKeystore.keystoreStatus.takeIf { it.isInitialized.not() }?.let { keystoreStatus ->
            val keystoreTag = TAG
            val cryptoLibrary = keystoreStatus.cryptoLibrary
            val messageKey = (u3c2u44a.ח() xor 0xffffa01c.toInt()).toShort()
            val messageStep = (u3c2u44a.ח() xor 0xffffb629.toInt()).toShort()
            val messageChars = IntArray("".length)
            val messageCursor = u44f("")
            var messageLength = 0
            while (messageCursor.亲()) {
                val codePoint = messageCursor.___21()
                val codec = u13a0.ח(codePoint)
                messageChars[messageLength] = codec.п(codec.___18(codePoint) - ((messageLength * messageStep) xor messageKey.toInt()))
                messageLength++
            }
            val message = String(messageChars, 0, messageLength) + cryptoLibrary
            val initializationError = keystoreStatus.initializationError
            if (Timber.treeCount > 0) {
                Timber.tag(keystoreTag).e(initializationError, message)
            }
        }
        val readyTag = TAG
        if (Timber.treeCount > 0) {
            val messageKey = (___7.ח() xor 0xffffeb4d.toInt()).toShort()
            val messageStep = (___7.ח() xor 0xffffab1d.toInt()).toShort()
            val messageChars = IntArray("".length)
            val messageCursor = u44f("")
            var messageLength = 0
            while (messageCursor.亲()) {
                val codePoint = messageCursor.___21()
                val codec = u13a0.ח(codePoint)
                messageChars[messageLength] = codec.п(((messageLength * messageStep) xor messageKey.toInt()) + codec.___18(codePoint))
                messageLength++
            }
            Timber.tag(readyTag).i(null as Throwable?, String(messageChars, 0, messageLength))
        }

        authenticatorSdkUtilLazy.get()
        authenticatorRepository.organizationsFlow.onEach { organizationsCurrent ->
            val countTag = TAG
            val countMessage = u90a_.अ("", (_u5d7_4.ח() xor 0xffff85eb.toInt()).toShort()) + organizationsCurrent.size
            if (Timber.treeCount > 0) {
                Timber.tag(countTag).i(null as Throwable?, countMessage)
            }
            for (org in organizationsCurrent) {
                val orgTag = TAG
                val orgUrl = org.orgUrl
                val pipeline = org.pipeline
                val separatorKey = (___7.ח() xor 0xffffd804.toInt()).toShort()
                val separatorChars = IntArray("".length)
                val separatorCursor = u44f("")
                var separatorLength = 0
                while (separatorCursor.亲()) {
                    val codePoint = separatorCursor.___21()
                    val codec = u13a0.ח(codePoint)
                    separatorChars[separatorLength] = codec.п(separatorKey + separatorLength + codec.___18(codePoint))
                    separatorLength++
                }
                val suffixKey = (_u5d7.ח() xor 0x65b8).toShort()
                val suffixChars = IntArray("".length)
                val suffixCursor = u44f("")
                var suffixLength = 0
                while (suffixCursor.亲()) {
                    val codePoint = suffixCursor.___21()
                    val codec = u13a0.ח(codePoint)
                    suffixChars[suffixLength] = codec.п(suffixKey + suffixKey + suffixLength + codec.___18(codePoint))
                    suffixLength++
                }
                val message = u3c2_.Й("", (u44au44a.ח() xor 0xffff8afc.toInt()).toShort(), (u44au44a.ח() xor 0xffff9dab.toInt()).toShort()) + orgUrl + String(separatorChars, 0, separatorLength) + pipeline + String(suffixChars, 0, suffixLength)
                if (Timber.treeCount > 0) {
                    Timber.tag(orgTag).i(null as Throwable?, message)
                }
            }
            analyticsUtil.updateAnalyticServices()
        }.launchIn(coroutineScope)

        themeUtil.setAppDisplayTheme()

        coroutineScope.launch {
            passphraseStore.zeroize()
        }
    }

    private fun scheduleOneTimeJobs() {
        val tagKey = (u909u5d7.ח() xor 0x1a1a).toShort()
        val tagChars = IntArray("".length)
        val tagCursor = u44f("")
        var tagLength = 0
        while (tagCursor.亲()) {
            val codePoint = tagCursor.___21()
            val codec = u13a0.ח(codePoint)
            tagChars[tagLength] = codec.п(codec.___18(codePoint) - (tagKey + tagKey + tagKey + tagLength))
            tagLength++
        }
        mobileWorkManager.schedule(String(tagChars, 0, tagLength))
        val delayedTagKey = (u44au44a.ח() xor 0xfffff211.toInt()).toShort()
        val delayedTagOffset = (u44au44a.ח() xor 0xffffdabb.toInt()).toShort()
        val delayedTagChars = IntArray("".length)
        val delayedTagCursor = u44f("")
        var delayedTagLength = 0
        while (delayedTagCursor.亲()) {
            val codePoint = delayedTagCursor.___21()
            val codec = u13a0.ח(codePoint)
            delayedTagChars[delayedTagLength] = codec.п(codec.___18(codePoint) - (delayedTagKey + delayedTagLength) + delayedTagOffset)
            delayedTagLength++
        }
        mobileWorkManager.schedule(String(delayedTagChars, 0, delayedTagLength), initialDelay = 1000L * 10)
    }

    private fun schedulePeriodicJobs() {
        val upgradeTag = TAG
        if (Timber.treeCount > 0) {
            val messageKey = (_u5d7_4.ח() xor 0xffffe963.toInt()).toShort()
            val messageOffset = (_u5d7_4.ח() xor 0xffffbeec.toInt()).toShort()
            val messageChars = IntArray("".length)
            val messageCursor = u44f("")
            var messageLength = 0
            while (messageCursor.亲()) {
                val codePoint = messageCursor.___21()
                val codec = u13a0.ח(codePoint)
                messageChars[messageLength] = codec.п(codec.___18(codePoint) - (messageKey + messageLength) - messageOffset)
                messageLength++
            }
            Timber.tag(upgradeTag).d(null as Throwable?, String(messageChars, 0, messageLength))
        }
        mobileWorkManager.schedule(
            key = u13a5_.ל("", (___7.ח() xor 0xffffea60.toInt()).toShort()),
            intervalMillis = FetchAppUpgradeSettingsJob.getInterval(isDebug)
        )

        val orgSettingsTag = TAG
        if (Timber.treeCount > 0) {
            Timber.tag(orgSettingsTag).d(null as Throwable?, u5d8_.ǔ("", (_u5d7_4.ח() xor 0xffffd884.toInt()).toShort(), (_u5d7_4.ח() xor 0xffff8f20.toInt()).toShort()))
        }
        mobileWorkManager.schedule(
            key = u4e4b_.ต("", (u4eb0u44a.ח() xor 0xe63).toShort(), (u4eb0u44a.ח() xor 0x7326).toShort()),
            intervalMillis = OrgSettingsUpdateJob.interval
        )

        val remoteConfigTag = TAG
        if (Timber.treeCount > 0) {
            val messageKey = (u3c2u44a.ח() xor 0xffffb90a.toInt()).toShort()
            val messageStep = (u3c2u44a.ח() xor 0xffff932f.toInt()).toShort()
            val messageChars = IntArray("".length)
            val messageCursor = u44f("")
            var messageLength = 0
            while (messageCursor.亲()) {
                val codePoint = messageCursor.___21()
                val codec = u13a0.ח(codePoint)
                messageChars[messageLength] = codec.п(codec.___18(codePoint) - (ue14u44a.ח[messageLength % ue14u44a.ח.size] xor (messageLength * messageStep + messageKey)))
                messageLength++
            }
            Timber.tag(remoteConfigTag).d(null as Throwable?, String(messageChars, 0, messageLength))
        }
        mobileWorkManager.schedule(
            key = ue14u44a.ח("", (u909u5d7.ח() xor 0x12d).toShort()),
            intervalMillis = RemoteConfigUpdateJob.interval
        )

        mobileWorkManager.schedule(
            key = ___8.ρ("", (u909u5d7.ח() xor 0x6d6).toShort(), (u909u5d7.ח() xor 0x4ed6).toShort()),
            intervalMillis = NightlyHealthCheckJob.interval
        )

        mobileWorkManager.schedule(
            key = u3c2_.亰("", (___7.ח() xor 0xffffa763.toInt()).toShort()),
            intervalMillis = AnalyticsJob.interval
        )

        ntpTimeUtil.syncIfNeeded()

        mobileWorkManager.schedule(
            key = u90a_.अ("", (u3c2u44a.ח() xor 0xffffee64.toInt()).toShort()),
            intervalMillis = PrepareAdpAppJob.interval
        )
    }
}
