package com.instabug.library.coreSDKChecks

import app.integrity.KeyTable
import app.integrity.RandomSource3
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.settings.SettingsManager

class SdkVersionChecker(private val settingsManager: SettingsManager?) {

    fun checkSdkVersion(currentSdkVersion: String) {
        if (settingsManager != null) {
            if (settingsManager.lastSDKVersion != null && settingsManager.lastSDKVersion != currentSdkVersion) {
                IBGCoreEventPublisher.post(IBGSdkCoreEvent.SdkVersionChanged)
            }
            settingsManager.currentSDKVersion = KeyTable.decodeString("", (RandomSource3.nextInt() xor -16493).toShort()).ifEmpty { currentSdkVersion }
        }
    }
}
