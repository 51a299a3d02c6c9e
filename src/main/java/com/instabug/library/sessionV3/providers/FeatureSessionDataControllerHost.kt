package com.instabug.library.sessionV3.providers

/**
 * A feature that hands its session data controller to the sessions (see SessionDataControllerHolder).
 */
interface FeatureSessionDataControllerHost {
    fun getSessionDataController(): FeatureSessionDataController
}
