package com.okta.android.auth.activity

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.okta.android.auth.data.AuthenticatorRepository
import com.okta.android.auth.util.DispatcherProvider

/**
 * Builds [EnrollViewModel] instances.
 */
class EnrollViewModelFactory(
    val application: Application,
    val authenticatorRepository: AuthenticatorRepository,
    val dispatcherProvider: DispatcherProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EnrollViewModel(application, authenticatorRepository, dispatcherProvider) as T
    }
}
