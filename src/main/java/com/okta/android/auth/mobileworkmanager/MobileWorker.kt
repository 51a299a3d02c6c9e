package com.okta.android.auth.mobileworkmanager

import android.content.Context
import android.os.Bundle
import androidx.work.ListenableWorker
import com.okta.android.auth.R

/** A unit of background work run by [MobileWorkerWrapper] under WorkManager. */
interface MobileWorker {

    fun doWork(data: Bundle): Result

    /** The notification shown while the work runs in the foreground. */
    fun getForegroundNotificationInfo(context: Context): ForegroundNotificationInfo =
        ForegroundNotificationInfo(
            context.getString(R.string.background_processing_service),
            context.getString(R.string.push_notification_background_service_text),
            null
        )

    enum class Result(val workManagerResult: ListenableWorker.Result) {
        SUCCESS(ListenableWorker.Result.success()),
        FAILURE(ListenableWorker.Result.failure()),
        RETRY(ListenableWorker.Result.retry())
    }

    data class ForegroundNotificationInfo(
        val notificationTitle: String,
        val contentText: String,
        val longText: String?
    )
}
