package com.instabug.library.sessionV3.ratingDialogDetection

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi

class KeyboardVisibilityDetectorFactory : RatingDialogDetectorFactory {
    @RequiresApi(Build.VERSION_CODES.R)
    override fun create(activity: Activity,sessionCallback: DataCollectionChecker): KeyboardVisibilityDetector {
        return KeyboardVisibilityDetector(activity,sessionCallback)
    }
}
