package com.okta.android.auth.util.troubleshooter

import com.okta.android.auth.activity.AccountAlertLevel
import com.okta.android.auth.util.TAG
import com.okta.devices.data.repository.MethodType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs the app-wide diagnostics (network, DNS rebind, time, notifications, FastPass service) and keeps their states. */
class AppLevelDiagnosticsManager(
    private val scope: CoroutineScope,
    private val defaultDispatcher: CoroutineDispatcher,
    private val networkDiagnostic: NetworkDiagnostic,
    private val dnsRebindDiagnostic: DNSRebindDiagnostic,
    private val timeDiagnostic: TimeDiagnostic,
    private val notificationDiagnostic: NotificationDiagnostic,
    private val loopbackServerDiagnostic: LoopbackServerDiagnostic
) {

    val tag: String = TAG

    internal val _appLevelDiagnostics = MutableStateFlow<Map<DiagnosticItemType, TroubleshooterItemState>>(emptyMap())
    val appLevelDiagnostics: StateFlow<Map<DiagnosticItemType, TroubleshooterItemState>> = _appLevelDiagnostics.asStateFlow()

    private val checkers: Map<DiagnosticItemType, TroubleshooterItemChecker> = mapOf(
        DiagnosticItemType.NETWORK to networkDiagnostic,
        DiagnosticItemType.DNS_REBIND to dnsRebindDiagnostic,
        DiagnosticItemType.TIME to timeDiagnostic,
        DiagnosticItemType.NOTIFICATION to notificationDiagnostic,
        DiagnosticItemType.FASTPASS_SERVICE to loopbackServerDiagnostic
    )

    init {
        scope.launch {
            combine(checkers.map { (type, checker) -> checker.itemState.map { type to it } }) { it.toMap() }.collect(DiagnosticsCollector(this@AppLevelDiagnosticsManager))
        }
    }

    fun getItemCheckerForItemType(itemType: DiagnosticItemType): TroubleshooterItemChecker = checkers.getValue(itemType)

    /** Runs every diagnostic again. */
    suspend fun refreshAll() {
        withContext(defaultDispatcher) {
            checkers.values.forEach { it.check() }
        }
    }

    /** The diagnostics that matter to an account with these methods. */
    fun getRelevantDiagnosticItemTypes(enabledMethods: List<MethodType>): List<DiagnosticItemType> = buildList {
        val needsServer = MethodType.PUSH in enabledMethods || MethodType.SIGNED_NONCE in enabledMethods
        if (needsServer) add(DiagnosticItemType.NETWORK)
        if (MethodType.SIGNED_NONCE in enabledMethods) add(DiagnosticItemType.DNS_REBIND)
        add(DiagnosticItemType.TIME)
        if (MethodType.PUSH in enabledMethods) add(DiagnosticItemType.NOTIFICATION)
        if (MethodType.SIGNED_NONCE in enabledMethods) add(DiagnosticItemType.FASTPASS_SERVICE)
    }

    /** A warning when a diagnostic that matters to these methods found an issue. */
    fun getRelevantAccountAlertLevel(enabledMethods: List<MethodType>): AccountAlertLevel {
        val states = appLevelDiagnostics.value
        return if (getRelevantDiagnosticItemTypes(enabledMethods).any { states[it] is TroubleshooterItemState.Warning }) {
            AccountAlertLevel.WARNING
        } else {
            AccountAlertLevel.NONE
        }
    }

    companion object {
        enum class DiagnosticItemType { NETWORK, DNS_REBIND, TIME, NOTIFICATION, FASTPASS_SERVICE }
    }
}
