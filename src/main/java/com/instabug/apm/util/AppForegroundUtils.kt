package com.instabug.apm.util

import android.app.ActivityManager
import android.content.Context
import app.reflect.u3bdu5d7
import app.reflect.u44a
import app.reflect.u5da

internal object AppForegroundUtils {
    /**
     * Utility to check whenever the app is in the foreground
     *
     * @param context context to use for getting the Activity Manager
     */
    fun isAppInForeground(context: Context): Boolean {
        val decodeSeed = (u5da.乊() xor 0x29b1).toShort()
        val decodedCodes = IntArray("".length)
        val cursor = u44a("")
        var decodedLength = 0
        while (cursor.ҁ()) {
            val codePoint = cursor.Щ()
            val charMapper = u3bdu5d7.___12(codePoint)
            decodedCodes[decodedLength] =
                charMapper.П(charMapper.щ(codePoint) - (decodeSeed + decodeSeed + decodeSeed + decodedLength))
            decodedLength++
        }
        val activityManager =
            context.getSystemService(String(decodedCodes, 0, decodedLength)) as? ActivityManager
        val packageName = context.packageName
        return activityManager?.runningAppProcesses
            ?.takeIf { !it.isNullOrEmpty() }
            ?.let { runningAppProcesses ->
                runningAppProcesses.firstOrNull { processInfo ->
                    processInfo.importance ==
                            ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && processInfo.processName == packageName
                }
            } != null
    }

}
