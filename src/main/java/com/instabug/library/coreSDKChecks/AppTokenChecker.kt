package com.instabug.library.coreSDKChecks

import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.settings.SettingsManager

internal class AppTokenChecker(private val settingsManager: SettingsManager?) {

    /**
     * Syncs the App token and notifies listeners.
     *
     * This method handles the case where the App token has changed. It updates
     * the saved App token in [settingsManager] to match the current value and then
     * posts [IBGSdkCoreEvent.AppTokenChanged] through [IBGCoreEventPublisher].
     */
    private fun syncSavedAppToken(){
        settingsManager?.savedAppToken = settingsManager?.appToken
        IBGCoreEventPublisher.post(IBGSdkCoreEvent.AppTokenChanged)
    }

    /**
     * Checks if the app token has changed since the last check.
     *
     * If the saved app token in [settingsManager] is empty, it stores the current token.
     * If it differs from the current app token, it syncs the saved token and posts a change event.
     */
    fun checkAppToken() {
        // if empty or null, it should set the current token,
        // else if they are different sync the saved token and notify all aware components
        if (settingsManager?.savedAppToken.isNullOrBlank()) {
            settingsManager?.savedAppToken = settingsManager?.appToken
        } else if (settingsManager?.savedAppToken != settingsManager?.appToken) {
            syncSavedAppToken()
        }
    }
}
