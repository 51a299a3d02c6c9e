package com.okta.android.auth.activity

import androidx.lifecycle.MutableLiveData
import com.okta.android.auth.data.PreOIDCFlowInfo

/**
 * This class loads the PreOIDCFlowInfo on demand.
 */
class PreOidcFlowInfoLoader(
    private val data: MutableLiveData<PreOIDCFlowInfo?>,
    private val viewModel: ManageAccountViewModel
) {
    suspend fun run() {
        val preOIDCFlowInfoResult = viewModel.enrollmentManager.getPreOIDCFlowInfo(viewModel.enrollmentDisplayInfo)
        data.value = preOIDCFlowInfoResult.getOrNull()
        viewModel.networkCallInProgress.value = false
    }
}
