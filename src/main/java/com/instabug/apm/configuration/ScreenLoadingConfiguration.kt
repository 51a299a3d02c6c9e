package com.instabug.apm.configuration

/**
 * Whether screen loading is measured, as a cross-platform app asks for one screen.
 */
interface ScreenLoadingConfiguration {
    fun isEnabled(screenName: String): Boolean
}
