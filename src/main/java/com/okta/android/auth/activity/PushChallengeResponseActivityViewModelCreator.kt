package com.okta.android.auth.activity

import androidx.lifecycle.ViewModelStoreOwner

interface PushChallengeResponseActivityViewModelCreator {

    fun create(viewModelStoreOwner: ViewModelStoreOwner): PushChallengeResponseActivityViewModel
}
