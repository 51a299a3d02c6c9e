package com.instabug.library.sessionreplay.di

import com.instabug.library.logging.PrimaryLogger
import com.instabug.library.logscollection.LogsCollector
import com.instabug.library.logscollection.LogsCollectorProvider

internal object LogsCollectorFactory: () -> LogsCollector {
    override fun invoke(): LogsCollector {
        return LogsCollectorProvider.create(PrimaryLogger())
    }

}
