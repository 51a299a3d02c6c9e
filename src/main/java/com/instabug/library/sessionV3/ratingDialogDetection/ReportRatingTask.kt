package com.instabug.library.sessionV3.ratingDialogDetection

import android.app.Activity
import android.os.Build
import com.instabug.library.core.InstabugCore
import com.instabug.library.util.DeviceStateProvider
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage

class ReportRatingTask(
    private val manager: RatingDialogDetector2,
    private val activity: Activity
) : () -> Unit {

    override fun invoke() {
        reportRating()
    }
    fun reportRating() {
        val str: String = ""

        try {

            if (DeviceStateProvider.getOSVersion() >= Build.VERSION_CODES.R) {
                getMemoryProvider(manager).detectRatingDialog(activity)


            } else {
                InstabugSDKLogger.d(str, "")
            }
        } catch (th: Throwable) {
            val formattedMsg = "".constructErrorMessage(th)
            InstabugCore.reportError(th, formattedMsg)
            InstabugSDKLogger.e(str, formattedMsg, th)
        }
    }
}
