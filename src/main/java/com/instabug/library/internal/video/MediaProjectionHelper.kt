package com.instabug.library.internal.video

import android.content.Context

/** Whether the device offers screen capture (the media projection service). */
object MediaProjectionHelper {
    fun isMediaProjectionServiceAvailable(context: Context): Boolean =
        runCatching { context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) != null }.getOrDefault(false)
}
