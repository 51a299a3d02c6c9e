package com.instabug.library.sessionreplay.model

import com.instabug.library.sessionreplay.di.SessionReplayLocator

internal object LogTypeMapper {

    internal fun mapLogType(log: SessionReplayLog): Int {
        return SessionReplayLocator.getConfigurations().getLogTypeValue(log.logType)
    }


}
