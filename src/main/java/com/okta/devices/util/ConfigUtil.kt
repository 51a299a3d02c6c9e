package com.okta.devices.util

import android.os.Build

internal object ConfigUtil {

    /**
     * Returns the devices Android version info.
     */
    val osVersionInt: Int
        get() = Build.VERSION.SDK_INT
}
