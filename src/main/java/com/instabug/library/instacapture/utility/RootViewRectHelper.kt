package com.instabug.library.instacapture.utility

import android.app.Activity
import android.graphics.Rect

internal object RootViewRectHelper {

    fun getRootViewBounds(activity: Activity): Rect? {
        return runCatching {
            val decorView = activity.window?.peekDecorView()
            decorView?.rootView?.let { rootView ->
                val location = IntArray(2)
                rootView.getLocationInWindow(location)

                Rect(
                    location[0],
                    location[1],
                    location[0] + rootView.width,
                    location[1] + rootView.height,
                )
            }
        }.getOrNull()
    }
}
