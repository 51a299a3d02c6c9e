package com.instabug.apm.v3_session_data_readiness

import com.instabug.library.sessionV3.providers.FeatureSessionLazyDataProvider
import java.util.Collections
import java.util.WeakHashMap

/**
 * Provider implementation for the Readiness system in APM v3.
 * This class is responsible for notifying listeners when the readiness is checked.
 */
class SessionDataReadinessProvider : FeatureSessionLazyDataProvider {
    @JvmField
    val listeners: MutableSet<ReadinessChecker> = Collections.synchronizedSet(
        Collections.newSetFromMap(WeakHashMap<ReadinessChecker, Boolean>())
    )

    /**
     * Adds a listener to receive readiness updates.
     *
     * @param listener The listener to add
     */
    fun addListener(listener: ReadinessChecker) {
        listeners.add(listener)
    }

    /**
     * Removes a listener from readiness updates.
     *
     * @param listener The listener to remove
     */
    fun removeListener(listener: ReadinessChecker) {
        listeners.remove(listener)
    }

    /**
     * Notifies all registered listeners of readiness updates.
     *
     * @param readinessData Map of keys to their readiness state
     */
    private fun notifyListeners(readinessData: Map<String, ReadinessState>) {
        synchronized(listeners) {
            listeners.forEach { listener ->
                listener.processReadySessions(readinessData)
            }
        }
    }

    // Creates a state per key, lets the listeners update it, then reports each state's readiness.
    override fun isDataReady(keys: List<String>): Map<String, Boolean> {
        val readinessMap = LinkedHashMap<String, ReadinessState>(keys.size.coerceAtLeast(16))
        keys.forEach { key ->
            readinessMap[key] = ReadinessState()
        }
        notifyListeners(readinessMap)
        return LinkedHashMap<String, Boolean>(readinessMap.size).apply {
            readinessMap.forEach { (key, state) ->
                this[key] = state.isReady
            }
        }
    }
}
