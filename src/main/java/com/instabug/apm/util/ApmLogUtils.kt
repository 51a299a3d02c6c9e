package com.instabug.apm.util

import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.library.diagnostics.IBGDiagnostics

object ApmLogUtils {

    @JvmStatic
    fun logError(logger: InternalLogger, message: String, throwable: Throwable) {
        logger.error(message, throwable)
        IBGDiagnostics.reportNonFatal(throwable, message)
    }
}
