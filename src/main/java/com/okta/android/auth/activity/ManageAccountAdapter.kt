package com.okta.android.auth.activity

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.okta.android.auth.R
import com.okta.android.auth.activity.AccountErrorState.ERROR_BIOMETRIC_REQUIRED
import com.okta.android.auth.activity.AccountErrorState.ERROR_ENROLLMENT_NOT_FOUND
import com.okta.android.auth.activity.AccountErrorState.ERROR_LIFECYCLE_CANNOT_REENROLL
import com.okta.android.auth.activity.AccountErrorState.ERROR_LIFECYCLE_CAN_REENROLL
import com.okta.android.auth.activity.AccountErrorState.ERROR_SCREEN_LOCK_REQUIRED
import com.okta.android.auth.activity.AccountErrorState.ERROR_SCREEN_LOCK_SYNC
import com.okta.android.auth.activity.AccountErrorState.NO_ERROR
import com.okta.android.auth.activity.ManageAccountViewModel.DefaultFeatureState.DEFAULT
import com.okta.android.auth.activity.ManageAccountViewModel.DefaultFeatureState.INELIGIBLE
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.IdType
import com.okta.android.auth.data.OrgSettingsRepository
import com.okta.android.auth.logger.OkLog
import com.okta.android.auth.util.TAG
import com.okta.android.auth.util.UserVerificationKeysStatus.AllValid
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.android.auth.util.UserVerificationUtil.UserVerificationRequirements.Required
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager
import com.okta.devices.data.repository.MethodType
import java.lang.ref.WeakReference
import kotlinx.coroutines.runBlocking

/**
 * Adapter class for the manage account page.
 */
class ManageAccountAdapter(
    private val onActionListener: WeakReference<OnActionListener?>,
    private val manageAccountViewModel: ManageAccountViewModel,
    private val userVerificationUtil: UserVerificationUtil,
    private val appLevelDiagnosticsManager: AppLevelDiagnosticsManager,
    enrollmentInfo: EnrollmentDisplayInfo
) : RecyclerView.Adapter<ManageAccountViewHolder>() {
    var rows: List<ManageAccountRowType<out ManageAccountViewHolder>> = emptyList()

    var userVerification: Boolean = false
        set(value) {
            field = value
            rebuildRows()
        }

    var enrollmentInfo: EnrollmentDisplayInfo = enrollmentInfo
        set(value) {
            field = value
            rebuildRows()
        }

    var enrollmentsInfo: List<EnrollmentDisplayInfo> = emptyList()
        set(value) {
            field = value
            rebuildRows()
        }

    /**
     * Interface for callbacks related to user click actions.
     */
    interface OnActionListener {
        fun setUp(requestCode: Int, showSetupScreen: Boolean)
        fun onReEnroll()
        fun onRename()
        fun onDelete()
        fun onAddOnAnotherDevice()
        fun onUserVerificationChanged(active: Boolean)
        fun onBiometricSetup()
        fun onSetDefaultAccount()
        fun onShowTroubleshooterActivity()
    }

    override fun onBindViewHolder(holder: ManageAccountViewHolder, position: Int) {
        rows[position].bindViewHolder(holder, enrollmentInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageAccountViewHolder {
        val viewTypeObj = viewTypes[viewType]!!
        return viewTypeObj.createViewHolder(parent, manageAccountViewModel)
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun getItemViewType(position: Int): Int {
        return rows[position].viewType
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        onActionListener.clear()
    }

    fun rebuildRows() {
        val isPin = enrollmentInfo.uvRequirements.allowUserVerificationWithPin
        val canUseUserVerification =
            userVerificationUtil.isSupportBiometricHardware() || (userVerificationUtil.isSupportDeviceCredential && isPin)
        val orgPipeline = manageAccountViewModel.orgSettingsLiveData.value?.pipeline
        val isIdxPipeline = (orgPipeline == OrgSettingsRepository.OrgPipeline.IDX.value)
        val isIdx = enrollmentInfo.idType == IdType.IDX_AUTHENTICATOR_ENROLLMENT && isIdxPipeline
        val tag = enrollmentInfo.TAG
        val uvState = userVerification
        val accountErrorState = enrollmentInfo.accountErrorState
        OkLog.d(
            tag,
            "$isIdx$canUseUserVerification$uvState$accountErrorState"
        )

        val showAccountTroubleshooter = enrollmentsInfo.any {
            it.idType == IdType.IDX_AUTHENTICATOR_ENROLLMENT || it.idType == IdType.LEGACY_OKTA_TOTP
        }
        val accountAlertLevel = appLevelDiagnosticsManager.getRelevantAccountAlertLevel(enrollmentInfo.enabledMethods)
        var showWarningBanner = accountAlertLevel == AccountAlertLevel.WARNING && showAccountTroubleshooter
        rows = buildList {
            add(Banner)
            when (enrollmentInfo.accountErrorState) {
                NO_ERROR -> null
                ERROR_LIFECYCLE_CANNOT_REENROLL -> AccountError(
                    title = R.string.lifecycle_user_device_error_title,
                    description = R.string.lifecycle_irrepairable_message,
                    descriptionArgsRes = arrayOf(R.string.app_name_short)
                )

                ERROR_LIFECYCLE_CAN_REENROLL -> AccountError(
                    title = R.string.lifecycle_enrollment_error_title,
                    description = R.string.lifecycle_reenroll_factor_message,
                    descriptionArgsRes = arrayOf(R.string.app_name_short),
                    buttonText = R.string.reenroll_action,
                    listener = onReEnrollListener
                )

                // shown through the troubleshooter warning below
                ERROR_BIOMETRIC_REQUIRED,
                ERROR_SCREEN_LOCK_REQUIRED,
                ERROR_SCREEN_LOCK_SYNC -> {
                    showWarningBanner = true
                    null
                }

                ERROR_ENROLLMENT_NOT_FOUND -> {
                    OkLog.e(this@ManageAccountAdapter.TAG, "${enrollmentInfo.id}")
                    null
                }
            }?.let {
                add(it)
            }

            when (enrollmentInfo.accountErrorState) {
                ERROR_LIFECYCLE_CANNOT_REENROLL,
                ERROR_LIFECYCLE_CAN_REENROLL,
                ERROR_ENROLLMENT_NOT_FOUND -> {
                    add(Header(R.string.manage_account))
                    add(
                        OptionButton(
                            text = R.string.rename_account,
                            listener = onRenameListener,
                            indexInList = 0,
                            totalInList = 2
                        )
                    )
                    add(
                        OptionButton(
                            text = R.string.remove_account,
                            listener = onDeleteListener,
                            indexInList = 1,
                            totalInList = 2
                        )
                    )
                }

                else ->
                    with(this@buildList) {
                        if (showWarningBanner) {
                            add(
                                AccountError(
                                    title = R.string.manage_account_troubleshooter_warning_title,
                                    description = R.string.manage_account_troubleshooter_warning_description,
                                    iconRes = R.drawable.ic_warning,
                                    iconAccessibilityDescriptionRes = R.string.common_warning,
                                    showNextArrow = true,
                                    listener = onShowTroubleshooterActivity
                                )
                            )
                        }
                        add(Header(R.string.ways_to_sign_in))
                        add(Methods(setupListener))
                        add(Divider)

                        if (isIdx) {
                            if (canUseUserVerification) {
                                add(Header(R.string.security))
                                val uvStatusMap = runBlocking {
                                    manageAccountViewModel.isUserVerificationEnabledMap()
                                }
                                val filteredUvStatusMap = uvStatusMap.filterKeys {
                                    (it != MethodType.TOTP)
                                }.filterValues {
                                    it.isValid
                                }
                                val isMigratedFromFastPass = filteredUvStatusMap.values.map { it as AllValid }
                                    .filter {
                                        it.userVerificationKeys.bioOrDeviceCredsKey == null
                                    }.any { status ->
                                        status.userVerificationKeys.bioOnlyKey != null
                                    }
                                val isUvSetup = isMigratedFromFastPass &&
                                    isPin &&
                                    enrollmentInfo.accountErrorState == NO_ERROR
                                add(
                                    Toggle(
                                        textStringRes = if (isUvSetup) {
                                            R.string.biometric_toggle_title
                                        } else {
                                            R.string.screen_lock_toggle_title
                                        },
                                        descriptionStringRes =
                                        R.string.screen_lock_toggle_desc,
                                        switchListener = onUserVerificationChangeListener,
                                        isChecked = userVerification,
                                        displayAsDisabled = userVerification && enrollmentInfo.uvRequirements is
                                            Required
                                    )
                                )
                                if (isUvSetup) {
                                    add(
                                        Button(
                                            textStringRes = R.string.pin_pattern_password_toggle_title,
                                            buttonTextStringRes = R.string.enable,
                                            descriptionStringRes = R.string.pin_pattern_password_toggle_desc,
                                            listener = onBiometricListener,
                                            descriptionStringParameterRes = R.string.app_name_short
                                        )
                                    )
                                }
                                add(Divider)
                            }
                            val defaultFeatureState = manageAccountViewModel.defaultFeatureState
                            if (defaultFeatureState != INELIGIBLE) {
                                add(Header(R.string.options))
                                add(
                                    DefaultAccount(
                                        listener = onSetDefaultAccountListener,
                                        isDefault = (defaultFeatureState == DEFAULT)
                                    )
                                )
                                add(Divider)
                            }
                        }

                        if (showAccountTroubleshooter) {
                            add(Header(R.string.account_help))
                            add(
                                AccountTroubleshooter(
                                    title = R.string.manage_account_troubleshooter_title,
                                    titleArgsRes = arrayOf(R.string.app_name_short),
                                    description =
                                    R.string.manage_account_troubleshooter_description,
                                    descriptionArgsRes = arrayOf(R.string.app_name_short),
                                    statusIconRes = if (showWarningBanner) R.drawable.ic_warning else null,
                                    statusIconAccessibilityDescriptionRes =
                                    if (showWarningBanner) R.string.accessibility_account_warning_message else null,
                                    listener = onShowTroubleshooterActivity
                                )
                            )
                            add(Divider)
                        }
                        add(Header(R.string.manage_account))
                        val independentCount = if (isIdxPipeline && enrollmentInfo.accountErrorState == NO_ERROR) {
                            3
                        } else {
                            2
                        }
                        add(
                            OptionButton(
                                text = R.string.rename_account,
                                listener = onRenameListener,
                                indexInList = 0,
                                totalInList = independentCount
                            )
                        )
                        if (isIdxPipeline && enrollmentInfo.accountErrorState == NO_ERROR) {
                            add(
                                OptionButton(
                                    text = R.string.trusted_add_account_to_another,
                                    listener = onAddOnAnotherDeviceListener,
                                    indexInList = 1,
                                    totalInList = independentCount
                                )
                            )
                        }
                        add(
                            OptionButton(
                                text = R.string.remove_account,
                                listener = onDeleteListener,
                                indexInList = independentCount - 1,
                                totalInList = independentCount
                            )
                        )
                    }
            }
        }
        notifyDataSetChanged()
    }

    private val onReEnrollListener = View.OnClickListener {
        onActionListener.get()?.onReEnroll()
    }

    private val onAddOnAnotherDeviceListener = View.OnClickListener {
        onActionListener.get()?.onAddOnAnotherDevice()
    }

    private val onDeleteListener = View.OnClickListener {
        onActionListener.get()?.onDelete()
    }

    private val onRenameListener = View.OnClickListener {
        onActionListener.get()?.onRename()
    }

    private val onUserVerificationChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked: Boolean ->
            onActionListener.get()?.onUserVerificationChanged(isChecked)
        }

    private val setupListener: (Int, Boolean) -> Unit = { requestCode, showSetupScreen ->
        onActionListener.get()?.setUp(requestCode, showSetupScreen)
    }

    private val onBiometricListener = View.OnClickListener {
        onActionListener.get()?.onBiometricSetup()
    }

    private val onSetDefaultAccountListener = View.OnClickListener {
        onActionListener.get()?.onSetDefaultAccount()
    }

    private val onShowTroubleshooterActivity = View.OnClickListener {
        onActionListener.get()?.onShowTroubleshooterActivity()
    }
}
