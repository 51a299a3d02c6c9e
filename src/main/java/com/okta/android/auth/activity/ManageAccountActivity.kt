package com.okta.android.auth.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.R
import com.okta.android.auth.activity.troubleshooter.TroubleshooterActivity
import com.okta.android.auth.constants.IsDeveloperBuild
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.activity.enrollmentbootstrap.TrustedOVActivity
import com.okta.android.auth.databinding.ManageAccountActivityBinding
import com.okta.android.auth.databinding.ManageAccountRenameDialogBinding
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.util.BluetoothUtil
import com.okta.android.auth.util.DispatcherProvider
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.devices.data.repository.KeyType
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class ManageAccountActivity : ToolbarActivity(), ManageAccountAdapter.OnActionListener {

    @Inject
    lateinit var manageAccountViewModelCreator: ManageAccountViewModelCreator

    @Inject
    lateinit var userVerificationUtil: UserVerificationUtil

    @Inject
    lateinit var bluetoothUtil: BluetoothUtil

    @Inject
    lateinit var dispatcher: DispatcherProvider

    @Inject
    @IsDeveloperBuild
    lateinit var isDeveloperBuild: Provider<Boolean>

    @Inject
    lateinit var enrollmentsRepository: EnrollmentsRepository

    @Inject
    @ForFeatureKey(FeatureKey.ENABLE_OV2OV)
    lateinit var isOv2OvEnabled: Provider<Boolean>

    @Inject
    lateinit var appLevelDiagnosticsManager: AppLevelDiagnosticsManager

    lateinit var manageAccountViewModel: ManageAccountViewModel

    private lateinit var binding: ManageAccountActivityBinding
    private var adapter: ManageAccountAdapter? = null
    private lateinit var reEnrollFlowHandler: ReEnrollOIDCFlowHandler

    override fun inject(oktaComponent: OktaComponent) {
        oktaComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ManageAccountActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val enrollmentInfo = intent.getParcelableExtra<EnrollmentDisplayInfo>(TroubleshooterActivity.ENROLLMENT_INFO_KEY)
        if (enrollmentInfo == null) {
            finish()
            return
        }
        manageAccountViewModel = manageAccountViewModelCreator.create(this, enrollmentInfo)
        reEnrollFlowHandler = ReEnrollOIDCFlowHandler(this)
        reEnrollFlowHandler.resultLiveData.observe(this) { result ->
            if (result is OIDCFlowHandler.OIDCResult.Success) ManageAccountActivityOnReEnroll4(this)()
        }
        manageAccountViewModel.updateResultLiveData.observe(this) { refreshUI() }
        manageAccountViewModel.otdtLiveData.observe(this) { result ->
            result.onSuccess { startActivity(TrustedOVActivity.createTrustedOVActivityIntent(this, enrollmentInfo, it)) }
        }
        adapter = ManageAccountAdapter(
            WeakReference(this),
            manageAccountViewModel,
            userVerificationUtil,
            appLevelDiagnosticsManager,
            enrollmentInfo
        )
        binding.manageAccountRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.manageAccountRecyclerView.adapter = adapter
        refreshUI()
    }

    fun refreshUI() {
        adapter?.rebuildRows()
    }

    private val enrollmentInfo: EnrollmentDisplayInfo
        get() = manageAccountViewModel.enrollmentDisplayInfo

    override fun setUp(requestCode: Int, showSetupScreen: Boolean) {
        manageAccountViewModel.getPreOIDCFlowInfo().observe(this) { info ->
            info ?: return@observe
            reEnrollFlowHandler.setupLauncher.launch(
                OIDCFlowHandler.SetupActivityInput(
                    isUpdateExistingEnrollment = true,
                    isInlineUpgrade = false,
                    url = info.signInUrlWithProtocol,
                    user = enrollmentInfo.username,
                    enrollmentId = enrollmentInfo.id,
                    mayHaveTotp = info.mayNeedTotp,
                    skipSetupScreen = !showSetupScreen,
                    enableBiometrics = false
                )
            )
        }
    }

    override fun onReEnroll() {
        manageAccountViewModel.getPreOIDCFlowInfo().observe(this) { info ->
            info?.let { reEnrollFlowHandler.launch(it.signInUrlWithProtocol, enrollmentInfo.username) }
        }
    }

    override fun onRename() {
        val dialogBinding = ManageAccountRenameDialogBinding.inflate(layoutInflater)
        dialogBinding.manageAccountRenameDialogInput.setText(enrollmentInfo.orgDisplayName)
        AlertDialog.Builder(this)
            .setTitle(R.string.rename_account)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.rename) { _, _ ->
                val newName = dialogBinding.manageAccountRenameDialogInput.text.toString()
                lifecycleScope.launch(dispatcher.io()) {
                    enrollmentsRepository.updateOrganizationName(enrollmentInfo.id, newName)
                    enrollmentsRepository.notifyIdxAuthenticatorDataUpdated()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onDelete() {
        AlertDialog.Builder(this)
            .setTitle(R.string.remove_account)
            .setMessage(R.string.remove_account_message)
            .setPositiveButton(R.string.remove_account) { _, _ ->
                lifecycleScope.launch {
                    ManageAccountFallbackJob1(this@ManageAccountActivity).deleteEnrollmentAndJoin()
                    finish()
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun onAddOnAnotherDevice() {
        manageAccountViewModel.requestOtdt()
    }

    override fun onUserVerificationChanged(active: Boolean) {
        if (active) {
            startActivity(UpdateAccountActivity.createEnableUVIntent(this, enrollmentInfo.id, KeyType.USER_VERIFICATION_KEY, enrollmentInfo.orgDisplayName))
        } else {
            manageAccountViewModel.disableUserVerification()
        }
    }

    override fun onBiometricSetup() {
        startActivity(UpdateAccountActivity.createUpdateUVIntent(this, enrollmentInfo.id, KeyType.USER_VERIFICATION_BIO_OR_PIN_KEY, enrollmentInfo.orgDisplayName))
    }

    override fun onSetDefaultAccount() {
        manageAccountViewModel.setAsDefaultAccount()
        refreshUI()
    }

    override fun onShowTroubleshooterActivity() {
        startActivity(TroubleshooterActivity.createTroubleshooterIntent(this, enrollmentInfo))
    }

    enum class RequestCode(val value: Int) {
        V1_REQUEST_CODE(1),
        IDX_PUSH_REQUEST_CODE(2),
        IDX_SIGNED_NONCE_REQUEST_CODE(3)
    }

    interface ManageAccountViewModelCreator {
        fun create(
            viewModelStoreOwner: ViewModelStoreOwner,
            enrollmentInfo: EnrollmentDisplayInfo
        ): ManageAccountViewModel
    }

    companion object {
        fun createManageAccountIntent(context: Context, enrollmentInfo: EnrollmentDisplayInfo): Intent {
            return Intent(context, ManageAccountActivity::class.java)
                .putExtra(TroubleshooterActivity.ENROLLMENT_INFO_KEY, enrollmentInfo)
        }

        fun parseIntentForAccessTokenAndEnrollInfo(intent: Intent?): Pair<String?, NewEnrollmentInfo?> {
            val newEnrollmentInfo = intent?.getParcelableExtra<NewEnrollmentInfo>(EnableUVActivity.NEW_ENROLLMENT_INFO_KEY)
            return Pair(newEnrollmentInfo?.accessToken, newEnrollmentInfo)
        }
    }
}
