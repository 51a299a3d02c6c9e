package com.google.android.managementapi.accountsetup

import androidx.lifecycle.LifecycleObserver
import com.google.android.managementapi.accountsetup.model.AccountSetupAttempt
import com.google.android.managementapi.accountsetup.model.CancelAccountSetupAttemptRequest
import com.google.android.managementapi.accountsetup.model.LaunchAuthenticationActivityRequest
import com.google.android.managementapi.accountsetup.model.StartAccountSetupRequest
import com.google.common.util.concurrent.ListenableFuture

interface AccountSetupClient {

    val lifecycleObserver: LifecycleObserver

    fun startAccountSetupFuture(startAccountSetupRequest: StartAccountSetupRequest): ListenableFuture<AccountSetupAttempt>

    suspend fun startAccountSetup(startAccountSetupRequest: StartAccountSetupRequest): AccountSetupAttempt

    suspend fun launchAuthenticationActivity(launchAuthenticationActivityRequest: LaunchAuthenticationActivityRequest): AccountSetupAttempt

    fun launchAuthenticationActivityFuture(launchAuthenticationActivityRequest: LaunchAuthenticationActivityRequest): ListenableFuture<AccountSetupAttempt>

    suspend fun cancelAccountSetupAttempt(cancelAccountSetupAttemptRequest: CancelAccountSetupAttemptRequest): AccountSetupAttempt

    fun cancelAccountSetupAttemptFuture(cancelAccountSetupAttemptRequest: CancelAccountSetupAttemptRequest): ListenableFuture<AccountSetupAttempt>

    fun listAccountSetupAttemptsFuture(): ListenableFuture<List<AccountSetupAttempt>>

    suspend fun listAccountSetupAttempts(): List<AccountSetupAttempt>
}
