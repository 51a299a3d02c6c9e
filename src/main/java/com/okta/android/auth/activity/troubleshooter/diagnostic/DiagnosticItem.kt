package com.okta.android.auth.activity.troubleshooter.diagnostic

import com.okta.android.auth.util.troubleshooter.TroubleshooterItemChecker
import com.okta.android.auth.util.troubleshooter.TroubleshooterItemState

/**
 * Base class for troubleshooter diagnostic UI model item
 */
abstract class DiagnosticItem(val itemChecker: TroubleshooterItemChecker) {
    /**
     * A mapping function which maps the troubleshooter item status from the itemChecker to the diagnostic UI item state
     * that it will display on the diagnostic item.
     *
     * @param state the itemState from the corresponding itemChecker
     * @return the diagnostic UI state that the UI component should display for the diagnostic item
     */
    abstract fun toDiagnosticItemUIState(state: TroubleshooterItemState): DiagnosticItemUIState
}
