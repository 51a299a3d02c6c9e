package com.instabug.library.sessionV3.ratingDialogDetection

import android.app.Activity
import android.view.View
import android.view.WindowInsets
import com.instabug.library.util.threading.PoolProvider
import java.lang.ref.WeakReference
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.StringCursor

internal class InsetsVisibilityMonitor(
    activity: Activity,
    private val listener: VisibilityListener
) {
    private var imeVisible = false
    private val activityRef = WeakReference(activity)
    
    private val insetsListener = View.OnApplyWindowInsetsListener { _, insets ->
        val currentTime = System.nanoTime() / 1000
        
        PoolProvider.postOrderedIOTask(decodeTaskKey()) {
            checkImeVisibility(insets, this, currentTime)
        }
        insets
    }

    init {
        attachListener()
    }

    fun detachListener() {
        activityRef.get()?.window?.decorView?.setOnApplyWindowInsetsListener(null)
    }

    private fun attachListener() {
        activityRef.get()?.window?.decorView?.setOnApplyWindowInsetsListener(insetsListener)
    }

    private fun notifyVisibility(visible: Boolean, timestamp: Long) {
        listener.onVisibilityChanged(visible, timestamp)
    }

    // Key of the ordered IO queue the visibility checks run on
    private fun decodeTaskKey(): String {
        val seed = (IntSource.value() xor 0x368f).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codePoints[index] = decoder.codePointOf(decoder.offsetOf(codePoint) - (seed xor index))
            index++
        }
        return String(codePoints, 0, index)
    }

    interface VisibilityListener {
        fun onVisibilityChanged(visible: Boolean, timestamp: Long)
    }

    companion object {
        private fun checkImeVisibility(
            insets: WindowInsets,
            monitor: InsetsVisibilityMonitor,
            currentTime: Long
        ) {
            val isVisible = insets.isVisible(WindowInsets.Type.ime())
            if (isVisible != monitor.imeVisible) {
                monitor.imeVisible = !monitor.imeVisible
                monitor.notifyVisibility(monitor.imeVisible, currentTime)
            }
        }
    }
}
