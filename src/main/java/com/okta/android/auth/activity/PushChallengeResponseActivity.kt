package com.okta.android.auth.activity

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.auth.AuthenticatorEventListener
import com.okta.android.auth.constants.ChallengeConstants
import com.okta.android.auth.push.challenge.ChallengeInformation
import com.okta.android.auth.time.CurrentTime
import com.okta.android.auth.util.LocaleUtil
import com.okta.android.auth.util.LogoLoadingUtils
import com.okta.android.auth.view.show
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import timber.log.Timber
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u44f
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.ue14u44a

/**
 * This Activity is used to approve or deny a push challenge.
 */
class PushChallengeResponseActivity : NotificationActivity() {

    @VisibleForTesting
    lateinit var mViewModel: PushChallengeResponseActivityViewModel
    lateinit var appNameTextView: TextView
    lateinit var appNameIconTextView: TextView
    lateinit var locationTextView: TextView
    lateinit var locationWarningTextView: View
    lateinit var locationIconTextView: ImageView
    lateinit var locationMoreInfoTextView: View
    lateinit var deviceTextView: TextView
    lateinit var deviceWarningTagTextView: View
    lateinit var timeTextView: TextView
    lateinit var serverUrlTextView: TextView
    lateinit var serverUrlIconTextView: ImageView
    lateinit var normalPushAlwaysVisibleGroup: Group
    @Inject
    lateinit var alertDialogBuilderCreator: AlertDialogBuilderCreator
    @Inject
    lateinit var pushChallengeResponseActivityViewModelCreator: PushChallengeResponseActivityViewModelCreator
    @CurrentTime
    @Inject
    lateinit var currentDate: Provider<Date>
    @Inject
    lateinit var logoLoadingUtils: LogoLoadingUtils
    var logoView: ImageView? = null

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!mViewModel.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.push_challenge)

        setupViewModel()
        setupView()
        collectUiStateAndEvents()
        actionButtonLayout()
    }

    override fun onStart() {
        super.onStart()
        mViewModel.handleChallengeOnStart(currentDate.get())
    }

    override fun onResume() {
        super.onResume()
        fetchLogo()
        mViewModel.markChallengeAsInFlight()
        mViewModel.updateChallengeState()
    }

    private fun setupViewModel() {
        mViewModel = pushChallengeResponseActivityViewModelCreator.create(this)
        mViewModel.initializeViewModel(intent)
        mViewModel.markChallengeAsInFlight()
    }

    private fun setupView() {
        appNameTextView = findViewById(R.id.push_app_name)
        appNameIconTextView = findViewById(R.id.push_app_name_icon)
        locationTextView = findViewById(R.id.push_location)
        locationWarningTextView = findViewById(R.id.push_location_warning_tag)
        locationIconTextView = findViewById(R.id.push_location_icon)
        locationMoreInfoTextView = findViewById(R.id.push_location_more_info)
        deviceTextView = findViewById(R.id.push_device)
        deviceWarningTagTextView = findViewById(R.id.push_device_warning_tag)
        timeTextView = findViewById(R.id.push_time)
        serverUrlTextView = findViewById(R.id.push_url)
        serverUrlIconTextView = findViewById(R.id.push_url_icon)
        normalPushAlwaysVisibleGroup = findViewById(R.id.push_normal_always_visible_group)
        logoView = findViewById(R.id.push_logo)

        findViewById<View>(R.id.push_location_more_info).setOnClickListener { showMoreInfoDialog() }
    }

    /**
     * The action buttons can be horizontal or vertical depending on the length of the texts of the buttons
     * This method is checking if we need to use the horizontal or vertical action button layout
     * based on the lengths that are given in the translation.
     */
    private fun actionButtonLayout() {
        // Initialize the constraint view group and cache it locally
        val constraintLayout = findViewById<ConstraintLayout>(R.id.bottom_bar_with_action_buttons)
        // Inflate the buttons into a dummy view
        val dummyInflatedActionButtons = layoutInflater.inflate(R.layout.horizontal_action_buttons, constraintLayout, false)
        val acceptButton = dummyInflatedActionButtons.findViewById<TextView>(R.id.accept_button)
        val denyButton = dummyInflatedActionButtons.findViewById<TextView>(R.id.deny_button)
        // Measure the width of the texts of the buttons
        acceptButton.measure(0, 0)
        denyButton.measure(0, 0)

        // we need to preserve a paddings and margins
        val displayMetrics = resources.displayMetrics
        val startAndEndPaddingDimensions = resources.getDimension(R.dimen.push_action_button_start_padding) +
            resources.getDimension(R.dimen.push_action_button_end_padding)
        val marginDimension = 2 * resources.getDimension(R.dimen.push_action_button_margin)
        val totalHorizontalMarginAndPadding = (startAndEndPaddingDimensions + marginDimension).toInt()
        // Available screen width to display the buttons
        val availableWidth = displayMetrics.widthPixels - totalHorizontalMarginAndPadding
        // We want both buttons to be displayed in the same line with equal width.
        // That's why we'll divide the available width in half.
        val widthAvailablePerButton = availableWidth / 2
        // If the text width of either button is over the limit, we'll use the vertical orientation
        // If both are under the limit, the horizontal layout will be used
        if (acceptButton.measuredWidth < widthAvailablePerButton && denyButton.measuredWidth < widthAvailablePerButton) {
            // Retrieve the cached buttons view and add to the layout
            constraintLayout.addView(dummyInflatedActionButtons)
        } else {
            // Inflate the vertical layout into the existing constraint layout
            val verticalActionButtons = layoutInflater.inflate(R.layout.vertical_action_buttons, constraintLayout, false)
            constraintLayout.addView(verticalActionButtons)
        }
    }

    /**
     * Lifts the bottom bar by 2dp while the content above it can still be scrolled.
     */
    private fun adjustBottomBarElevation(scrollView: NestedScrollView, bottomBar: View) {
        scrollView.viewTreeObserver
            .addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val canScrollDown = scrollView.canScrollVertically(1)
                        bottomBar.elevation = if (canScrollDown) 2 * resources.displayMetrics.density else 0f
                    }
                }
            )
    }

    private fun collectUiStateAndEvents() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mViewModel.uiState.collect { uiState: PushChallengeUiState ->
                    val challengeInfo = when (uiState) {
                        is PushChallengeUiState.NormalChallenge -> uiState.challengeInfo
                        is PushChallengeUiState.NumberChallenge -> uiState.challengeInfo
                        PushChallengeUiState.Idle -> return@collect
                    }
                    fetchLogo()
                    displayChallengeInfo(challengeInfo)
                    when (uiState) {
                        is PushChallengeUiState.NumberChallenge ->
                            showNumberChallengeUI(challengeInfo, uiState.numberChallengeValues, uiState.isDesktopMFA)
                        else -> showNormalPushUI(challengeInfo)
                    }
                }
            }
        }
        lifecycleScope.launch {
            mViewModel.respondingState.collect { displayRespondingState(it) }
        }
        lifecycleScope.launch {
            mViewModel.events.collect { event: PushChallengeUiEvent ->
                when (event) {
                    is PushChallengeUiEvent.CloseChallengeUi ->
                        mViewModel.handleCloseChallenge(this@PushChallengeResponseActivity, event.shouldCheckForAppUpgrade)

                    PushChallengeUiEvent.ExpiredChallenge -> {
                        Toast.makeText(
                            this@PushChallengeResponseActivity,
                            R.string.user_challenge_expired_challenge,
                            Toast.LENGTH_SHORT
                        ).show()
                        finishChallenge()
                    }

                    PushChallengeUiEvent.AddToActivityStack ->
                        AuthenticatorEventListener.activityStackTracker.add(this@PushChallengeResponseActivity)

                    is PushChallengeUiEvent.Navigate -> when (event.destination) {
                        PushChallengeUiEvent.Destination.FORCE_UPGRADE -> launchForceUpgrade()
                        PushChallengeUiEvent.Destination.ENCOURAGE_UPGRADE -> launchAppUpgradeActivity()
                        PushChallengeUiEvent.Destination.FACTOR_LIST -> {
                            launchFactorListActivity()
                            finishChallenge()
                        }
                        PushChallengeUiEvent.Destination.CLOSE -> finishChallenge()
                    }

                    is PushChallengeUiEvent.SendIdxChallengeResponse -> mViewModel.handleChallengeResponse(
                        this@PushChallengeResponseActivity,
                        event.challengeInfo,
                        event.isApproved,
                        null
                    )

                    is PushChallengeUiEvent.RegisterV1ChallengeListener ->
                        (event.pushChallengeFlow as? PushChallengeResponseActivityViewModel.V1PushChallengeFlow)
                            ?.let { mViewModel.registerV1ChallengeListener(it) }

                    is PushChallengeUiEvent.SendV1UserResponse -> mViewModel.sendUserResponse(
                        this@PushChallengeResponseActivity,
                        event.challengeInfo,
                        event.responseState,
                        event.userResponse
                    )

                    is PushChallengeUiEvent.StartNumberChallengeActivityForResult ->
                        startNumberChallengeActivityForResult(event.challengeInfo)
                }
            }
        }
    }

    private fun showNormalPushUI(challengeInformation: ChallengeInformation) {
        // Cache Button and Action Viewgroup
        val acceptButton = findViewById<TextView>(R.id.accept_button)
        val denyButton = findViewById<TextView>(R.id.deny_button)
        val cancelButton = findViewById<View>(R.id.cancel_signin_attempt)
        val pushChallengeTitle = findViewById<TextView>(R.id.push_challenge_title)
        val contentScrollView = findViewById<NestedScrollView>(R.id.content_scroll_view)
        val bottomBar = findViewById<View>(R.id.bottom_bar_with_action_buttons)
        val numberChallengeLegacyView = findViewById<View>(R.id.number_challenge_group)

        acceptButton.setOnClickListener { mViewModel.isChallengeAccepted = true; mViewModel.updateChallengeState() }
        denyButton.setOnClickListener { mViewModel.isChallengeAccepted = false; mViewModel.updateChallengeState() }

        bottomBar.visibility = View.VISIBLE
        cancelButton.visibility = View.GONE
        numberChallengeLegacyView.visibility = View.GONE

        val signInToAdminConsoleOnDesktop = getDeviceTypeString(challengeInformation)
        when (challengeInformation.userMediationType) {
            ChallengeConstants.UserMediationType.DESKTOP_MFA -> {
                acceptButton.text = getString(R.string.sign_in_to_pc, signInToAdminConsoleOnDesktop)
                denyButton.text = getString(R.string.dont_sign_in)
                pushChallengeTitle.text = getString(R.string.push_challenge_title_desktop_version, signInToAdminConsoleOnDesktop)
            }

            else -> {
                pushChallengeTitle.text = getString(R.string.push_challenge_title)
            }
        }
        adjustBottomBarElevation(contentScrollView, bottomBar)
    }

    private fun showNumberChallengeUI(
        challengeInfo: ChallengeInformation,
        numberChallengeValues: List<String>,
        isDesktopMFA: Boolean
    ) {
        if (numberChallengeValues.isEmpty()) { // No values to show, fall back to the normal push UI.
            showNormalPushUI(challengeInfo)
            return
        }
        val pushChallengeTitle = findViewById<TextView>(R.id.push_challenge_title)
        val loginOnDescription = getDeviceTypeString(challengeInfo)
        val cancelButton = findViewById<TextView>(R.id.cancel_signin_attempt)
        val buttonLayout = findViewById<View>(R.id.bottom_bar_with_action_buttons)
        buttonLayout.visibility = View.VISIBLE
        cancelButton.visibility = View.VISIBLE
        cancelButton.setOnClickListener { mViewModel.isChallengeAccepted = false; mViewModel.updateChallengeState() }
        when (challengeInfo.userMediationType) {
            ChallengeConstants.UserMediationType.DESKTOP_MFA -> {
                pushChallengeTitle.text = getString(R.string.verify_sign_in_to_pc_attempt, loginOnDescription)
                cancelButton.text = getString(R.string.dont_sign_in_to_pc, loginOnDescription)
            }

            else -> {
                pushChallengeTitle.setText(R.string.verify_sign_in_attempt)
            }
        }

        // Hide the desktop buttons layout
        val desktopButtons: View? = findViewById<View>(R.id.horizontal_action_buttons) ?: findViewById(R.id.vertical_action_buttons)
        desktopButtons?.visibility = View.GONE

        // Show the number challenge layout
        val numberChallengeLegacyView = findViewById<View>(R.id.number_challenge_group)
        numberChallengeLegacyView.visibility = View.VISIBLE
        val numberButtons = listOf<TextView>(
            findViewById(R.id.push_number_challenge_left_button),
            findViewById(R.id.push_number_challenge_middle_button),
            findViewById(R.id.push_number_challenge_right_button)
        )

        // Attempt to set the values
        for (index in numberChallengeValues.indices) {
            if (index >= numberButtons.size) {
                break // Makes sure the challenge values can't overflow the buttons
            }
            val button = numberButtons[index]
            button.text = numberChallengeValues[index]
            button.setOnClickListener { mViewModel.handleChallengeResponse(this, challengeInfo, true, numberChallengeValues[index]) }
        }
    }

    private fun updateDrawableByTheme(challengeInformation: ChallengeInformation) {
        val currentThemeUIMode = themeUtil.getCurrentThemeUIMode(this)
        val isSystemInDarkMode = currentThemeUIMode == Configuration.UI_MODE_NIGHT_YES
        val challengeIllustration =
            when (challengeInformation.userMediationType == ChallengeConstants.UserMediationType.DESKTOP_MFA) {
                true -> R.drawable.ic_challenge_screen_desktop_illustration
                false -> {
                    when (isSystemInDarkMode) {
                        true -> R.drawable.ic_challenge_screen_illustration_dark
                        false -> R.drawable.ic_challenge_screen_illustration_light
                    }
                }
            }

        findViewById<ImageView>(R.id.challenge_illustration).setImageDrawable(
            AppCompatResources.getDrawable(this, challengeIllustration)
        )
    }

    private fun getDeviceTypeString(challengeInformation: ChallengeInformation): String = challengeInformation.clientOSGroup?.let {
        if (it.isMacOS) {
            getString(R.string.common_mac)
        } else {
            getString(R.string.common_pc)
        }
    } ?: getString(R.string.common_pc)

    private fun updateTime(challengeInformation: ChallengeInformation) {
        timeTextView.text = LocaleUtil.generateChallengeTimeText(
            this,
            currentDate.get(),
            challengeInformation.transactionTimeDate
        )
    }

    private fun updateDeviceInfo(challengeInformation: ChallengeInformation, isUnusualDevice: Boolean) {
        deviceTextView.text = if (TextUtils.isEmpty(challengeInformation.clientOS) ||
            TextUtils.isEmpty(challengeInformation.clientOS!!.trim { it <= ' ' })
        ) {
            getString(R.string.unknown_device_begin_cap)
        } else {
            challengeInformation.clientOS
        }
        deviceWarningTagTextView.show(isUnusualDevice)
    }

    private fun updateAppInfo(challengeInformation: ChallengeInformation, isDesktopMFAPush: Boolean) {
        val appName = challengeInformation.appInstanceName
        val isAppInfoPresent = !appName.isNullOrEmpty() && !isDesktopMFAPush
        appNameTextView.show(isAppInfoPresent)
        appNameIconTextView.show(isAppInfoPresent)
        if (isAppInfoPresent) {
            appNameTextView.text = appName
            appNameIconTextView.text = appName!!.substring(0, 1).uppercase(Locale.getDefault())
        }
    }

    private fun updateServerInfo(challengeInformation: ChallengeInformation, isDesktopMFAPush: Boolean) {
        val serverDisplayUrl = challengeInformation.serverDisplayUrl
        val isServerInfoPresent = !TextUtils.isEmpty(serverDisplayUrl) && !isDesktopMFAPush
        serverUrlTextView.show(isServerInfoPresent)
        serverUrlIconTextView.show(isServerInfoPresent)
        if (isServerInfoPresent) {
            serverUrlTextView.text = serverDisplayUrl
        }
    }

    private fun updateLocationInfo(challengeInformation: ChallengeInformation, isUnusualLocation: Boolean) {
        val canShowUserLocationInNotification = challengeInformation.showUserLocationInNotification
        val data = challengeInformation.clientLocation
        var location: String? = ""
        if (canShowUserLocationInNotification) {
            location = getString(R.string.push_challenge_location_near, data)
            if (TextUtils.isEmpty(data)) location = getString(R.string.unknown_location_begin_cap)
            locationTextView.text = location
            locationWarningTextView.show(isUnusualLocation)
            locationTextView.show(canShowUserLocationInNotification)
            locationIconTextView.show(canShowUserLocationInNotification)
            locationMoreInfoTextView.show(canShowUserLocationInNotification)
        } else {
            locationTextView.show(canShowUserLocationInNotification)
            locationIconTextView.show(canShowUserLocationInNotification)
            locationWarningTextView.show(canShowUserLocationInNotification)
            locationMoreInfoTextView.show(canShowUserLocationInNotification)
        }
    }

    private fun showMoreInfoDialog() {
        val alertDialogBuilder = alertDialogBuilderCreator.create(this)
        alertDialogBuilder.setMessage(R.string.push_challenge_more_info_message)
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setNegativeButton(R.string.close_accessibility) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
        alertDialogBuilder.show()
    }

    private fun launchForceUpgrade() {
        val appUpgradeActivity = AppUpgradeActivity.generateForceAppUpgradeActivityIntent(
            this,
            false
        )
        startActivity(appUpgradeActivity)
        finishAndRemoveTask()
    }

    private fun launchAppUpgradeActivity() {
        val appUpgradeActivity = AppUpgradeActivity.generateEncourageAppUpgradeActivityIntent(
            this
        )
        startActivityForResult(appUpgradeActivity, APP_UPGRADE_REQUEST_CODE)
    }

    private fun displayRespondingState(responding: Boolean) {
        runOnUiThread {
            findViewById<View>(R.id.push_number_challenge_left_button)?.apply { isEnabled = !responding }
            findViewById<View>(R.id.push_number_challenge_middle_button)?.apply { isEnabled = !responding }
            findViewById<View>(R.id.push_number_challenge_right_button)?.apply { isEnabled = !responding }

            findViewById<View>(R.id.accept_button)?.apply { isEnabled = !responding }
            findViewById<View>(R.id.deny_button)?.apply { isEnabled = !responding }
        }
    }

    private fun displayChallengeInfo(challengeInformation: ChallengeInformation) {
        val isUnusualLocation = challengeInformation.getUnusualActivities().contains(
            ChallengeConstants.UnusualActivity.ANOMALOUS_LOCATION
        )
        val isUnusualDevice = challengeInformation.getUnusualActivities().contains(
            ChallengeConstants.UnusualActivity.ANOMALOUS_DEVICE
        )

        val isDesktopMFAPush = challengeInformation.userMediationType === ChallengeConstants.UserMediationType.DESKTOP_MFA
        normalPushAlwaysVisibleGroup.visibility = View.VISIBLE
        updateTime(challengeInformation)
        updateDeviceInfo(challengeInformation, isUnusualDevice)
        updateAppInfo(challengeInformation, isDesktopMFAPush)
        updateServerInfo(challengeInformation, isDesktopMFAPush)
        updateLocationInfo(challengeInformation, isUnusualLocation)
    }

    private fun finishChallenge() {
        if (Timber.treeCount > 0) {
            val tree = Timber.tag(TAG)
            val messageSeed = (_u5d7_4.ח() xor 0xffffcefc.toInt()).toShort()
            val messageCodePoints = IntArray("".length)
            val messageReader = u44f("")
            var messageLength = 0
            while (messageReader.亲()) {
                val encoded = messageReader.___21()
                val decoder = u13a0.ח(encoded)
                messageCodePoints[messageLength] =
                    decoder.п(messageSeed + messageSeed + messageSeed + messageLength + decoder.___18(encoded))
                messageLength++
            }
            tree.d(null as Throwable?, String(messageCodePoints, 0, messageLength))
        }
        finishAndRemoveTask()
    }

    private fun launchFactorListActivity() {
        if (Timber.treeCount > 0) {
            Timber.tag(TAG).i(null as Throwable?, u3c2_.亰("", (u4eb0u44a.ח() xor 0x873).toShort()))
        }
        val factorListActivity = Intent(this, FactorListActivity::class.java)
        factorListActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runOnUiThread {
            startActivity(factorListActivity)
        }
    }

    private fun startNumberChallengeActivityForResult(challengeInfo: ChallengeInformation) {
        val numberChallengeActivityIntent = Intent(this, NumberChallengeActivity::class.java)

        val challengeKeySeed = (___7.ח() xor 0xfffff9d1.toInt()).toShort()
        val challengeKeyCodePoints = IntArray("".length)
        val challengeKeyReader = u44f("")
        var challengeKeyLength = 0
        while (challengeKeyReader.亲()) {
            val encoded = challengeKeyReader.___21()
            val decoder = u13a0.ח(encoded)
            val decoded = decoder.___18(encoded)
            challengeKeyCodePoints[challengeKeyLength] = decoder.п(
                (ue14u44a.ח[challengeKeyLength % ue14u44a.ח.size].toInt() xor
                    (challengeKeySeed + challengeKeySeed + challengeKeyLength)) + decoded
            )
            challengeKeyLength++
        }
        numberChallengeActivityIntent.putExtra(String(challengeKeyCodePoints, 0, challengeKeyLength), challengeInfo)

        val extraKeySeed = (_u5d7.ח() xor 0x10fe).toShort()
        val extraKeyCodePoints = IntArray("".length)
        val extraKeyReader = u44f("")
        var extraKeyLength = 0
        while (extraKeyReader.亲()) {
            val encoded = extraKeyReader.___21()
            val decoder = u13a0.ח(encoded)
            extraKeyCodePoints[extraKeyLength] =
                decoder.п(decoder.___18(encoded) - (extraKeySeed + extraKeySeed + extraKeySeed + extraKeyLength))
            extraKeyLength++
        }
        val extraKey = String(extraKeyCodePoints, 0, extraKeyLength)

        val extraValueSeed = (u4eb0u44a.ח() xor 0xee7).toShort()
        val extraValueOffset = (u4eb0u44a.ח() xor 0x729).toShort()
        val extraValueCodePoints = IntArray("".length)
        val extraValueReader = u44f("")
        var extraValueLength = 0
        while (extraValueReader.亲()) {
            val encoded = extraValueReader.___21()
            val decoder = u13a0.ח(encoded)
            extraValueCodePoints[extraValueLength] =
                decoder.п(decoder.___18(encoded) - (extraValueSeed + extraValueLength) + extraValueOffset)
            extraValueLength++
        }
        numberChallengeActivityIntent.putExtra(extraKey, String(extraValueCodePoints, 0, extraValueLength))
        startActivityForResult(numberChallengeActivityIntent, 101)
    }

    private fun fetchLogo() {
        val logoUrl = mViewModel.getLogoUrl()
        if (TextUtils.isEmpty(logoUrl)) {
            if (Timber.treeCount > 0) {
                Timber.tag(TAG).w(
                    null as Throwable?,
                    u4ead_.ด("", (u4eae.ח() xor 0x77e).toShort(), (u4eae.ח() xor 0x6184).toShort())
                )
            }
            logoView!!.setImageResource(R.drawable.ghosted_logo)
            return
        }
        logoLoadingUtils.loadLogoInto(this, logoUrl!!, R.drawable.ico_default_logo, R.drawable.ghosted_logo, logoView!!)
    }

    override fun onPause() {
        super.onPause()
        if (!isFinishing) {
            mViewModel.unmarkChallengeAsInFlight()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AuthenticatorEventListener.activityStackTracker.remove(this)
        mViewModel.unmarkChallengeAsInFlight()
    }

    companion object {
        @JvmField
        val TAG = PushChallengeResponseActivity::class.java.simpleName
        const val APP_UPGRADE_REQUEST_CODE = 27
    }
}
