package com.instabug.apm.uitrace.uihangs

import android.view.Choreographer

/**
 * Hands the frames of the main thread's choreographer to the callbacks added to it.
 */
interface FrameCallbackRegistry {
    fun addCallback(callback: Choreographer.FrameCallback)

    fun removeCallback(callback: Choreographer.FrameCallback)
}
