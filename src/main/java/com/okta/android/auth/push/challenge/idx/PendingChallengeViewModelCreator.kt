package com.okta.android.auth.push.challenge.idx

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Creates [PendingChallengeViewModel]s scoped to a [ViewModelStoreOwner]
 */
interface PendingChallengeViewModelCreator {
    /**
     * Creates a ViewModel for a pending challenge with the given [ViewModelStoreOwner]
     *
     * @param viewModelStoreOwner The owner the view model is scoped to.
     * @return The view model.
     */
    fun create(viewModelStoreOwner: ViewModelStoreOwner): PendingChallengeViewModel
}
