package com.instabug.library.sessionreplay.di

import com.instabug.library.logging.AltLogger
import com.instabug.library.logscollection.LogsCollector
import com.instabug.library.logscollection.LogsCollectorProvider

internal object AltLogsCollectorFactory: () -> LogsCollector {
    override fun invoke(): LogsCollector {
        return LogsCollectorProvider.create(AltLogger())
    }

}
