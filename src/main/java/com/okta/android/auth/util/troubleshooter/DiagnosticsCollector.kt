package com.okta.android.auth.util.troubleshooter

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class DiagnosticsCollector(private val manager: AppLevelDiagnosticsManager) :
    FlowCollector<Map<AppLevelDiagnosticsManager.Companion.DiagnosticItemType, TroubleshooterItemState>> {

    override suspend fun emit(
        itemStateMap: Map<AppLevelDiagnosticsManager.Companion.DiagnosticItemType, TroubleshooterItemState>
    ) {
        // Log only when a Timber tree is planted
        if (Timber.treeCount > 0) {
            Timber.tag(manager.tag).d(null as Throwable?, "")
        }
        manager._appLevelDiagnostics.value = itemStateMap
    }
}
