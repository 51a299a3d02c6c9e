package com.instabug.library.internal.video

import android.app.ActivityManager
import android.content.Context

/**
 * Service checks of the app's own process.
 */
object ServiceUtils {

    /**
     * Whether one of the app's services runs in the foreground.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun hasForegroundServiceRunning(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return runCatching {
            manager.getRunningServices(Int.MAX_VALUE).orEmpty().any {
                it.foreground && it.service.packageName == context.packageName
            }
        }.getOrDefault(false)
    }
}
