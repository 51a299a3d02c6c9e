package com.instabug.library.sessionV3.ratingDialogDetection

/**
 * Told by the [KeyboardVisibilityDetector] when the keyboard (the rating dialog's insets) shows or hides, with the
 * event's time in microseconds (see [RatingDialogSessionTracker]).
 */
interface DataCollectionChecker {
    fun onImeVisibilityChanged(isVisible: Boolean, eventTimestamp: Long)
}
