package com.okta.android.auth.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import com.okta.android.auth.AppStateTracker
import com.okta.android.auth.OktaApp
import com.okta.android.auth.R
import com.okta.android.auth.analytics.LoopbackHealthCheckEventHandler
import com.okta.android.auth.auth.AuthenticatorEventListener
import com.okta.android.auth.fragment.ApplinksLoadingBottomSheet
import com.okta.android.auth.security.PubKeyManager
import com.okta.android.auth.security.TamperDetectionManager
import com.okta.android.auth.util.AppUpgradeSettingsUtil
import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.android.auth.util.DispatcherProvider
import com.okta.android.auth.util.getTAG
import com.okta.devices.applinks.activity.ApplinksBindingActivity
import com.okta.devices.event.AuthenticatorState
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import app.integrity._u5d7
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u42du5d7
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.ue14u44a

class OVApplinksBindingActivity : ApplinksBindingActivity() {

    @Inject
    lateinit var loopbackHealthCheckEventHandler: LoopbackHealthCheckEventHandler

    @Inject
    lateinit var tamperDetectionManager: TamperDetectionManager

    @Inject
    lateinit var pubKeyManager: PubKeyManager

    @Inject
    lateinit var appUpgradeSettingsUtil: AppUpgradeSettingsUtil

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var applinksLoadingBottomSheet: ApplinksLoadingBottomSheet

    @Inject
    lateinit var stateTracker: AppStateTracker

    @Inject
    lateinit var authenticatorSdkUtil: AuthenticatorSdkUtil

    @Inject
    lateinit var authenticatorEventListener: AuthenticatorEventListener

    @VisibleForTesting
    val processingRequestCounter = AtomicInteger(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ov_applinks_activity)

        (application as OktaApp).getComponent().inject(this)

        if (shouldShutdown()) {
            return
        }

        val tagSeed = (u44au44a.ח() xor 0xffffe018.toInt()).toShort()
        applinksLoadingBottomSheet.show(supportFragmentManager, decodeString("") { value, index -> value - (tagSeed + index) })
        processIntent(intent)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                verificationResult(AuthenticatorState.CHALLENGE_REQUEST, Bundle())
            }
        })
    }

    override fun onResume() {
        super.onResume()
        val fragmentManager = supportFragmentManager
        val tagSeed = (u44au44a.ח() xor 0xffffa4f7.toInt()).toShort()
        val dialogTag = decodeString("") { value, index -> value - (tagSeed.toInt() xor index) }
        if (fragmentManager.findFragmentByTag(dialogTag) == null) {
            applinksLoadingBottomSheet.show(fragmentManager, dialogTag)
        }
    }

    private fun shouldShutdown(): Boolean {
        if (tamperDetectionManager.handleTamperingIfDetected(this)) {
            return true
        }

        // Check if the app is qualified for upgrading and force upgrade is needed.
        when (appUpgradeSettingsUtil.checkForAppUpgrade(this)) {
            AppUpgradeSettingsUtil.UpgradeStatus.FORCE_UPGRADE -> {
                launchForceUpgradeActivityAndFinishTask()
                return true
            }
            else -> return false
        }
    }

    private fun launchForceUpgradeActivityAndFinishTask() {
        val intent = AppUpgradeActivity.generateForceAppUpgradeActivityIntent(this, false)
        u42du5d7.___13()
        // its hidden class and method names are empty: the direct call they name
        startActivity(intent)
        finishAndRemoveTask()
    }

    override fun onDestroy() {
        super.onDestroy()
        stateTracker.isFromAppLinks = false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        processIntent(intent)
    }

    private fun processIntent(intent: Intent) {
        handleUriAutomatically = false
        stateTracker.isFromAppLinks = true

        lifecycleScope.launch(dispatcherProvider.main()) {
            delay(HANDLE_CHALLENGE_DELAY_MILLIS)
            handleUri(intent.data, referrer)
        }

        loopbackHealthCheckEventHandler.reportEvent(OVApplinksBindingActivity::class.simpleName ?: getTAG())
        authenticatorSdkUtil.startLoopbackServerAndService()
    }

    override fun handleUri(uri: Uri?, referrerUri: Uri?) {
        processingRequestCounter.incrementAndGet()
        lifecycleScope.launch(dispatcherProvider.io()) {
            if (uri != null) {
                val parameterSeed = (u3c2u44a.ח() xor 0xffffadb8.toInt()).toShort()
                if (uri.getQueryParameter(decodeString("") { value, index -> parameterSeed + parameterSeed + index + value }) != null) {
                    val tag = getTAG()
                    if (Timber.treeCount > 0) {
                        val tree = Timber.tag(tag)
                        val messageSeed = (_u5d7.ח() xor 0).toShort()
                        tree.i(null as Throwable?, decodeString("") { value, index ->
                            value - (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (messageSeed + index))
                        })
                    }
                    super.handleUri(uri, null)
                    return@launch
                }
            }
            verificationResult(AuthenticatorState.CHALLENGE_FAILED, Bundle().apply {
                val key = u3c2_.之("", (u4eb0u44aSeed(0x4a9e)), (u4eb0u44aSeed(0x46fc)))
                val valueSeed = (u3c2u44a.ח() xor 0xffffb95b.toInt()).toShort()
                putString(key, decodeString("") { value, index -> value - (valueSeed + valueSeed + index) })
            })
        }
    }

    override fun verificationResult(
        state: AuthenticatorState,
        extras: Bundle,
        shouldFinishTask: Boolean
    ) {
        processingRequestCounter.decrementAndGet()
        lifecycleScope.launch(dispatcherProvider.main()) {
            delay(DISMISS_APPLINKS_LOADING_UI_DELAY_MILLIS)
            applinksLoadingBottomSheet.dismissAllowingStateLoss()
            super.verificationResult(
                state,
                extras,
                processingRequestCounter.get() == 0 && !authenticatorEventListener.isRemediationInProgress()
            )
        }
    }

    companion object {
        const val DISMISS_APPLINKS_LOADING_UI_DELAY_MILLIS = 300L
        const val HANDLE_CHALLENGE_DELAY_MILLIS = 500L

        @JvmField
        val DIALOG_TAG: String = u3c2_.Й(
            "",
            (u44au44a.ח() xor 0xfffff69d.toInt()).toShort(),
            (u44au44a.ח() xor 0xffff9303.toInt()).toShort()
        )
    }
}

private fun u4eb0u44aSeed(mask: Int): Short = (app.integrity.u4eb0u44a.ח() xor mask).toShort()

/**
 * Builds a string from the code points of [encoded], mapping each one through [transform]
 * together with its position.
 */
private inline fun decodeString(encoded: String, transform: (value: Int, index: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val cursor = u44f(encoded)
    var index = 0
    while (cursor.亲()) {
        val codeUnit = cursor.___21()
        val mapper = u13a0.ח(codeUnit)
        codePoints[index] = mapper.п(transform(mapper.___18(codeUnit), index))
        index++
    }
    return String(codePoints, 0, index)
}
