package com.instabug.library.diagnostics.customtraces

import com.instabug.library.diagnostics.customtraces.model.IBGCustomTrace

/**
 * Keeps the custom traces for the process (the provider holds this manager weakly, so the traces are kept
 * beside it, not in it).
 */
internal class CustomTraceManagerImpl : CustomTraceManager {

    override fun getAllTraces(): List<IBGCustomTrace> = synchronized(traces) { traces.toList() }

    override fun removeTraces(name: String) {
        synchronized(traces) { traces.removeAll { it.name == name } }
    }

    override fun clearCache() {
        synchronized(traces) { traces.clear() }
    }

    private companion object {
        val traces = mutableListOf<IBGCustomTrace>()
    }
}
