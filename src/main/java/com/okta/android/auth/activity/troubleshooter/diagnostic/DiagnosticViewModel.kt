package com.okta.android.auth.activity.troubleshooter.diagnostic

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.okta.android.auth.R
import com.okta.android.auth.activity.OIDCFlowHandler
import com.okta.android.auth.activity.troubleshooter.TroubleshooterGroupItem
import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.EnrollmentManager
import com.okta.android.auth.data.EnrollmentsRepository
import com.okta.android.auth.data.PreOIDCFlowInfo
import com.okta.android.auth.data.UpdateEnrollmentResult
import com.okta.android.auth.util.AuthenticatorSdkUtil
import com.okta.android.auth.util.NtpTimeUtil
import com.okta.android.auth.util.getTAG
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager.Companion.DiagnosticItemType
import com.okta.android.auth.util.troubleshooter.ScreenlockDiagnostic
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemChecker
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Provider
import app.integrity.u44au44a
import app.integrity.u90a_

/**
 * [AndroidViewModel] that drives the diagnostics. This intakes the
 * [TroubleshooterGroupItem] passed into it and collects the [TroubleshooterItemChecker] required
 * for the items. Multiple checkers can be in play at once. The [diagnosticItemChecker] exposed
 * from the view model corresponds to the [TroubleshooterItemChecker] required for checking.
 */
class DiagnosticViewModel(
    private val application: Application,
    appLevelDiagnosticsManager: AppLevelDiagnosticsManager,
    troubleshooterGroupItem: TroubleshooterGroupItem,
    private val ntpTimeUtil: NtpTimeUtil,
    private val authenticatorSdkUtil: AuthenticatorSdkUtil,
    private val enrollmentDisplayInfo: EnrollmentDisplayInfo,
    screenlockDiagnostic: ScreenlockDiagnostic,
    private val enrollmentManager: EnrollmentManager,
    private val ioDispatcher: CoroutineDispatcher,
    internal val enrollmentsRepository: EnrollmentsRepository,
    internal val isDeveloperBuild: Provider<Boolean>
) : AndroidViewModel(application) {
    val diagnosticItemChecker: Pair<TroubleshooterGroupItem, List<TroubleshooterItemChecker>> =
        Pair(
            troubleshooterGroupItem,
            when (troubleshooterGroupItem) {
                TroubleshooterGroupItem.TIME -> {
                    mutableListOf(
                        appLevelDiagnosticsManager.getItemCheckerForItemType(
                            DiagnosticItemType.TIME
                        )
                    )
                }
                TroubleshooterGroupItem.SCREEN_LOCK -> {
                    mutableListOf(screenlockDiagnostic)
                }
                TroubleshooterGroupItem.NOTIFICATION -> {
                    mutableListOf(
                        appLevelDiagnosticsManager.getItemCheckerForItemType(
                            DiagnosticItemType.NOTIFICATION
                        )
                    )
                }
                TroubleshooterGroupItem.OKTA_FAST_PASS -> {
                    val relevantDiagnostics =
                        appLevelDiagnosticsManager.getRelevantDiagnosticItemTypes(
                            enrollmentDisplayInfo.enabledMethods
                        )

                    mutableListOf<TroubleshooterItemChecker>().apply {
                        if (DiagnosticItemType.NOTIFICATION in relevantDiagnostics) {
                            add(
                                appLevelDiagnosticsManager.getItemCheckerForItemType(
                                    DiagnosticItemType.NOTIFICATION
                                )
                            )
                        }
                        if (DiagnosticItemType.FASTPASS_SERVICE in relevantDiagnostics) {
                            add(
                                appLevelDiagnosticsManager.getItemCheckerForItemType(
                                    DiagnosticItemType.FASTPASS_SERVICE
                                )
                            )
                        }
                    }
                }
                TroubleshooterGroupItem.NETWORK -> {
                    val relevantDiagnostics =
                        appLevelDiagnosticsManager.getRelevantDiagnosticItemTypes(
                            enrollmentDisplayInfo.enabledMethods
                        )

                    mutableListOf<TroubleshooterItemChecker>().apply {
                        if (DiagnosticItemType.NETWORK in relevantDiagnostics) {
                            add(
                                appLevelDiagnosticsManager.getItemCheckerForItemType(
                                    DiagnosticItemType.NETWORK
                                )
                            )
                        }
                        if (DiagnosticItemType.DNS_REBIND in relevantDiagnostics) {
                            add(
                                appLevelDiagnosticsManager.getItemCheckerForItemType(
                                    DiagnosticItemType.DNS_REBIND
                                )
                            )
                        }
                    }
                }
            }
        )

    /**
     * UI State of the current check being performed.
     */
    internal val _currentCheckUIState =
        MutableStateFlow<DiagnosticUIState>(
            DiagnosticUIState.Initialized(getCurrentTroubleshooterItemState())
        )
    val currentCheckUIState: StateFlow<DiagnosticUIState> = _currentCheckUIState.asStateFlow()

    /**
     * Takes a [TroubleshooterItemChecker] and triggers a partial check on it, continuing until it hits
     * success or times out.
     *
     * @param troubleshooterItemChecker [TroubleshooterItemChecker] to perform checks on.
     * @param timeoutInSec [Int] representing the amount of time in seconds that we want to wait until
     * aborting the check.
     */
    internal suspend fun checkUntilPassedOrTimesOut(
        troubleshooterItemChecker: TroubleshooterItemChecker,
        timeoutInSec: Int = 5
    ) {
        _currentCheckUIState.emit(
            DiagnosticUIState.PartialCheckInitiated(listOf(troubleshooterItemChecker))
        )

        var remaining = timeoutInSec

        troubleshooterItemChecker.check()
        while (troubleshooterItemChecker.itemState.value != TroubleshooterItemState.Passed &&
            remaining-- > 0
        ) {
            delay(1000L)
            troubleshooterItemChecker.check()
        }

        _currentCheckUIState.emit(
            DiagnosticUIState.AllChecksComplete(
                getCurrentTroubleshooterItemState(),
                isInitialCheck = false
            )
        )
    }

    /**
     * Retrieve the [TroubleshooterItemState] of the current [TroubleshooterItemChecker].
     * If all are [TroubleshooterItemState.Passed], just return [TroubleshooterItemState.Passed].
     */
    private fun getCurrentTroubleshooterItemState(): TroubleshooterItemState {
        val states = diagnosticItemChecker.second.map {
            it.itemState.value
        }

        return states.firstOrNull { it is TroubleshooterItemState.Warning }
            ?: states.firstOrNull { it is TroubleshooterItemState.CannotCheck }
            ?: states.firstOrNull { it is TroubleshooterItemState.Unknown }
            ?: TroubleshooterItemState.Passed
    }

    /**
     * Toggles a check on the collection of [TroubleshooterItemChecker],
     */
    fun check(shouldInterruptInitiated: Boolean) {
        if (!shouldInterruptInitiated &&
            (_currentCheckUIState.value is DiagnosticUIState.CheckInitiated ||
                _currentCheckUIState.value is DiagnosticUIState.PartialCheckInitiated)
        ) {
            val tag = getTAG()
            if (Timber.treeCount > 0) {
                Timber.tag(tag).d(
                    null as Throwable?,
                    u90a_.अ("", (u44au44a.ח() xor 0xffffe773.toInt()).toShort())
                )
            }
            return
        }

        viewModelScope.launch {
            _currentCheckUIState.emit(DiagnosticUIState.CheckInitiated)
            val checkers = mutableListOf<TroubleshooterItemChecker>()
            val checkerJob =
                launch(ioDispatcher) {
                    diagnosticItemChecker.second.forEach { itemChecker ->
                        if (!checkers.contains(itemChecker)) {
                            checkers.add(itemChecker)
                        }
                    }

                    checkers.forEach { checker ->
                        checker.check()
                    }
                }
            checkerJob.join()
            _currentCheckUIState.emit(
                DiagnosticUIState.AllChecksComplete(
                    getCurrentTroubleshooterItemState(),
                    isInitialCheck = true
                )
            )
        }
    }

    /**
     * Attempt to re-enable user verification for the current [TroubleshooterItemChecker].
     */
    fun enableUserVerification(
        troubleshooterItemChecker: TroubleshooterItemChecker,
        accessToken: String
    ) {
        viewModelScope.launch(ioDispatcher) {
            _currentCheckUIState.emit(
                DiagnosticUIState.PartialCheckInitiated(listOf(troubleshooterItemChecker))
            )

            enrollmentManager.enableUVForEnrollment(
                enrollmentDisplayInfo.id,
                accessToken
            ) { result ->
                viewModelScope.launch {
                    checkUntilPassedOrTimesOut(troubleshooterItemChecker)
                }

                when (result) {
                    is UpdateEnrollmentResult.Success -> {
                        check(true)
                    }
                    is UpdateEnrollmentResult.Failure -> {
                        viewModelScope.launch {
                            _currentCheckUIState.emit(
                                DiagnosticUIState.Error(
                                    errorMessage = application.getString(
                                        R.string.smth_went_wrong_no_period
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun getPreOIDCFlowInfo(
        troubleshooterItemChecker: TroubleshooterItemChecker
    ): LiveData<PreOIDCFlowInfo> {
        val liveData = MutableLiveData<PreOIDCFlowInfo>()
        viewModelScope.launch(ioDispatcher) {
            _currentCheckUIState.emit(
                DiagnosticUIState.PartialCheckInitiated(listOf(troubleshooterItemChecker))
            )

            val preOIDCFlowInfoResult = enrollmentManager.getPreOIDCFlowInfo(enrollmentDisplayInfo)
            preOIDCFlowInfoResult.getOrNull()?.let { preOIDCFlowInfo ->
                if (preOIDCFlowInfoResult.isSuccess) {
                    liveData.postValue(preOIDCFlowInfo)
                    return@launch
                }
            }

            _currentCheckUIState.emit(
                DiagnosticUIState.Error(
                    errorMessage = application.getString(R.string
                        .smth_went_wrong_no_period)
                )
            )
            _currentCheckUIState.emit(
                DiagnosticUIState.PartialCheckComplete(listOf(troubleshooterItemChecker))
            )
        }
        return liveData
    }

    /**
     * Emits an error state that requires the diagnostics to be restarted.
     */
    fun onLifecycleErrorDetected() {
        viewModelScope.launch {
            _currentCheckUIState.emit(
                DiagnosticUIState.Error(
                    errorMessage = "",
                    mustRestart = true
                )
            )
        }
    }

    /**
     * This is invoked when the OIDC flow is cancelled.
     */
    fun onOIDCResultCancel() {
        viewModelScope.launch {
            _currentCheckUIState.emit(
                DiagnosticUIState.AllChecksComplete(
                    getCurrentTroubleshooterItemState(),
                    isInitialCheck = false
                )
            )
        }
    }

    /**
     * This is invoked when the OIDC flow ends with an error.
     */
    fun onOIDCResultError(error: OIDCFlowHandler.OIDCResult.Error) {
        viewModelScope.launch {
            _currentCheckUIState.emit(
                DiagnosticUIState.Error(
                    errorMessage = application.getString(error.errorStringRes)
                )
            )
        }
    }

    /**
     * Restart the local loopback server and service.
     */
    fun restartLoopbackService(troubleshooterItemChecker: TroubleshooterItemChecker) {
        viewModelScope.launch {
            _currentCheckUIState.emit(
                DiagnosticUIState.PartialCheckInitiated(listOf(troubleshooterItemChecker))
            )

            authenticatorSdkUtil.stopLoopbackServerAndService()

            delay(1000L)
            authenticatorSdkUtil.startLoopbackServerAndService {
                viewModelScope.launch {
                    checkUntilPassedOrTimesOut(troubleshooterItemChecker)
                }
            }
        }
    }

    /**
     * Force a time sync and check the given [TroubleshooterItemChecker] again.
     */
    fun syncTime(troubleshooterItemChecker: TroubleshooterItemChecker) {
        viewModelScope.launch(ioDispatcher) {
            _currentCheckUIState.emit(
                DiagnosticUIState.PartialCheckInitiated(listOf(troubleshooterItemChecker))
            )

            delay(1000L)
            ntpTimeUtil.forceSync(true)
            troubleshooterItemChecker.check()

            _currentCheckUIState.emit(
                DiagnosticUIState.AllChecksComplete(
                    getCurrentTroubleshooterItemState(),
                    isInitialCheck = false
                )
            )
        }
    }
}
