package com.instabug.commons.utils

import android.os.Build

/**
 * Whether the device keeps the process's past exits (Android 11 and later), which the background ANR reporting
 * reads.
 */
object SupportUtils {

    @JvmStatic
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
