package com.instabug.library.sessionreplay.di

import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.sessionreplay.SessionReplayManager

internal object SessionReplayManagerFactory: () -> SessionReplayManager {
    override fun invoke(): SessionReplayManager {
        return SessionReplayManager(
            CoreServiceLocator.getOrderedExecutor(),
            InstabugContextProvider,
            InternalDirectoryProvider
        )
    }

}
