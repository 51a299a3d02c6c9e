package com.instabug.library.internal.lifecycle

import android.content.res.Configuration

// Default handlers for the registrar's callbacks; they do nothing.
object ConfigurationValidator {

    @JvmStatic
    fun checkRegistration(registrar: LifecycleRegistrar) {
    }

    @JvmStatic
    fun checkConfigChange(registrar: LifecycleRegistrar, newConfig: Configuration) {
    }
}
