package com.instabug.library.sessionreplay.di

import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.sessionreplay.SessionReplayController
import com.instabug.library.sessionreplay.bitmap.BitmapEncoder2
import com.instabug.library.sessionreplay.bitmap.BitmapScaler

internal object SessionReplayControllerFactory: () -> SessionReplayController {
    override fun invoke(): SessionReplayController {
        return SessionReplayController(
            SessionReplayLocator.frameRecorder(),
            BitmapScaler(),
            SessionReplayLocator.dataManager(),
            BitmapEncoder2(
                SessionReplayLocator.sessionConfigurations()
            ),
            CoreServiceLocator.getOrderedExecutor(),
            SessionReplayLocator.eventStore()
        )
    }

}
