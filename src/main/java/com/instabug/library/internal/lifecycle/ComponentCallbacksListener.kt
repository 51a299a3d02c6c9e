package com.instabug.library.internal.lifecycle

import android.content.ComponentCallbacks2
import android.content.res.Configuration

/**
 * A sub interface of [ComponentCallbacks2] whose default implementations
 * are provided by [ComponentCallbacksDefaults]
 */
internal interface ComponentCallbacksListener : ComponentCallbacks2 {
    // the interface's default (empty) bodies, which the defaults class below stands for
    override fun onConfigurationChanged(newConfig: Configuration) = Unit
    override fun onLowMemory() = Unit

    class ComponentCallbacksDefaults private constructor() {
        companion object {
            /**
             * This method is a default implementation for [ComponentCallbacksListener.onConfigurationChanged]
             * in [ComponentCallbacks]
             */
            @JvmStatic
            fun onConfigurationChanged(listener: ComponentCallbacksListener?, configuration: Configuration) {
                // Do nothing
            }

            /**
             * This method is a default implementation for [ComponentCallbacksListener.onLowMemory]
             * in [ComponentCallbacks]
             */
            @JvmStatic
            fun onLowMemory(listener: ComponentCallbacksListener?) {
                // Do nothing
            }
        }
    }
}
