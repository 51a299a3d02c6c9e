package com.okta.android.auth.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.biometric.BiometricPrompt
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.analytics.DeviceHealthEvent
import com.okta.android.auth.constants.IsDebug
import com.okta.android.auth.constants.IsProtected
import com.okta.android.auth.constants.OsVersion
import com.okta.android.auth.core.ItemTouchHelperAdapter
import com.okta.android.auth.core.NotificationFragmentContent
import com.okta.android.auth.core.NotificationFragmentType
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.FactorListOrderManager
import com.okta.android.auth.databinding.FactorsListBinding
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.push.challenge.ChallengeTracker
import com.okta.android.auth.push.challenge.UserChallengeProcessor
import com.okta.android.auth.push.challenge.idx.PendingChallengeViewModel
import com.okta.android.auth.push.challenge.idx.PendingChallengeViewModelCreator
import com.okta.android.auth.push.registration.RegistrationResult
import com.okta.android.auth.util.AndroidSystemActions
import com.okta.android.auth.util.AppUpgradeSettingsUtil
import com.okta.android.auth.util.BrowserUtil
import com.okta.android.auth.util.TAG
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager
import com.okta.android.auth.view.InfoBannerView
import com.okta.android.auth.view.OktaHorizontalProgressBar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2u44a
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u5d8_
import app.integrity.u909u5d7
import app.integrity.ue14u44a

class FactorListActivity : ToolbarActivity() {

    @Inject
    lateinit var androidSystemActions: AndroidSystemActions

    @Inject
    lateinit var appLevelDiagnosticsManager: AppLevelDiagnosticsManager

    @Inject
    lateinit var appUpgradeSettingsUtil: AppUpgradeSettingsUtil

    @Inject
    lateinit var browserUtil: BrowserUtil

    @Inject
    lateinit var challengeTracker: ChallengeTracker

    @Inject
    lateinit var deviceHealthViewModelCreator: DeviceHealthViewModelCreator

    @Inject
    lateinit var factorListOrderManager: FactorListOrderManager

    @Inject
    lateinit var factorListViewModelCreator: FactorListViewModelCreator

    @Inject
    @JvmField
    @OsVersion
    var osVersion: Int = 0

    @Inject
    lateinit var pendingChallengeViewModelCreator: PendingChallengeViewModelCreator

    @Inject
    @IsDebug
    lateinit var isDebugBuild: Provider<Boolean>

    @Inject
    @IsProtected
    lateinit var isProtectedBuild: Provider<Boolean>

    @Inject
    lateinit var handler: Handler

    @ForFeatureKey(FeatureKey.ENABLE_PUSH_CHALLENGE_RESPONSE_ACTIVITY)
    @Inject
    lateinit var isPushChallengeResponseActivityEnabled: Provider<Boolean>

    @Inject
    lateinit var userVerificationUtil: UserVerificationUtil

    private val handleResultDelay = 1000L

    lateinit var factorsListBinding: FactorsListBinding
    private lateinit var factorListViewModel: FactorListViewModel
    private lateinit var pendingChallengeViewModel: PendingChallengeViewModel
    private lateinit var deviceHealthViewModel: DeviceHealthViewModel
    private lateinit var mFactorListRecyclerView: RecyclerView
    private lateinit var mProgressBar: OktaHorizontalProgressBar
    private lateinit var mSearchNoAccountFoundText: TextView
    internal lateinit var mFactorListAdapter: FactorListAdapter

    @VisibleForTesting
    lateinit var mItemTouchHelperCallback: ItemTouchHelper.SimpleCallback
    private lateinit var biometricPrompt: BiometricPrompt
    private var hasClosedUpdateBanner = false

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 101) {
            displayEnrollmentStatusNotification(data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        factorsListBinding = FactorsListBinding.inflate(layoutInflater)
        setContentView(factorsListBinding.root)
        mProgressBar = factorsListBinding.progressBar
        mSearchNoAccountFoundText = factorsListBinding.searchNoAccountFound
        setSearchSupported(true)
        val searchQueryTextListener: SearchView.OnQueryTextListener =

            object : SearchView.OnQueryTextListener {

                override fun onQueryTextSubmit(query: String?): Boolean {
                    return true
                }

                override fun onQueryTextChange(searchQuery: String?): Boolean {
                    val filteredEnrollments = factorListViewModel.getFilteredEnrollments(searchQuery)
                    mFactorListAdapter.searchEnrollments(filteredEnrollments)
                    if (filteredEnrollments.isEmpty()) {
                        if (!searchQuery.isNullOrEmpty()) {
                            mSearchNoAccountFoundText.text = getString(R.string.search_no_account_found, searchQuery)
                            mSearchNoAccountFoundText.visibility = View.VISIBLE
                        } else {
                            mSearchNoAccountFoundText.visibility = View.GONE
                        }
                    } else {
                        mSearchNoAccountFoundText.visibility = View.GONE
                    }
                    factorListViewModel.saveSearchQueryState(searchQuery)
                    return true
                }
            }
        setSearchViewOnQueryTextListener(searchQueryTextListener)

        factorListViewModel = factorListViewModelCreator.create(this)
        pendingChallengeViewModel = pendingChallengeViewModelCreator.create(this)
        deviceHealthViewModel = deviceHealthViewModelCreator.create(this)
        lifecycle.addObserver(deviceHealthViewModel)
        displayEnrollmentStatusNotification(intent)

        showToolbarButtons(ToolbarActivity.ButtonType.ADD_ACCOUNT, ToolbarActivity.ButtonType.OVERFLOW)
        setToolbarImage(R.drawable.ic_ov_branding_aeonik_2024, getString(R.string.app_name_short))
        setupRecyclerViewAndAdapter()
        factorsListBinding.multiTokenViewInfoBanner.setInfoBannerListener(object : InfoBannerView.InfoBannerListener {
            override fun onActionClick() {
                androidSystemActions.generatePlayStoreIntent()?.let {
                    startActivity(it)
                }
            }

            override fun onCloseClick() {
                hasClosedUpdateBanner = true
                factorsListBinding.multiTokenViewInfoBanner.animateToGone()
            }
        })
        factorsListBinding.multiTokenViewInfoBanner.setText(
            getString(R.string.app_update_subtitle_text_encourage_flexible, getString(R.string.app_name_short)))

        setupProgressView()

        if (!isDebugBuild.get() && !isProtectedBuild.get()) {
            reportFailure(
                getString(R.string.unprotected_release_build_warning_message, getString(R.string.app_name_short)),
                getString(R.string.unprotected_release_build_warning_details, getString(R.string.app_name_short))
            )
        }

        pendingChallengeViewModel.getPendingChallengesLiveData().observe(this) { pendingChallenges ->
            val challengeInformation = pendingChallenges.lastOrNull()
            if (challengeInformation != null) {
                if (Timber.treeCount > 0) {
                    val messageBase = (_u5d7.ח() xor 0x48b7).toShort().toInt()
                    val messageCodes = IntArray("".length)
                    val messageCursor = u44f("")
                    var messageLength = 0
                    while (messageCursor.亲()) {
                        val encoded = messageCursor.___21()
                        val glyph = u13a0.ח(encoded)
                        messageCodes[messageLength] =
                            glyph.п(glyph.___18(encoded) - (messageBase + messageBase + messageLength))
                        messageLength++
                    }
                    Timber.tag(TAG).v(null as Throwable?, String(messageCodes, 0, messageLength))
                }
                if (challengeTracker.markChallengeAsInFlight(challengeInformation)) {
                    val message = u13a5_.亮("", (u4eae.ח() xor 0x179e).toShort()) + challengeInformation.transactionId
                    if (Timber.treeCount > 0) {
                        Timber.tag(TAG).d(null as Throwable?, message)
                    }
                    UserChallengeProcessor.displayChallengeActivityAndDisplayAppAfter(
                        this,
                        challengeInformation,
                        isPushChallengeResponseActivityEnabled.get()
                    )
                }
            }
        }
        factorListViewModel.enrollmentsLiveData.observe(this) { enrollments ->
            factorListViewModel.refresh(enrollments)
            if (enrollments.isEmpty()) {
                handleNoMoreEnrollments()
            } else {
                handleHaveEnrollments()
                if (isSearchViewVisible()) {
                    mFactorListAdapter.searchEnrollments(
                        factorListViewModel.getFilteredEnrollments(factorListViewModel.savedSearchQuery)
                    )
                } else {
                    mFactorListAdapter.updateEnrollments(enrollments)
                }
            }
        }
        factorListViewModel.totpCodesMapLiveData.observe(this) { codes ->
            mFactorListAdapter.updateTotpCodes(codes)
            refreshProgressBar(codes.isNotEmpty())
        }
        factorListViewModel.dashboardUrlsLiveData.observe(this) { dashboardUrls ->
            mFactorListAdapter.updateDashboardUrls(dashboardUrls)
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                factorListViewModel.refreshDiagnostics()
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeDeviceHealthButton()
            }
        }
    }

    private suspend fun observeDeviceHealthButton() {
        deviceHealthViewModel.deviceHealthButtonUiState.collectLatest { uiState ->
            updateDeviceHealthButton(uiState)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        displayEnrollmentStatusNotification(intent)
    }

    public override fun onDestroy() {
        mProgressBar.stopAnimation()
        resetSearchView()
        super.onDestroy()
    }

    @SuppressLint("NotifyDataSetChanged")
    public override fun onResume() {
        super.onResume()

        setUpgradeInfoBannerVisibility(
            !hasClosedUpdateBanner && appUpgradeSettingsUtil.checkForAppUpgrade(this) ==
                AppUpgradeSettingsUtil.UpgradeStatus.ENCOURAGE_UPGRADE
        )

        if (isSearchViewVisible()) {
            mFactorListAdapter.searchEnrollments(factorListViewModel.getFilteredEnrollments(factorListViewModel.savedSearchQuery))
        } else {
            mFactorListAdapter.notifyDataSetChanged()
        }
        pendingChallengeViewModel.checkForPendingChallenges()
        factorListViewModel.refreshDiagnostics()
    }

    @VisibleForTesting
    fun onRevealCodeClickBiometricSuccess(enrollmentDisplayInfo: EnrollmentDisplayInfo) {
        factorListViewModel.itemToReveal = enrollmentDisplayInfo
        mFactorListAdapter.updateTotpCode(enrollmentDisplayInfo)
    }

    @VisibleForTesting
    fun onRevealCodeClickBiometricError(errorCode: Int) {
        when (errorCode) {
            BiometricPrompt.ERROR_LOCKOUT,
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                userVerificationUtil.showDialogToOpenLockScreen(this)
            }
            else -> {
                if (!userVerificationUtil.handleBiometricErrorCode(this, errorCode)) {
                    reportFailure(resources.getString(R.string.smth_went_wrong_no_period))
                }
            }
        }
    }

    private fun handleNoMoreEnrollments() {
        mFactorListRecyclerView.visibility = View.GONE
        factorsListBinding.noAccountTextContainer.visibility = View.VISIBLE
        factorsListBinding.addAccountButton.visibility = View.VISIBLE
        factorsListBinding.addAccountButton.setOnClickListener { onAddAccountClicked() }
    }

    private fun handleHaveEnrollments() {
        if (factorsListBinding.noAccountTextContainer.visibility == View.VISIBLE) {
            mFactorListRecyclerView.visibility = View.VISIBLE
            factorsListBinding.noAccountTextContainer.visibility = View.GONE
            factorsListBinding.addAccountButton.visibility = View.GONE
        }
    }

    private fun displayEnrollmentStatusNotification(data: Intent?) {
        data?.run {
            // Intent extra key of the name shown in the removal message
            val nameKeyBase = (_u5d7_4.ח() xor 0xffff8cb4.toInt()).toShort().toInt()
            val nameKeyShift = (_u5d7_4.ח() xor 0xffffebfb.toInt()).toShort().toInt()
            val nameKeyCodes = IntArray("".length)
            val nameKeyCursor = u44f("")
            var nameKeyLength = 0
            while (nameKeyCursor.亲()) {
                val encoded = nameKeyCursor.___21()
                val glyph = u13a0.ח(encoded)
                nameKeyCodes[nameKeyLength] =
                    glyph.п(glyph.___18(encoded) - (nameKeyBase + nameKeyLength) - nameKeyShift)
                nameKeyLength++
            }
            val displayNameKey = String(nameKeyCodes, 0, nameKeyLength)
            getStringExtra(displayNameKey)?.let { displayName ->
                postDelayed(handleResultDelay) {
                    val removedText = getString(R.string.remove_success)
                    val separatorBase = (___7.ח() xor 0xffffc027.toInt()).toShort().toInt()
                    val separatorCodes = IntArray("".length)
                    val separatorCursor = u44f("")
                    var separatorLength = 0
                    while (separatorCursor.亲()) {
                        val encoded = separatorCursor.___21()
                        val glyph = u13a0.ח(encoded)
                        separatorCodes[separatorLength] =
                            glyph.п((separatorBase xor separatorLength) + glyph.___18(encoded))
                        separatorLength++
                    }
                    val separator = String(separatorCodes, 0, separatorLength)
                    notificationGenerator.reportSuccess(displayName + separator + removedText)
                }
            }

            val resultKeyBase = (u909u5d7.ח() xor 0x4486).toShort().toInt()
            val resultKeyCodes = IntArray("".length)
            val resultKeyCursor = u44f("")
            var resultKeyLength = 0
            while (resultKeyCursor.亲()) {
                val encoded = resultKeyCursor.___21()
                val glyph = u13a0.ח(encoded)
                resultKeyCodes[resultKeyLength] =
                    glyph.п(resultKeyBase + resultKeyBase + resultKeyBase + resultKeyLength + glyph.___18(encoded))
                resultKeyLength++
            }
            val enrollmentResultKey = String(resultKeyCodes, 0, resultKeyLength)
            val registrationResult: RegistrationResult? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                runCatching {
                    getParcelableExtra(enrollmentResultKey, RegistrationResult::class.java)
                }.getOrNull() ?: run {
                    setExtrasClassLoader(RegistrationResult::class.java.classLoader)
                    getParcelableExtra<RegistrationResult?>(enrollmentResultKey)
                }
            } else {
                setExtrasClassLoader(RegistrationResult::class.java.classLoader)
                getParcelableExtra(enrollmentResultKey)
            }
            registrationResult?.let { registrationResultFinal ->
                postDelayed(handleResultDelay) {
                    handleRegistrationResult(
                        registrationResultFinal,
                        if (registrationResultFinal.isSuccess) Activity.RESULT_OK else 100
                    )
                }
            }
            val notificationKey = u5d8_.ǔ("", (u909u5d7.ח() xor 0x7bb6).toShort(), (u909u5d7.ח() xor 0x368d).toShort())
            getParcelableExtra<NotificationFragmentContent?>(notificationKey)?.let { content ->
                when (content.type) {
                    NotificationFragmentType.SUCCESS -> postDelayed(
                        handleResultDelay
                    ) {
                        notificationGenerator.reportSuccess(content.message, content.details)
                    }
                    NotificationFragmentType.FAILURE_HIGH -> {
                        if (content.message == getString(R.string.device_not_supported_title)) {
                            displayDeviceNotSupportedDialog()
                        } else {
                            postDelayed(
                                handleResultDelay
                            ) {
                                reportFailure(content.message, content.details)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun reportFailure(message: String, details: String? = null) {
        notificationGenerator.reportHighPriorityFailure(message, details, null, null)
    }

    private fun successfulRegistration(result: RegistrationResult?) {
        hasPreviouslyEnrolled.set(true)
        result?.let {
            notificationGenerator.reportSuccess(result.message)
        }
    }

    private fun failedRegistration(result: RegistrationResult?) {
        result?.let {
            notificationGenerator.reportHighPriorityFailure(
                result.message,
                null,
                null,
                Bundle()
            )
        }
    }

    private fun postDelayed(delay: Long, action: () -> Unit) {
        handler.postDelayed(
            { action() },
            delay
        )
    }

    private fun handleRegistrationResult(result: RegistrationResult?, resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> successfulRegistration(result)
            100 -> failedRegistration(result)
            else -> {
                // no-op
            }
        }
    }

    private fun refreshProgressBar(hasTotpEnrollments: Boolean) {
        if (hasTotpEnrollments) {
            mProgressBar.visibility = View.VISIBLE
            mProgressBar.bringToFront()
            mProgressBar.startAnimation(
                factorListViewModel.getRefreshCodeOffset(),
                TimeUnit.SECONDS.toMillis(factorListViewModel.passcodeStep.toLong()))
        } else {
            mProgressBar.visibility = View.GONE
        }
    }

    /** Add Account and Device Health */
    private fun onAddAccountClicked() {
        if (Timber.treeCount > 0) {
            Timber.tag(TAG).i(null as Throwable?, ue14u44a.___13("", (u3c2u44a.ח() xor 0xffff9db1.toInt()).toShort()))
        }
        startActivity(Intent(this, AddAccountActivity::class.java))
    }

    private fun onDeviceHealthClicked() {
        if (Timber.treeCount > 0) {
            Timber.tag(TAG).i(
                null as Throwable?,
                u4e4b_.ต("", (u909u5d7.ח() xor 0x4ced).toShort(), (u909u5d7.ח() xor 0x628c).toShort())
            )
        }
        DeviceHealthEvent.screenViewedDiscoverabilityButton()
        startActivity(
            Intent(
                this,
                DeviceHealthActivity::class.java
            )
        )
    }

    private fun updateDeviceHealthButton(state: DeviceHealthButtonState) {
        when (state) {
            DeviceHealthButtonState.UNHEALTHY, DeviceHealthButtonState.HEALTHY -> {
                val buttonIcon = if (state == DeviceHealthButtonState.UNHEALTHY) {
                    R.drawable.ic_device_health_with_badge
                } else {
                    R.drawable.ic_device_health
                }
                val deviceHealthString = getString(R.string.device_health)
                val contentDescription = if (state == DeviceHealthButtonState.UNHEALTHY) {
                    getString(R.string.device_health_alert, deviceHealthString)
                } else {
                    deviceHealthString
                }
                showToolbarButton(
                    ToolbarActivity.ButtonType.DEVICE_HEALTH, AppCompatResources.getDrawable(this, buttonIcon), contentDescription
                )
            }
            DeviceHealthButtonState.HIDDEN -> {
                hideToolbarButtons(ToolbarActivity.ButtonType.DEVICE_HEALTH)
            }
        }
    }

    /**
     * Overrides ToolbarActivity.onToolbarButtonClick() to add additional handlers for add account button and device
     * health button.
     */
    override fun onToolbarButtonClick(buttonType: ToolbarActivity.ButtonType) {
        when (buttonType) {
            ToolbarActivity.ButtonType.ADD_ACCOUNT -> onAddAccountClicked()
            ToolbarActivity.ButtonType.DEVICE_HEALTH -> onDeviceHealthClicked()
            else -> super.onToolbarButtonClick(buttonType)
        }
    }

    /** RecyclerView list setup */
    private fun setupRecyclerViewAndAdapter() {
        mFactorListRecyclerView = factorsListBinding.multipleTokensRecyclerView
        mFactorListRecyclerView.layoutManager = LinearLayoutManager(this)
        mFactorListRecyclerView.itemAnimator = null

        mItemTouchHelperCallback = object :
            ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END,
                0
            ) {
            private var viewBeingCleared: Boolean = false
            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                return if (isSearchViewVisible()) {
                    0
                } else {
                    super.getMovementFlags(recyclerView, viewHolder)
                }
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                if (viewBeingCleared) {
                    viewBeingCleared = false
                    return
                }
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    ViewCompat.setElevation(
                        viewHolder.itemView,
                        resources.getDimension(R.dimen.list_item_selected_elevation)
                    )
                }
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                (recyclerView.adapter as? ItemTouchHelperAdapter)?.onItemMove(
                    viewHolder.bindingAdapterPosition,
                    target.bindingAdapterPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                ViewCompat.setElevation(viewHolder.itemView, 0f)
                viewBeingCleared = true
            }
        }

        val onItemClickListener = object : OnItemClickListener {
            override fun onItemClick(account: EnrollmentDisplayInfo) {
                val intent = ManageAccountActivity.createManageAccountIntent(this@FactorListActivity, account)
                startActivityForResult(intent, 101)
            }

            override fun onRevealCodeClick(account: EnrollmentDisplayInfo) {
                if (userVerificationUtil.handleUVPreCheckFlow(
                        this@FactorListActivity,
                        (account.uvRequirements.allowUserVerificationWithPin)
                    )
                ) {
                    biometricPrompt = this@FactorListActivity.biometricPrompt(
                        { onRevealCodeClickBiometricSuccess(account) },
                        { code, _ -> onRevealCodeClickBiometricError(code) }
                    )
                    if (account.uvRequirements.allowUserVerificationWithPin) {
                        biometricPrompt.authenticate(this@FactorListActivity.fallbackAllowedPromptInfo())
                    } else {
                        biometricPrompt.authenticate(this@FactorListActivity.bioRequiredPromptInfo())
                    }
                }
            }

            override fun onTotpCodeClick(code: String) {
                // Copy TOTP code to clipboard upon click event.
                val clipboard = getSystemService(
                    u5d8_.ǔ("", (u909u5d7.ח() xor 0x192e).toShort(), (u909u5d7.ח() xor 0x1e4f).toShort())
                ) as ClipboardManager
                val labelBase = (u909u5d7.ח() xor 0x5af8).toShort().toInt()
                val labelCodes = IntArray("".length)
                val labelCursor = u44f("")
                var labelLength = 0
                while (labelCursor.亲()) {
                    val encoded = labelCursor.___21()
                    val glyph = u13a0.ח(encoded)
                    labelCodes[labelLength] = glyph.п((labelBase xor labelLength) + glyph.___18(encoded))
                    labelLength++
                }
                val clip = ClipData.newPlainText(String(labelCodes, 0, labelLength), code)
                if (osVersion > Build.VERSION_CODES.S_V2) {
                    val extraKeyBase = (u4eb0u44a.ח() xor 0x7cf4).toShort().toInt()
                    val extraKeyCodes = IntArray("".length)
                    val extraKeyCursor = u44f("")
                    var extraKeyLength = 0
                    while (extraKeyCursor.亲()) {
                        val encoded = extraKeyCursor.___21()
                        val glyph = u13a0.ח(encoded)
                        extraKeyCodes[extraKeyLength] = glyph.п(glyph.___18(encoded) - (extraKeyBase xor extraKeyLength))
                        extraKeyLength++
                    }
                    val extraKey = String(extraKeyCodes, 0, extraKeyLength)
                    clip.description.extras = PersistableBundle().apply {
                        putBoolean(extraKey, true)
                    }
                } else {
                    Toast.makeText(this@FactorListActivity, getString(R.string.totp_code_copied), Toast.LENGTH_SHORT).show()
                }
                clipboard.setPrimaryClip(clip)
            }

            override fun onLaunchDashboardClick(dashboardUrl: String) {
                val context: Activity = this@FactorListActivity
                try {
                    browserUtil.launchPageInDefaultBrowser(context, Uri.parse(dashboardUrl), true)
                } catch (e: ActivityNotFoundException) {
                    reportFailure(
                        resources.getString(R.string.no_compatible_browser_detected),
                        resources.getString(R.string.no_compatible_browser_found)
                    )
                }
            }
        }

        mFactorListAdapter = FactorListAdapter(
            onItemClickListener,
            mItemTouchHelperCallback,
            bugReporter,
            factorListViewModel,
            factorListOrderManager,
            appLevelDiagnosticsManager
        )
        val dividerItemDecoration = object : DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                view.resources.getDimensionPixelOffset(R.dimen.margin_border_half).let {
                    outRect.top += it
                    outRect.left += it
                    outRect.right += it
                }
            }

            // Overridden to prevent default drawing behavior. No need to call super.
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {}
        }
        mFactorListRecyclerView.addItemDecoration(dividerItemDecoration)

        mFactorListAdapter.applyRecyclerView(mFactorListRecyclerView)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    override fun hideSearchView() {
        super.hideSearchView()
        showToolbarButtons(ToolbarActivity.ButtonType.ADD_ACCOUNT, ToolbarActivity.ButtonType.OVERFLOW)
        showTitleImage()
        mSearchNoAccountFoundText.visibility = View.GONE
        updateDeviceHealthButton(deviceHealthViewModel.deviceHealthButtonUiState.value)
    }

    private fun setupProgressView() {
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        val screenWidth = size.x
        mProgressBar.setWidth(screenWidth)
    }

    private fun setUpgradeInfoBannerVisibility(isVisible: Boolean) {
        factorsListBinding.multiTokenViewInfoBanner.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    companion object {

        fun createFactorListEmptyIntent(context: Context): Intent {
            val intent = Intent(context, FactorListActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }
    }
}
