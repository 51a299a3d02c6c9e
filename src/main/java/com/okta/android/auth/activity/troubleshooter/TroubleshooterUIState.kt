package com.okta.android.auth.activity.troubleshooter

import com.okta.android.auth.util.troubleshooter.TroubleshooterItemState

sealed class TroubleshooterUIState {

    data class Initialized(val state: TroubleshooterItemState): TroubleshooterUIState()

    data object CheckInitiated : TroubleshooterUIState()

    data class AllChecksComplete(val state: TroubleshooterItemState):TroubleshooterUIState()

    data class PartialCheckComplete(val items: List<TroubleshooterGroupItem>): TroubleshooterUIState()
}
