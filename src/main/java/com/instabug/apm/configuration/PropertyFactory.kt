package com.instabug.apm.configuration

import com.instabug.library.internal.sharedpreferences.PreferencesProperty

/**
 * Creates the [PreferencesProperty] holders that the APM settings classes delegate their stored values to.
 */
interface PropertyFactory {

    fun <T : Any> create(key: String, defaultValue: T?): PreferencesProperty<T>

    fun <T : Any> property(key: String, defaultValue: T?): PreferencesProperty<T> = create(key, defaultValue)
}
