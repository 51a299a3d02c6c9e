package com.okta.android.auth.push.challenge.idx

import android.app.Application

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import javax.inject.Inject

class PendingChallengeViewModelCreatorImpl @Inject constructor(private val application: Application) : PendingChallengeViewModelCreator {
    override fun create(viewModelStoreOwner: ViewModelStoreOwner): PendingChallengeViewModel {
        val viewModel = ViewModelProvider(
            viewModelStoreOwner,
            FactoryPendingChallengeViewModel(application)
        ).get(PendingChallengeViewModel::class.java)
        return viewModel
    }
}
