package com.instabug.library.sessionV3.ratingDialogDetection

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowInsets
import androidx.annotation.RequiresApi
import com.instabug.library.util.threading.PoolProvider
import java.lang.ref.WeakReference

@RequiresApi(Build.VERSION_CODES.R)
class KeyboardVisibilityDetector(activity: Activity, private val sessionCallback: DataCollectionChecker) {

    private val activityRef = WeakReference(activity)

    var imeVisible = false

    private val insetsListener = View.OnApplyWindowInsetsListener { _, insets ->
        val eventTs = System.nanoTime() / 1000
        PoolProvider.postOrderedIOTask("", Runnable {
            val currentlyVisible = insets.isVisible(WindowInsets.Type.ime())
            if (currentlyVisible != imeVisible) {
                imeVisible = !imeVisible
                notifyVisibilityChanged(imeVisible, eventTs)
            }
        })


        insets
    }

    fun removeInsetsListener() {
        activityRef.get()?.window?.decorView?.setOnApplyWindowInsetsListener(null)
    }

    init {
        attachInsetsListener()
    }

    private fun attachInsetsListener() {
        activityRef.get()?.window?.decorView?.setOnApplyWindowInsetsListener(insetsListener)
    }

    private fun notifyVisibilityChanged(visible: Boolean, ts: Long) {
        sessionCallback.onImeVisibilityChanged(visible,ts)
    }
}
