package com.okta.android.auth.util.troubleshooter

import kotlinx.coroutines.flow.StateFlow

interface TroubleshooterItemChecker {
    suspend fun check(): TroubleshooterItemState
    val itemState: StateFlow<TroubleshooterItemState>
}
