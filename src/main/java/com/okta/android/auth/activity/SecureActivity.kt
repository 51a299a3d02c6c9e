package com.okta.android.auth.activity

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.okta.android.auth.OktaApp
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.constants.IsDeveloperBuild
import com.okta.android.auth.util.AppUpgradeSettingsUtil
import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.android.auth.util.NtpTimeUtil
import com.okta.android.auth.util.ThemeUtil
import com.okta.android.auth.util.UnitTestChecker
import com.okta.devices.api.time.DeviceClock
import javax.inject.Inject
import javax.inject.Provider

/**
 * Base class for secure activities.
 * The [inject] function is used to ensure that subclasses execute proper
 * Dagger dependency injection at runtime.
 */
abstract class SecureActivity : AppCompatActivity() {

    @Inject
    lateinit var upgradeSettingsUtil: AppUpgradeSettingsUtil

    @Inject
    @IsDeveloperBuild
    lateinit var isDeveloper: Provider<Boolean>

    @Inject
    lateinit var timeProvider: Provider<DeviceClock>

    @Inject
    lateinit var authenticatorSdkUtil: AuthenticatorSdkUtil

    @Inject
    lateinit var themeUtil: ThemeUtil

    @Inject
    lateinit var ntpTimeUtil: NtpTimeUtil

    /**
     * Provides an indication if the current activity should check for a forced app upgrade
     * when it resumes.
     *
     * @return `true` if the application should check for forced upgrades, or `false` otherwise.
     */
    open fun shouldCheckForForcedUpgrade(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(
            R.anim.activity_open_enter,
            R.anim.activity_open_exit
        )
        inject((application as OktaApp).getComponent())

        // release build
        if (!UnitTestChecker.isUnitTest() && !isDeveloper.get()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        window.requestFeature(Window.FEATURE_NO_TITLE)
        findViewById<View>(android.R.id.content)!!.apply {
            rootView.filterTouchesWhenObscured = true
            setInsets(this)
        }
    }

    override fun onResume() {
        super.onResume()
        checkForForcedUpgrade()
        authenticatorSdkUtil.setTimeProvider(timeProvider.get())
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.activity_close_enter,
            R.anim.activity_close_exit
        )
    }

    override fun finishAndRemoveTask() {
        super.finishAndRemoveTask()
        overridePendingTransition(
            R.anim.activity_close_enter,
            R.anim.activity_close_exit
        )
    }

    private fun checkForForcedUpgrade() {
        if (shouldCheckForForcedUpgrade() &&
            !isFinishing &&
            upgradeSettingsUtil.checkForAppUpgrade(this) == AppUpgradeSettingsUtil.UpgradeStatus.FORCE_UPGRADE
        ) {

            val i = AppUpgradeActivity.generateForceAppUpgradeActivityIntent(this, false)
            startActivity(i)
            finishAndRemoveTask()
        }
    }

    /**
     * Explicitly calls the [OktaComponent.inject] method with the
     * relevant implementation
     */
    abstract fun inject(oktaComponent: OktaComponent)

    private fun isInLightMode(): Boolean =
        themeUtil.getCurrentThemeUIMode(this) == Configuration.UI_MODE_NIGHT_NO

    private fun setInsets(contentView: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, windowInsetsCompat ->
                val insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars())
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    leftMargin = insets.left
                    bottomMargin = insets.bottom
                    rightMargin = insets.right
                    topMargin = insets.top
                }
                windowInsetsCompat
            }
            WindowCompat.getInsetsController(
                window,
                contentView
            ).isAppearanceLightStatusBars = isInLightMode()
        }
    }

    companion object {
        const val RESULT_REGISTRATION_FAILED = 100
    }
}
