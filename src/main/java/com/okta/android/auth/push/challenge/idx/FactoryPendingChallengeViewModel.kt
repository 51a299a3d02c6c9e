package com.okta.android.auth.push.challenge.idx

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class FactoryPendingChallengeViewModel(
    private val application: Application
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PendingChallengeViewModel(application = application) as T
    }
}
