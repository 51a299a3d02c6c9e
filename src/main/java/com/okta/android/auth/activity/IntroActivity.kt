package com.okta.android.auth.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.VisibleForTesting
import androidx.viewpager.widget.ViewPager
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.analytics.EnrollmentEvent
import com.okta.android.auth.core.NotificationFragmentType
import com.okta.android.auth.core.URIResult
import com.okta.android.auth.core.UriParser
import com.okta.android.auth.data.CommonPreferences
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.databinding.ActivityIntroBinding
import com.okta.android.auth.push.registration.RegistrationResult
import com.okta.android.auth.util.BluetoothUtil
import com.okta.android.auth.util.DispatcherProvider
import com.okta.android.auth.util.getTAG
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Named
import kotlin.jvm.JvmStatic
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
import app.integrity.KeyTable
import app.integrity.SeededRandom
import timber.log.Timber

// Decoded when the file class loads
@JvmField
val INTRO_PASSED: String = run {
    val mask = 0x677b37fe xor 0x190978f8
    val key = (mask or 0x7e7264df) and (mask.inv() or 2121426143.inv())
    val seed = SeededRandom.next()
    KeyTable.decode("", ((seed or key) and (seed.inv() or key.inv())).toShort())
}

/**
 * Screen with the intro slides that are shown before an account is added.
 *
 * <h2>External Registration</h2>
 * An external registration [Uri] may be passed in the default Intent data. This
 * will alter the appearance of the screen to display issuer specified text.
 */
class IntroActivity : NotificationActivity() {

    lateinit var activityIntroBinding: ActivityIntroBinding

    @Named("oktaVerifyDefaultSharedPrefs")
    @Inject
    lateinit var commonPreferences: CommonPreferences

    @Inject
    lateinit var uriParser: UriParser

    @Inject
    lateinit var alertDialogBuilderCreator: AlertDialogBuilderCreator

    @Inject
    lateinit var dispatchers: DispatcherProvider

    @Inject
    lateinit var bluetoothUtil: BluetoothUtil

    /*
     * Determines if the intro is being displayed for a external registration scenario.
     */
    private var externalRegistration = false

    @Inject
    lateinit var enrollmentsRepository: EnrollmentsRepository

    private var inlineEnrollmentMode = false

    @VisibleForTesting
    var bluetoothSetupHandler = BluetoothSetupHandler(this)

    @VisibleForTesting
    var untrustedOVHandler = UntrustedOVHandler(this)

    @VisibleForTesting
    internal var loginActivityHandler = LoginActivityHandler(this)

    private val customBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            val currentItem = activityIntroBinding.introViewPager.currentItem
            if (currentItem > 0) {
                activityIntroBinding.introViewPager.currentItem = currentItem - 1
            } else {
                if (inlineEnrollmentMode) {
                    setResult(RESULT_CANCELED)
                    finish()
                } else if (externalRegistration) {
                    finishAndRemoveTask()
                } else {
                    val tag = getTAG()
                    if (Timber.treeCount > 0) {
                        val tree = Timber.tag(tag)
                        val message = run {
                            val seed = (u4eb0u44a.ח() xor 0x7ae).toShort()
                            val codePoints = IntArray("".length)
                            val reader = u44f("")
                            var index = 0
                            while (reader.亲()) {
                                val codePoint = reader.___21()
                                val glyph = u13a0.ח(codePoint)
                                codePoints[index] = glyph.п(glyph.___18(codePoint) - (seed + seed + index))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        tree.w(null as Throwable?, message)
                    }
                    // Disable ourselves and let the dispatcher handle the back press.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    override fun inject(oktaComponent: OktaComponent) = oktaComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityIntroBinding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(activityIntroBinding.root)

        // Hide the next button until the slides are set up.
        activityIntroBinding.next.visibility = View.GONE

        // Parse Uri from deep link.
        val data = intent.data
        if (data != null) {
            try {
                setupUi(uriParser.parse(data))
            } catch (e: Throwable) {
                Toast.makeText(this, R.string.sms_email_registration_bad_url_message, Toast.LENGTH_LONG).show()
                finish()
            }
        } else {
            setupUi(null)
        }

        bluetoothSetupHandler.setupCompletedLiveData.observe(this) { isCompleted ->
            if (isCompleted) {
                startUntrustedOvActivity()
            } else {
                val tag = getTAG()
                if (Timber.treeCount > 0) {
                    val tree = Timber.tag(tag)
                    val message = run {
                        val seed = (u909u5d7.ח() xor 0x354e).toShort()
                        val step = (u909u5d7.ח() xor 0x7c02).toShort()
                        val codePoints = IntArray("".length)
                        val reader = u44f("")
                        var index = 0
                        while (reader.亲()) {
                            val codePoint = reader.___21()
                            val glyph = u13a0.ח(codePoint)
                            codePoints[index] = glyph.п(seed + index + glyph.___18(codePoint) + step)
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                    tree.i(null as Throwable?, message)
                }
            }
        }

        untrustedOVHandler.untrustedOVResultLiveData.observe(this) { untrustedOVResult ->
            when (untrustedOVResult) {
                is UntrustedOVHandler.UntrustedOVResult.EnrollmentBootstrapReceived -> {
                    val tag = getTAG()
                    if (Timber.treeCount > 0) {
                        val tree = Timber.tag(tag)
                        val message = run {
                            val seed = (___7.ח() xor 0xffffd655.toInt()).toShort()
                            val codePoints = IntArray("".length)
                            val reader = u44f("")
                            var index = 0
                            while (reader.亲()) {
                                val codePoint = reader.___21()
                                val glyph = u13a0.ח(codePoint)
                                codePoints[index] = glyph.п((seed.toInt() xor index) + glyph.___18(codePoint))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        tree.d(null as Throwable?, message)
                    }
                    val intent = Intent(this, AddAccountActivity::class.java).apply {
                        val intent = AddAccountActivity.createAddAccountIntentForBootstrap(untrustedOVResult.bootstrapOtdt)
                        putExtras(intent.extras!!)
                    }

                    u42du5d7.___13()
                    startActivity(intent)
                }
                is UntrustedOVHandler.UntrustedOVResult.RegularEnrollmentUriReceived -> {
                    val tag = getTAG()
                    if (Timber.treeCount > 0) {
                        val tree = Timber.tag(tag)
                        val message = run {
                            val seed = (u4eb0u44a.ח() xor 0x5cfc).toShort()
                            val codePoints = IntArray("".length)
                            val reader = u44f("")
                            var index = 0
                            while (reader.亲()) {
                                val codePoint = reader.___21()
                                val glyph = u13a0.ח(codePoint)
                                codePoints[index] = glyph.п(seed + seed + index + glyph.___18(codePoint))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        tree.d(null as Throwable?, message)
                    }
                    val intent = AddAccountActivity.createAddAccountIntentWithEnrollmentUriFromBootstrap(untrustedOVResult.enrollmentUri).apply {
                        setClass(this@IntroActivity, AddAccountActivity::class.java)
                    }

                    u42du5d7.___13()
                    startActivity(intent)
                }
                else -> {
                    val tag = getTAG()
                    if (Timber.treeCount > 0) {
                        val tree = Timber.tag(tag)
                        val message = run {
                            val seed = (u3c2u44a.ח() xor 0xffff9878.toInt()).toShort()
                            val codePoints = IntArray("".length)
                            val reader = u44f("")
                            var index = 0
                            while (reader.亲()) {
                                val codePoint = reader.___21()
                                val glyph = u13a0.ח(codePoint)
                                codePoints[index] = glyph.п(
                                    (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (seed + seed + index)) +
                                        glyph.___18(codePoint),
                                )
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        tree.e(null as Throwable?, message)
                    }
                }
            }
        }
    }

    private fun setupUi(uriResult: URIResult?) {
        val name = uriResult?.issuer
        val appDisplayName = run {
            getString(R.string.app_name_short)
        }
        externalRegistration = intent.data != null

        // If the intro was already passed there is no intro to show.
        val isRegisterUser = commonPreferences.getBoolean(
            u5d8_.ǔ("", (_u5d7.ח() xor 0x1379).toShort(), (_u5d7.ח() xor 0x21af).toShort()),
            false,
        )
        val inlineEnrollmentKey = run {
            val seed = (u4eae.ח() xor 0x5fbb).toShort()
            val step = (u4eae.ח() xor 0x4adb).toShort()
            val codePoints = IntArray("".length)
            val reader = u44f("")
            var index = 0
            while (reader.亲()) {
                val codePoint = reader.___21()
                val glyph = u13a0.ח(codePoint)
                codePoints[index] = glyph.п(((index * step) xor seed.toInt()) + glyph.___18(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        inlineEnrollmentMode = intent.getBooleanExtra(inlineEnrollmentKey, false)

        onBackPressedDispatcher.addCallback(this, customBackPressedCallback)
        if (inlineEnrollmentMode || externalRegistration) {
            customBackPressedCallback.isEnabled = true
        }

        if (name.isNullOrEmpty() && isRegisterUser && !inlineEnrollmentMode) {
            startFactorListActivity()
            return
        }

        // Only the night mode uses the dark images.
        val nightMode = themeUtil.getCurrentThemeUIMode(this) == Configuration.UI_MODE_NIGHT_YES

        val slides = ArrayList<Slide>()
        if (!inlineEnrollmentMode) {
            val welcomeTitle = run {
                val formatArgs = arrayOf<Any?>(appDisplayName)
                getString(R.string.welcome_flexible, *formatArgs)
            }
            // The description depends on whether this is an external registration.
            val className = if (externalRegistration) {
                run {
                    val formatArgs = arrayOf<Any?>(name)
                    getString(R.string.intro_screen_about_to_setup_account, *formatArgs)
                }
            } else {
                run {
                    getString(R.string.intro_screen_welcome_description_ea)
                }
            }
            val ctaText = run {
                getString(R.string.intro_screen_get_started)
            }
            val bluetoothSetupEnabledButtonText = if (!externalRegistration) {
                run {
                    getString(R.string.untrusted_add_account_from_another)
                }
            } else {
                null
            }
            val bluetoothSetupUnavailableAction =
                if (!externalRegistration) {
                    {
                        if (bluetoothUtil.isSupported()) {
                            if (bluetoothUtil.hasBluetoothPermissions() && bluetoothUtil.isEnabled()) {
                                startUntrustedOvActivity()
                            } else {
                                bluetoothSetupHandler.setupBluetooth(false)
                            }
                        } else {
                            val errorTitle = run {
                                getString(R.string.device_not_supported_title)
                            }
                            val bluetoothName = run {
                                getString(R.string.bluetooth)
                            }
                            val errorMessage = run {
                                val formatArgs = arrayOf<Any?>(bluetoothName)
                                getString(R.string.device_not_supported_hardware, *formatArgs)
                            }
                            displayErrorInAlertDialog(errorTitle, errorMessage)
                        }
                    }
                } else {
                    // This is a no-op action.
                    { }
                }
            slides.add(
                Slide(
                    R.drawable.ic_ov_logo_new,
                    welcomeTitle,
                    className!!,
                    ctaText,
                    bluetoothSetupEnabledButtonText,
                    bluetoothSetupUnavailableAction,
                ),
            )
        }
        if (!isRegisterUser || inlineEnrollmentMode) {
            // create slides for "how it works" and "ways to verify"
            val howItWorksSlideIconId = if (nightMode) R.drawable.ic_laptop_dark else R.drawable.ic_laptop_light
            val howItWorksSlideTitle = run {
                getString(R.string.intro_screen_how_it_works_title)
            }
            val howItWorksSlideText = run {
                val appName = run {
                    getString(R.string.app_name_short)
                }
                val formatArgs = arrayOf<Any?>(appName)
                getString(R.string.intro_screen_how_it_works_description_flexible, *formatArgs)
            }
            val howItWorksSlideCtaText = run {
                getString(R.string.next)
            }
            slides.add(Slide(howItWorksSlideIconId, howItWorksSlideTitle, howItWorksSlideText, howItWorksSlideCtaText))
            val deviceSecuritySlideIconId = if (nightMode) R.drawable.ic_phone_check_dark else R.drawable.ic_phone_check_light
            val deviceSecuritySlideTitle = run {
                getString(R.string.intro_screen_ways_to_verify_title)
            }
            val deviceSecuritySlideText = run {
                getString(R.string.intro_screen_ways_to_verify_description)
            }
            val deviceSecuritySlideCtaText = run {
                val ctaTextId = if (!inlineEnrollmentMode) R.string.add_account else R.string.next
                getString(ctaTextId)
            }
            slides.add(Slide(deviceSecuritySlideIconId, deviceSecuritySlideTitle, deviceSecuritySlideText, deviceSecuritySlideCtaText))
        }
        activityIntroBinding.introViewPager.run {
            adapter = IntroPagerAdapter(slides)
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    updateSlideUi(slides[position])
                    if (!inlineEnrollmentMode && !externalRegistration) {
                        customBackPressedCallback.isEnabled = position != 0
                    }
                }
            })
        }

        // Setup the first slide information
        updateSlideUi(slides[0])

        // Now setup the primary button to go through the pages
        activityIntroBinding.next.setOnClickListener {
            val currentIndex = activityIntroBinding.introViewPager.currentItem
            if (currentIndex < slides.size - 1) {
                activityIntroBinding.introViewPager.currentItem = currentIndex + 1
            } else if (inlineEnrollmentMode) {
                setIntroPassed()
                setResult(RESULT_OK)
                finish()
            } else {
                startNextActivity(uriResult)
            }
        }

        // The next button is initially hidden, so make it visible.
        activityIntroBinding.next.visibility = View.VISIBLE
    }

    /**
     * Redirects to the initialized Factor List activity.
     */
    private fun startFactorListActivity(registrationResult: RegistrationResult? = null) {
        val intent = FactorListActivity.createFactorListEmptyIntent(this)
        if (registrationResult != null) {
            intent.putExtra(
                u90a_.Ꭱ("", (u44au44a.ח() xor 0xffffa395.toInt()).toShort(), (u44au44a.ח() xor 0xfffff49b.toInt()).toShort()),
                registrationResult,
            )
        }

        u42du5d7.___13()
        startActivity(intent)
        finish()
    }

    /**
     * Navigate to the next activity with the check to see what action to navigate to.
     */
    private fun startNextActivity(uriResult: URIResult?) {
        val otdtUriKey = run {
            val seed = (u44au44a.ח() xor 0xfffff539.toInt()).toShort()
            val step = (u44au44a.ח() xor 0xffffd81a.toInt()).toShort()
            val codePoints = IntArray("".length)
            val reader = u44f("")
            var index = 0
            while (reader.亲()) {
                val codePoint = reader.___21()
                val glyph = u13a0.ח(codePoint)
                codePoints[index] = glyph.п(
                    glyph.___18(codePoint) -
                        (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (index * step + seed)),
                )
                index++
            }
            String(codePoints, 0, index)
        }
        val otdtUri = intent?.getStringExtra(otdtUriKey)
        val receivedUri = intent?.data
        // Being started with a Uri means an external registration.
        var isSmsEmailRegNeedingDeviceEnrollment = false
        if (receivedUri != null) {
            isSmsEmailRegNeedingDeviceEnrollment = true
        }
        // Make sure to set the intro has been passed so next time it is not displayed
        setIntroPassed()
        if (uriResult?.uriType == URIResult.URIType.ACTION_ENROLL_V1) {
            val input = LoginActivityHandler.LoginActivityInput(
                uriResult.issuer,
                uriResult.user,
                EnrollmentEvent.EnrollmentMethod.APP_LINK_OIDC,
            )
            loginActivityHandler.startLoginActivityForResult(input)
            loginActivityHandler.loginActivityResult.observe(this) { loginResult ->
                handleLoginActivityResult(loginResult!!)
            }
            return
        }
        val startAddAccountIntent = Intent()
        startAddAccountIntent.data = receivedUri
        if (otdtUri != null) {
            // If we have a OTDT URI then we will launch VerifyYourIdentityActivity.
            startAddAccountIntent.putExtra(otdtUriKey, otdtUri)
            startAddAccountIntent.setClass(this, VerifyYourIdentityActivity::class.java)
        } else {
            val isFromExternalAppReg: Boolean = isSmsEmailRegNeedingDeviceEnrollment
            startAddAccountIntent.putExtra(ue14u44a.ח("", (_u5d7_4.ח() xor 0xffffbd61.toInt()).toShort()), isFromExternalAppReg)
            startAddAccountIntent.setClass(this, AddAccountActivity::class.java)
        }
        u42du5d7.___13()
        startActivity(startAddAccountIntent)
        finish()
    }

    private fun handleLoginActivityResult(activityOutput: LoginActivityHandler.LoginActivityOutput) {
        when (activityOutput) {
            is LoginActivityHandler.LoginActivityOutput.Success -> {
                val intent = AccountAddedStatusActivity.createTerminalAccountAddedStatusIntent(this, activityOutput.enrolledUsername)
                u42du5d7.___13()
                startActivity(intent)
                finish()
            }
            is LoginActivityHandler.LoginActivityOutput.Cancelled -> {
                val failureContent = activityOutput.failureContent
                if (failureContent != null && failureContent.type == NotificationFragmentType.FAILURE_HIGH) {
                    displayErrorInNotificationFragment(failureContent.message, failureContent.details)
                }
            }

            LoginActivityHandler.LoginActivityOutput.DeviceNotSupported -> {
                val errorTitle = run {
                    getString(R.string.device_not_supported_title)
                }
                val errorMessage = run {
                    getString(R.string.device_not_supported_body_strong)
                }
                displayErrorInAlertDialog(errorTitle, errorMessage)
            }

            LoginActivityHandler.LoginActivityOutput.RedirectToQRScan -> {
            }
        }
    }

    private fun displayErrorInAlertDialog(errorTitle: String, message: String) {
        alertDialogBuilderCreator.create(this@IntroActivity)
            .setCancelable(true)
            .setTitle(errorTitle)
            .setMessage(message)
            .setPositiveButton(R.string.got_it_normal_casing) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * This will display an error within a fragment in the current activity rather than
     * using AlertDialog.
     */
    private fun displayErrorInNotificationFragment(errorTitle: String, message: String?) {
        notificationGenerator.reportHighPriorityFailure(errorTitle, message, null, null)
    }

    private fun updateSlideUi(slide: Slide) {
        activityIntroBinding.next.text = slide.nextButtonText
        if (slide.secondaryButtonText.isNullOrEmpty()) {
            activityIntroBinding.secondary.visibility = View.GONE
        } else {
            activityIntroBinding.secondary.text = slide.secondaryButtonText
            activityIntroBinding.secondary.setOnClickListener { slide.secondaryButtonAction() }
            activityIntroBinding.secondary.visibility = View.VISIBLE
        }
    }

    private fun setIntroPassed(passed: Boolean = true) {
        val introPassedKey = run {
            val seed = (___7.ח() xor 0xffffb61f.toInt()).toShort()
            val codePoints = IntArray("".length)
            val reader = u44f("")
            var index = 0
            while (reader.亲()) {
                val codePoint = reader.___21()
                val glyph = u13a0.ח(codePoint)
                codePoints[index] = glyph.п(glyph.___18(codePoint) - (seed + seed + seed + index))
                index++
            }
            String(codePoints, 0, index)
        }
        commonPreferences.edit()
            .putBoolean(introPassedKey, passed)
            .apply()
    }

    private fun startUntrustedOvActivity() {
        untrustedOVHandler.startUntrustedOV()
    }

    companion object {

        /**
         *  By default is an intent to start a new [IntroActivity].
         *
         *  @param orgUrl an optional orgUrl to add to the Intent
         *  @param uri if present it will carry from Intent the URI to the new Intent.
         *  @return Return the new intent targeted at an [IntroActivity].
         */
        @JvmStatic
        fun createIntroActivityIntent(context: Context, orgUrl: String? = null, uri: Uri? = null): Intent {
            val registerIntent = Intent(context, IntroActivity::class.java)
            val orgUrlKey = run {
                val seed = (u3c2u44a.ח() xor 0xffffec27.toInt()).toShort()
                val step = (u3c2u44a.ח() xor 0xffffa9e5.toInt()).toShort()
                val codePoints = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val codePoint = reader.___21()
                    val glyph = u13a0.ח(codePoint)
                    codePoints[index] = glyph.п(seed + index + glyph.___18(codePoint) - step)
                    index++
                }
                String(codePoints, 0, index)
            }
            registerIntent.putExtra(orgUrlKey, orgUrl)
            registerIntent.data = uri
            return registerIntent
        }
    }
}
