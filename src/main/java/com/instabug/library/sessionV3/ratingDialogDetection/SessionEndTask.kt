package com.instabug.library.sessionV3.ratingDialogDetection

import java.util.concurrent.Executor

class SessionEndTask(private val manager: RatingDialogDetector2, private val endedAt: Long):  () -> Unit {
    override fun invoke() {
        runTask()
    }

    fun runTask() {
        val executor: Executor = getExecutor(manager)
        executor.execute { recordEnd(manager ,endedAt) }
    }
 companion object {
     fun recordEnd(manager: RatingDialogDetector2,  endedAt: Long) {
         manager.startTime = endedAt
     }
 }
}
