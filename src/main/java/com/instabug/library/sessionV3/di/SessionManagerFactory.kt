package com.instabug.library.sessionV3.di

import com.instabug.library.sessionV3.ratingDialogDetection.RatingDialogDetector2

internal object SessionManagerFactory : () -> RatingDialogDetector2 {
    override fun invoke() = RatingDialogDetector2(
        SessionDependencies.syncThreadExecutor,
        SessionDependencies.sessionProvidersFactory,
        SessionDependencies.createRatingDetector(),
        SessionDependencies.sessionStateSetter,
        SessionDependencies.configurationsProvider,
    )
}
