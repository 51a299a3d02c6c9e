package com.okta.android.auth.util.troubleshooter

/**
 * Utility Methods to help determine various values in [TroubleshooterItemState]
 */

/**
 * @return true if any of the items within the map are in [TroubleshooterItemState.Unknown]
 */
fun Map<AppLevelDiagnosticsManager.Companion.DiagnosticItemType, TroubleshooterItemState>.hasUnknownItemState() =
    values.contains(TroubleshooterItemState.Unknown)
