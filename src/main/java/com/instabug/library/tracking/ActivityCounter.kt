package com.instabug.library.tracking

/**
 * How many of the app's activities are started now (0 while the app is in the background).
 */
class ActivityCounter private constructor() {

    val count: Int
        get() = InstabugInternalTrackingDelegate.getInstance().startedActivitiesCount

    companion object {
        private val instance = ActivityCounter()

        @JvmStatic
        fun getInstance(): ActivityCounter = instance
    }
}
