package com.instabug.library.sessionV3.ratingDialogDetection

import com.instabug.library.core.InstabugCore
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import java.util.concurrent.Executor

class SessionRecordTask(
    private val manager: RatingDialogDetector2,
    private val startedAt: Long,
    private val endedAt: Long
) : () -> Unit {

    override fun invoke() {
        runTask()
    }

    fun runTask() {
        val executor: Executor = getExecutor(manager)
        executor.execute {
            recordSession(
                manager,
                startedAt,
                endedAt
            )
        }
    }
    companion object {
    fun recordSession(
        manager: RatingDialogDetector2,
        startedAt: Long,
        endedAt: Long
    ) {
        try {
            manager.lastPauseTime = startedAt
            manager.endTime = endedAt
            reportSessionStatic(manager)
            resetFromPool(manager)
        } catch (th: Throwable) {
            val formattedMsg = "".constructErrorMessage(th)
            InstabugCore.reportError(th, formattedMsg)
            InstabugSDKLogger.e("", formattedMsg, th)
        }
    }
    }
}
