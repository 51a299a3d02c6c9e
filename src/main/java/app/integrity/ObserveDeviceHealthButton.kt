package com.okta.android.auth.activity

import kotlinx.coroutines.flow.collectLatest

internal suspend fun FactorListActivity.observeDeviceHealthButton() {
    deviceHealthViewModel.deviceHealthButtonUiState.collectLatest { uiState ->
        updateDeviceHealthButton(uiState)
    }
}
