package com.instabug.library.diagnostics.sdkEvents

import com.instabug.library.apichecker.APIChecker
import com.instabug.library.apichecker.VoidRunnable
import com.instabug.library.util.InstabugSDKLogger

class e {

    private fun b(): f = com.instabug.library.diagnostics.sdkEvents.di.a_2.a.j()

    private fun a(): com.instabug.library.diagnostics.sdkEvents.configurations.a_2 =
        com.instabug.library.diagnostics.sdkEvents.di.a_2.a.c()

    fun b(eventLabel: String, occurrenceCount: Int, stackTrace: Array<StackTraceElement>?) {
        val sdkEventRecord = com.instabug.library.diagnostics.sdkEvents.models.a_2(eventLabel, occurrenceCount)
        val localReporter = d_2(this, sdkEventRecord)

        a(stackTrace, "", sdkEventRecord, localReporter)
    }

    fun a(eventLabel: String, occurrenceCount: Int, stackTrace: Array<StackTraceElement>?) {

        APIChecker.checkAndRunInExecutor("", VoidRunnable {
            val sdkEventRecord = com.instabug.library.diagnostics.sdkEvents.models.a_2(eventLabel, occurrenceCount)
            val localReporter: () -> Unit = c_2(this@e, sdkEventRecord)
            this@e.a(stackTrace, "", sdkEventRecord, localReporter)
        })
    }

    private fun b(eventLabel: String) {
        val message = "" + eventLabel + ""
        InstabugSDKLogger.e("", message)
    }

    // The event is handed to the reporter only when the stack trace is accepted,
    // reporting is enabled and the event is one of the configured ones.
    private fun a(
        stackTrace: Array<StackTraceElement>?,
        eventLabel: String,
        sdkEventRecord: com.instabug.library.diagnostics.sdkEvents.models.a_2,
        localReporter: () -> Unit
    ) {
        when {
            !com.instabug.library.diagnostics.f.b(stackTrace) -> a(eventLabel)
            !a().isEnabled -> c()
            a().a()?.contains(sdkEventRecord.b()) != true -> b(sdkEventRecord.b())
            else -> {
                a(sdkEventRecord)
                localReporter()
            }
        }
    }

    private fun a(eventLabel: String) {
        InstabugSDKLogger.e("", "" + eventLabel + "")
    }

    private fun a(sdkEventRecord: com.instabug.library.diagnostics.sdkEvents.models.a_2) {
        val message = "" + sdkEventRecord
        InstabugSDKLogger.v("", message)
    }

    private fun c() {
        InstabugSDKLogger.d("", "")
    }
}
