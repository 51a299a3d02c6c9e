package com.instabug.library.internal.crossplatform

import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.screenshot.ScreenshotCaptor

/**
 * This class provides APIs to interact with Instabug core feature
 */
public object InternalCore {

    /**
     * Query a feature's state asynchronously.
     *
     * @param feature Feature type [FeatureStates]
     * @param callback a receiver for the feature state
     */
    public fun _isFeatureEnabled(feature: Int, callback: FeatureStateCallback) {
        FeaturesStateManager.queryFeatureStateAsync(feature, callback)
    }


    /**
     * Query a feature's state synchronously.
     *
     * @param feature Feature type [FeatureStates]
     * @return corresponding feature's state
     */
    public fun _isFeatureEnabled(feature: Int): Boolean {
        return FeaturesStateManager.isFeatureEnabled(feature)
    }

    /**
     * Set a state listener to receive updates on any change in features state in Instabug core.
     *
     * @param listener listener which can be used to access feature states. The listener is provided
     * with a read-only [CoreFeaturesState] object that can be used to access new state.
     */
    public fun _setFeaturesStateListener(listener: FeaturesStateListener?) {
        FeaturesStateManager.setFeaturesStateListener(listener)
    }

    /**
     * Set OnFeaturesUpdatedListener.
     *
     * @param listener is OnFeaturesUpdatedListener
     */
    public fun _setOnFeaturesUpdatedListener(listener: OnFeaturesUpdatedListener?) {
        CoreServiceLocator
            .getOnFeaturesUpdatedHandler()
            .setListener(listener)
    }

    /**
     * Set ScreenshotCaptor.
     *
     * @param captor is a ScreenshotCaptor
     */
    public fun _setScreenshotCaptor(captor: ScreenshotCaptor) {
        CoreServiceLocator.setScreenshotCaptor(captor)
    }

    public fun get_networkLogCharLimit(): Int {
        return FeaturesStateManager.getNetworkLogCharLimit()
    }
}
