package com.instabug.crash

import com.instabug.commons.ExtensionModule
import com.instabug.library.crash.CrashHandler

/**
 * The crash module of the crash locator's detectors: while crash reporting runs, the core's exception handler
 * ([CrashHandler], which hands each crash on to the handler installed before it) is the threads' default
 * uncaught exception handler; when reporting stops, the previous handler is put back unless another one was
 * installed over it since.
 */
internal class CrashDetector : ExtensionModule {

    @Volatile
    private var handler: CrashHandler? = null

    override fun onStart() {
        if (handler != null) return
        val crashHandler = CrashHandler()
        handler = crashHandler
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
    }

    override fun onStop() {
        val crashHandler = handler ?: return
        handler = null
        if (Thread.getDefaultUncaughtExceptionHandler() === crashHandler) {
            Thread.setDefaultUncaughtExceptionHandler(crashHandler.defaultHandler)
        }
    }
}
