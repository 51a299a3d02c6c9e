package com.okta.android.auth.activity.troubleshooter

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope

import com.okta.android.auth.data.EnrollmentDisplayInfo
import com.okta.android.auth.data.IdType
import com.okta.android.auth.util.troubleshooter.AppLevelDiagnosticsManager
import com.okta.android.auth.util.troubleshooter.ScreenlockDiagnostic
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemChecker
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemState

import java.util.TreeMap

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import okhttp3.internal.toImmutableList
import okhttp3.internal.toImmutableMap

class TroubleshooterViewModel(
    application: Application,
    appLevelDiagnosticsManager: AppLevelDiagnosticsManager,
    enrollmentDisplayInfo: EnrollmentDisplayInfo,
    screenLockDiagnosticItem: ScreenlockDiagnostic,
    private val ioDispatcher: CoroutineDispatcher,
) : AndroidViewModel(application) {

    /**
     * A Map of all the diagnostic items supported in a given enrollment.
     *
     * The Map is sort-order.
     */
    val supportedDiagnosticItemChecker: Map<TroubleshooterGroupItem, List<TroubleshooterItemChecker>> =
        TreeMap<TroubleshooterGroupItem, MutableList<TroubleshooterItemChecker>> { type1, type2 -> type1.compareTo(type2) }.let { diagnosticsItemsMap ->
            if (enrollmentDisplayInfo.idType == IdType.IDX_AUTHENTICATOR_ENROLLMENT) {
                diagnosticsItemsMap.put(
                    TroubleshooterGroupItem.SCREEN_LOCK,
                    mutableListOf(screenLockDiagnosticItem)
                )
            }

            appLevelDiagnosticsManager
                .getRelevantDiagnosticItemTypes(enrollmentDisplayInfo.enabledMethods)
                .forEach { itemType ->
                    when (itemType) {
                        AppLevelDiagnosticsManager.Companion.DiagnosticItemType.TIME -> diagnosticsItemsMap.put(
                            TroubleshooterGroupItem.TIME,
                            mutableListOf(
                                appLevelDiagnosticsManager.getItemCheckerForItemType(
                                    AppLevelDiagnosticsManager.Companion.DiagnosticItemType.TIME
                                )
                            )
                        )

                        AppLevelDiagnosticsManager.Companion.DiagnosticItemType.NOTIFICATION -> diagnosticsItemsMap.put(
                            TroubleshooterGroupItem.NOTIFICATION,
                            mutableListOf(
                                appLevelDiagnosticsManager.getItemCheckerForItemType(
                                    AppLevelDiagnosticsManager.Companion.DiagnosticItemType.NOTIFICATION
                                )
                            )
                        )

                        AppLevelDiagnosticsManager.Companion.DiagnosticItemType.FASTPASS_SERVICE -> diagnosticsItemsMap.put(
                            TroubleshooterGroupItem.OKTA_FAST_PASS,
                            mutableListOf(
                                appLevelDiagnosticsManager.getItemCheckerForItemType(
                                    AppLevelDiagnosticsManager.Companion.DiagnosticItemType.NOTIFICATION
                                ),
                                appLevelDiagnosticsManager.getItemCheckerForItemType(
                                    AppLevelDiagnosticsManager.Companion.DiagnosticItemType.FASTPASS_SERVICE
                                )
                            )
                        )

                        AppLevelDiagnosticsManager.Companion.DiagnosticItemType.NETWORK -> diagnosticsItemsMap.getOrPut(
                            key = TroubleshooterGroupItem.NETWORK,
                            defaultValue = { mutableListOf() }
                        ).add(
                            appLevelDiagnosticsManager.getItemCheckerForItemType(
                                AppLevelDiagnosticsManager.Companion.DiagnosticItemType.NETWORK
                            )
                        )

                        AppLevelDiagnosticsManager.Companion.DiagnosticItemType.DNS_REBIND -> diagnosticsItemsMap.getOrPut(
                            key = TroubleshooterGroupItem.NETWORK,
                            defaultValue = { mutableListOf() }
                        ).add(
                            appLevelDiagnosticsManager.getItemCheckerForItemType(
                                AppLevelDiagnosticsManager.Companion.DiagnosticItemType.DNS_REBIND
                            )
                        )
                    }
                }

            diagnosticsItemsMap.toImmutableMap()
        }

    // Current check UI state
    private val _currentCheckUIState: MutableStateFlow<TroubleshooterUIState> =
        MutableStateFlow(TroubleshooterUIState.Initialized(state = getCurrentTroubleshooterItemState()))
    val currentCheckUIState: StateFlow<TroubleshooterUIState> = _currentCheckUIState.asStateFlow()

    private fun getCurrentTroubleshooterItemState(): TroubleshooterItemState =
        supportedDiagnosticItemChecker.flatMap { item ->
            item.value.map { it.itemState.value }
        }.let { diagnosticItemStates ->
            diagnosticItemStates.firstOrNull { it is TroubleshooterItemState.Warning }
                ?: diagnosticItemStates.firstOrNull { it is TroubleshooterItemState.CannotCheck }
                ?: diagnosticItemStates.firstOrNull { it is TroubleshooterItemState.Unknown }
                ?: TroubleshooterItemState.Passed
        }

    fun check() {
        viewModelScope.launch {
            val checkedDiagnosticItemGroups: MutableList<TroubleshooterGroupItem> = mutableListOf()

            _currentCheckUIState.emit(TroubleshooterUIState.CheckInitiated)

            supportedDiagnosticItemChecker.entries.map { diagnosticItemCheckersEntry ->
                launch(
                    context = ioDispatcher,
                    block = {
                        diagnosticItemCheckersEntry.value.forEach { diagnosticItemChecker ->
                            diagnosticItemChecker.check()
                        }

                        checkedDiagnosticItemGroups.add(diagnosticItemCheckersEntry.key)
                        _currentCheckUIState.emit(
                            TroubleshooterUIState.PartialCheckComplete(
                                items = checkedDiagnosticItemGroups.toImmutableList()
                            )
                        )
                    }
                )
            }.joinAll()

            _currentCheckUIState.emit(TroubleshooterUIState.AllChecksComplete(state = getCurrentTroubleshooterItemState()))
        }
    }
}
