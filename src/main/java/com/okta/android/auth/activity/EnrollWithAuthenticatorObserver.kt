package com.okta.android.auth.activity

import androidx.lifecycle.LiveData
import com.okta.android.auth.storage.data.EnrollmentValues

class EnrollWithAuthenticatorObserver(
    private val liveData: LiveData<EnrollmentValues?>,
    private val activity: LoginActivity
) {
    fun run() {
        liveData.observe(activity) { values: EnrollmentValues? ->
            finishWithResult(activity, values)
        }
    }

    private fun finishWithResult(activity: LoginActivity, values: EnrollmentValues?) {
        activity.finishActivityWithResult(values!!)
    }
}
