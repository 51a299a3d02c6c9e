package com.instabug.apm.uitrace.util

import android.app.Activity

/*
 * Utility class for UI Trace related operations.
 *
 * This class is used to get the activity name.
 */
object ActivityNames {


    /*
     * Get the activity name.
     *
     * @param activity The activity to get the name for.
     * @return The activity name.
     */
    @JvmStatic
    fun getActivityName(activity: Activity) =
        getSimpleClassName(activity.javaClass)

    /**
     * Get the simple class name of a class.
     *
     * @param c The class to get the name for.
     * @return The simple class name.
     */
    @JvmStatic
    fun getSimpleClassName(c: Class<*>): String =
        c.simpleName
}
