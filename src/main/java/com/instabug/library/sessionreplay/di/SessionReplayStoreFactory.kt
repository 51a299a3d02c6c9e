package com.instabug.library.sessionreplay.di

import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager
import com.instabug.library.sessionreplay.SessionReplayStore

internal object SessionReplayStoreFactory: () -> SessionReplayStore {


    override fun invoke(): SessionReplayStore {
        return SessionReplayStore(IBGDbManager.getInstance());
    }

}
