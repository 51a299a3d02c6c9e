package com.okta.android.auth.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.okta.android.auth.OktaComponent
import com.okta.android.auth.activity.troubleshooter.TroubleshooterActivity
import com.okta.android.auth.constants.IsDeveloperBuild
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.databinding.ManageAccountActivityBinding
import com.okta.android.auth.features.FeatureKey
import com.okta.android.auth.features.ForFeatureKey
import com.okta.android.auth.util.BluetoothUtil
import com.okta.android.auth.util.DispatcherProvider
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Provider

class ManageAccountActivity : ToolbarActivity() {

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
        adapter = ManageAccountAdapter(
            WeakReference(null),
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
