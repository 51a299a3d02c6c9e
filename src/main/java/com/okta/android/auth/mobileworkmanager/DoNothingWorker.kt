package com.okta.android.auth.mobileworkmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class DoNothingWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        return Result.success()
    }
}
