package com.okta.android.auth.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem

import com.okta.android.analyticsframework.storage.AnalyticsDatabase
import com.okta.android.auth.auth.AuthenticatorEventListener
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.storage.AuthenticatorDatabase
import com.okta.android.auth.util.coroutines.IoDispatcher
import com.okta.devices.storage.api.DeviceStore
import com.okta.devices.storage.api.signals.SignalStore
import kotlinx.coroutines.CoroutineDispatcher
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.push.GcmController
import com.okta.android.auth.security.KeystoreUnlockListener
import com.okta.android.auth.security.TamperDetectionManager
import com.okta.android.auth.security.UnlockKeystoreTask
import com.okta.android.auth.util.UnitTestChecker
import com.okta.android.auth.time.RelativeTime
import com.okta.android.auth.util.AnalyticsUtil
import com.okta.android.auth.util.AppUpgradeSettingsUtil
import com.okta.android.auth.util.RemoteConfigUtil
import com.okta.lib.android.common.utilities.CrashlyticsUtil

import dagger.Lazy

import java.util.concurrent.TimeoutException

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import kotlinx.coroutines.runBlocking

import timber.log.Timber

import app.reflect.ActivityLaunchHook
import app.reflect._u41f
import app.reflect.u13a5u41f
import app.reflect.u16du41f
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u3bfu5d7
import app.reflect.u3c2u41f
import app.reflect.u42du5d7
import app.reflect.u44a
import app.reflect.u5d8u41f
import app.reflect.u5d9u5d7
import app.reflect.u5da
import app.reflect.u90au41f
import app.reflect.ue16
import app.reflect.ue19u41f

class SplashActivity : SecureActivity(), KeystoreUnlockListener {

    private var startTime: Long = -1
    private var handlerTimer: Handler? = null
    private var splashTimeoutHandler: Handler? = null
    private var action: Runnable? = null
    private var splashTimeoutAction: Runnable? = null

    @Inject
    @Named("oktaVerifyDefaultSharedPrefs")
    lateinit var commonPreferences: CommonPreferences

    @Inject
    lateinit var remoteConfigUtil: RemoteConfigUtil

    @Inject
    lateinit var analyticsUtil: AnalyticsUtil

    @RelativeTime
    @Inject
    lateinit var relativeTimeMillis: Provider<Long>

    @Inject
    lateinit var appUpgradeSettingsUtil: AppUpgradeSettingsUtil

    @Inject
    lateinit var gcmController: GcmController

    @Inject
    lateinit var tamperDetectionManager: TamperDetectionManager

    @Inject
    lateinit var lazyUnlockKeystore: Lazy<UnlockKeystoreTask>

    @Inject
    lateinit var authenticatorRepository: AuthenticatorRepository

    @Inject
    lateinit var authenticatorDatabase: AuthenticatorDatabase

    @Inject
    lateinit var analyticsDatabase: AnalyticsDatabase

    @Inject
    lateinit var authenticatorEventListener: AuthenticatorEventListener

    @Inject
    lateinit var signalStore: SignalStore

    @Inject
    lateinit var deviceStore: DeviceStore

    @ForFeatureKey(FeatureKey.FIPS_DATA_AT_REST)
    @Inject
    lateinit var fipsDataAtRest: Provider<Boolean>

    @IoDispatcher
    @Inject
    lateinit var defaultDispatcher: CoroutineDispatcher

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash)

        actionBar?.hide()

        if (!UnitTestChecker.isUnitTest()) {
            CrashlyticsUtil.initializeCrashlytics(this)
        }

        Timber.tag(TAG).i(
            _u41f.ŭ("", (u3bf.ρ() xor 0xffffb247.toInt()).toShort(), (u3bf.ρ() xor 0xffffcaaa.toInt()).toShort())
        )

        handlerTimer = Handler(Looper.getMainLooper())

        syncConfigs()
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.splash, menu)
        return true
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        if (item.itemId == R.id.action_settings) {
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        splashTimeoutHandler?.removeCallbacks(splashTimeoutAction!!)
    }

    override fun shouldCheckForForcedUpgrade(): Boolean {
        return false
    }

    override fun onKeystoreUnlock(factorsUnlocked: Int) {
        check(startTime >= 0) {
            val shift = (u5da.乊() xor 0x78b7).toShort()
            val step = (u5da.乊() xor 0x6f4f).toShort()
            val codes = IntArray("".length)
            val cursor = u44a("")
            var index = 0
            while (cursor.ҁ()) {
                val codePoint = cursor.Щ()
                val codec = u3bdu5d7.___12(codePoint)
                codes[index] = codec.П(codec.щ(codePoint) - ((index * step) xor shift.toInt()))
                index++
            }
            String(codes, 0, index)
        }
        if (factorsUnlocked < 1) {
            val message = u3c2u41f.ũ("", (u1d4.亰() xor 0xffffb4be.toInt()).toShort(), (u1d4.亰() xor 0xffffa8f2.toInt()).toShort())
            Timber.tag(TAG).w(IllegalStateException(message), message)
        }

        val shift = (u3bfu5d7.亰() xor 0x7d53).toShort()
        val codes = IntArray("".length)
        val cursor = u44a("")
        var index = 0
        while (cursor.ҁ()) {
            val codePoint = cursor.Щ()
            val codec = u3bdu5d7.___12(codePoint)
            codes[index] = codec.П(shift + shift + shift + index + codec.щ(codePoint))
            index++
        }
        Timber.tag(TAG).i(String(codes, 0, index) + factorsUnlocked)

        launchMainScreenWithDelay()
    }

    private fun launchMainScreenWithDelay() {
        val elapsedTime = relativeTimeMillis.get() - startTime
        val intendedDelay = resources.getInteger(R.integer.splash_delay).toLong()
        val remainingTime = intendedDelay - elapsedTime
        if (remainingTime < 0) {
            val shift = (u1d4.亰() xor 0xffffcc11.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = u44a("")
            var index = 0
            while (cursor.ҁ()) {
                val codePoint = cursor.Щ()
                val codec = u3bdu5d7.___12(codePoint)
                codes[index] = codec.П(shift + shift + index + codec.щ(codePoint))
                index++
            }
            Timber.tag(TAG).i(String(codes, 0, index))
            launchMainScreen()
            return
        }

        val shift = (u1d4.亰() xor 0xffffc84f.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = u44a("")
        var index = 0
        while (cursor.ҁ()) {
            val codePoint = cursor.Щ()
            val codec = u3bdu5d7.___12(codePoint)
            codes[index] = codec.П(shift + index + codec.щ(codePoint))
            index++
        }
        Timber.tag(TAG).i(String(codes, 0, index) + remainingTime)
        action = Runnable { launchMainScreen() }
        handlerTimer!!.postDelayed(checkNotNull(action), remainingTime)
    }

    private fun launchMainScreen() {
        Timber.tag(TAG).i(ue19u41f.я("", (u1d4.亰() xor 0xffffeb6a.toInt()).toShort()))
        if (appUpgradeSettingsUtil.checkForAppUpgrade(this) == AppUpgradeSettingsUtil.UpgradeStatus.FORCE_UPGRADE) {
            startForceAppUpgradeActivity()
        } else {
            startFactorListScreen()
        }
    }

    private fun startFactorListScreen() {
        val factorIntent = FactorListActivity.createFactorListEmptyIntent(this)
        factorIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        try {
            ActivityLaunchHook.beforeLaunch()
        } catch (e: Exception) {
        }
        startActivity(factorIntent)
        finishAndRemoveTask()
    }

    private fun startForceAppUpgradeActivity() {
        val appUpgradeIntent = Intent(this, AppUpgradeActivity::class.java)
        appUpgradeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        try {
            ActivityLaunchHook.beforeLaunch()
        } catch (e: Exception) {
        }
        startActivity(appUpgradeIntent)
        finishAndRemoveTask()
    }

    private fun syncConfigs() {
        remoteConfigUtil.asyncRemoteConfigFetchApply()
        analyticsUtil.updateAnalyticServices()
    }

    override fun onResume() {
        super.onResume()

        if (tamperDetectionManager.isAppRewrapped()) {
            val appRewrappedIntent = Intent(this, TamperActivity::class.java)
            appRewrappedIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            try {
                ActivityLaunchHook.beforeLaunch()
            } catch (e: Exception) {
            }
            startActivity(appRewrappedIntent)
            finishAndRemoveTask()
            return
        }

        when (gcmController.checkPlayServicesState(this)) {
            GcmController.PlayServicesState.AVAILABLE,
            GcmController.PlayServicesState.MISSING_COMPLETELY -> {
                Timber.tag(TAG).i(u90au41f.Ǘ("", (ue16.亱() xor 0xffffbe81.toInt()).toShort()))
                action = postRunnableAction(resources.getInteger(R.integer.splash_delay))
            }
            else -> {
                val message = u16du41f.Ҁ("", (u42du5d7.י() xor 0xe).toShort())
                Timber.tag(TAG).w(message)
            }
        }

        splashTimeoutHandler = Handler(Looper.getMainLooper())
        splashTimeoutAction = Runnable {
            val message = u5d8u41f.ξ("", (u5d9u5d7.___23() xor 0x3603).toShort(), (u5d9u5d7.___23() xor 0x6a38).toShort())
            Timber.tag(TAG).w(TimeoutException(message), message)
        }
        splashTimeoutHandler!!.postDelayed(splashTimeoutAction!!, SPLASH_TIMEOUT_TIMER.toLong())
    }

    private fun postRunnableAction(delayInMillis: Int): Runnable? {
        val (enrollments, legacyTotpFactors, legacyPushFactors) = runBlocking {
            authenticatorRepository.getEnrollmentsAndFactors()
        }

        val hasLegacyTotpFactors = legacyTotpFactors.isNotEmpty()
        if (!hasLegacyTotpFactors && enrollments.isEmpty()) {
            val createFactorsRunnable = createFactorsRunnable()
            handlerTimer!!.postDelayed(createFactorsRunnable, delayInMillis.toLong())
            return createFactorsRunnable
        }

        startTime = relativeTimeMillis.get()
        if (hasLegacyTotpFactors) {
            val unlockTask = lazyUnlockKeystore.get()
            unlockTask.setCallback(this)
            if (!unlockTask.isInProgress()) {
                val unlockParams = legacyTotpFactors.map { it.factorId } + legacyPushFactors.map { it.factorId }
                unlockTask.execute(*unlockParams.toTypedArray())
            } else {
                val statusString = unlockTask.getStatusString()
                val statusMessage = u13a5u41f.`_҃`("", (u3bfu5d7.亰() xor 0x3cc1).toShort(), (u3bfu5d7.亰() xor 0x4b52).toShort()) + statusString
                Timber.tag(TAG).i(statusMessage)
            }
        } else {
            launchMainScreenWithDelay()
        }
        return null
    }

    private fun createFactorsRunnable(): Runnable {
        val shift = (u3bf.ρ() xor 0xffffd702.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = u44a("")
        var index = 0
        while (cursor.ҁ()) {
            val codePoint = cursor.Щ()
            val codec = u3bdu5d7.___12(codePoint)
            codes[index] = codec.П(codec.щ(codePoint) - (shift + shift + index))
            index++
        }
        val needsInitialSetup = !commonPreferences.getBoolean(String(codes, 0, index), false)

        val upgradeResult = appUpgradeSettingsUtil.checkForAppUpgrade(this)
        val needsAppUpgrade = upgradeResult == AppUpgradeSettingsUtil.UpgradeStatus.FORCE_UPGRADE

        return Runnable {
            when {
                needsAppUpgrade -> startForceAppUpgradeActivity()
                needsInitialSetup -> startInitialSetup()
                else -> startFactorListScreen()
            }
        }
    }

    private fun startInitialSetup() {
        val introSetupIntent = Intent(this, IntroActivity::class.java)
        introSetupIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        try {
            ActivityLaunchHook.beforeLaunch()
        } catch (e: Exception) {
        }
        startActivity(introSetupIntent)
        finishAndRemoveTask()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (action != null && handlerTimer != null) {
            handlerTimer!!.removeCallbacks(action!!)
        }
    }

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    companion object {
        private val TAG = SplashActivity::class.java.simpleName
        private const val SPLASH_TIMEOUT_TIMER = 10000
    }
}
