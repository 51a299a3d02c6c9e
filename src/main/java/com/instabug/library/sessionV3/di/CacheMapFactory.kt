package com.instabug.library.sessionV3.di

import java.lang.ref.WeakReference

internal object CacheMapFactory : () -> HashMap<String, WeakReference<*>> {

    /**
     * Creates the map that holds cached objects weakly, keyed by their class names.
     */
    override fun invoke(): HashMap<String, WeakReference<*>> = HashMap()
}
