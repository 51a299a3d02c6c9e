package com.instabug.library.sessionV3.ratingDialogDetection

import android.app.Activity

/**
 * Watches an activity for the rating dialog and adds up how long it was shown (see [RatingDialogController]).
 */
internal interface RatingDialogHandler {
    val duration: Long?

    fun attachToActivity(activity: Activity)

    fun reset()
}
