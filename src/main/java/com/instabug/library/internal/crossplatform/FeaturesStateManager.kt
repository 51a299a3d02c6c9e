package com.instabug.library.internal.crossplatform

import com.instabug.library.networkinterception.NetworkInterceptionServiceLocator
import com.instabug.library.sessionreplay.di.DependencyContainer
import com.instabug.library.util.threading.PoolProvider

/**
 * Singleton the manages the feature states notifies and query corresponding listener
 */
internal object FeaturesStateManager: FeaturesStateNotifier {
    @Volatile
    private var featuresStateListener: FeaturesStateListener? = null

    /**
     * Notify state listener with updated state return nothing if no listener attached
     */
    override fun notifyListener() {
        featuresStateListener?.invoke(getCoreFeaturesState())
    }

    /**
     * Dispatch querying feature state to an io thread
     * @param type is feature type
     * @param callback is a receiver of feature's state as a boolean
     */
    fun queryFeatureStateAsync(type: Int, callback: FeatureStateCallback) {
        PoolProvider.postIOTask {
            deliverFeatureState(callback, type)
        }
    }

    /**
     * Set state listener to notify when feature states change
     *
     * @param listener is the receiving's end of the notification as click back
     */
    fun setFeaturesStateListener(listener: FeaturesStateListener?) {
        featuresStateListener = listener
    }

    /**
     * Check the state of a feature
     *
     * @param type is the feature type
     * @return true if pass feature is enabled
     */
    fun isFeatureEnabled(type: Int): Boolean {
        return isFeatureEnabledByType(type)
    }

    private fun deliverFeatureState(callback: FeatureStateCallback, type: Int) {
        callback.invoke(isFeatureEnabledByType(type))
    }

    private fun isFeatureEnabledByType(type: Int): Boolean {
        val configurationProvider = NetworkInterceptionServiceLocator.configurationProvider
        return when (type) {
            1 ->
                configurationProvider.isW3CNetworkExternalTraceIdEnabled()

            2 ->
                configurationProvider.isAttachingGeneratedW3CExternalTraceIdEnabled()

            3 ->
                configurationProvider.isAttachingCapturedW3CExternalTraceIdEnabled()

            else -> false
        }
    }

    private fun getCoreFeaturesState(): CoreFeaturesState {
        val configurationProvider = NetworkInterceptionServiceLocator.configurationProvider
        return CoreFeaturesState(
            isW3CExternalTraceIdEnabled = configurationProvider.isW3CNetworkExternalTraceIdEnabled(),
            isAttachingGeneratedHeaderEnabled = configurationProvider.isAttachingGeneratedW3CExternalTraceIdEnabled(),
            isAttachingCapturedHeaderEnabled = configurationProvider.isAttachingCapturedW3CExternalTraceIdEnabled(),
            networkLogCharLimit = getNetworkLogCharLimit()
        )
    }

    fun getNetworkLogCharLimit(): Int {
        return DependencyContainer.getConfigurationsProvider().getNetworkLogCharLimit()
    }
}
