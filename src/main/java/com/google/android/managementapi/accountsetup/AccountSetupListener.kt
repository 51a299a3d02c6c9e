package com.google.android.managementapi.accountsetup

import com.google.android.managementapi.accountsetup.model.AccountSetupAttempt

/** Told each time the policy app reports a change of an account setup attempt. */
interface AccountSetupListener {
    fun onAccountSetupChanged(attempt: AccountSetupAttempt)
}
