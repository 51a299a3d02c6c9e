package com.instabug.library.sessionreplay.di

import com.instabug.library.tracking.Tracker

internal object DefaultTrackerFactory : () -> Tracker {
    override fun invoke(): Tracker {
        return Tracker()
    }
}
