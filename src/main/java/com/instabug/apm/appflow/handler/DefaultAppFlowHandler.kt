package com.instabug.apm.appflow.handler

import com.instabug.apm.appflow.configuration.AppFlowConfig
import com.instabug.apm.appflow.log.logCount
import com.instabug.apm.appflow.model.SessionFlowRecord
import com.instabug.apm.cache.handler.session.SessionCache
import com.instabug.apm.handler.session.SessionHandler2
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.library.SpanIDProvider

internal class DefaultAppFlowHandler(
    private val store: AppFlowHandler,
    private val sessionCache: SessionCache,
    private val sessionHandler: SessionHandler2,
    private val configuration: AppFlowConfig,
    private val logger: InternalLogger,
    spanIdProvider: SpanIDProvider,
) : AppFlowEventHandler {

    private val spanId: String by lazy(SpanIdInitializer(spanIdProvider))

    override fun updateFlag(
        key: Int,
        value: Boolean?,
    ): Boolean? {
        if (!configuration.enabled) return null
        return store.updateFlagFor(key, value, spanId) > 0
    }

    override fun isWithinWindow(
        start: Long,
        end: Long,
        type: Int,
    ): Boolean? {
        if (!configuration.enabled) return null
        val isOutsideWindow = (end - start) > configuration.threshold
        if (isOutsideWindow) store.updateExceededFor(spanId, type)
        return !isOutsideWindow
    }

    override fun setCounter(
        counterValue: String,
        value: Int,
    ): Boolean? {
        if (!configuration.enabled) return null
        return store.setCounterFor(counterValue, value, spanId) > 0
    }

    override fun setTimestamp(
        key: String,
        value: Long,
    ): Boolean? {
        if (!configuration.enabled) return null
        return store.setTimestampFor(key, value, spanId) > 0
    }

    override fun recordDuration(
        name: String,
        startTs: Long,
        endTs: Long,
        initialized: Boolean,
    ): Boolean? {
        if (!configuration.enabled) return null
        return insertSpan(name, startTs, endTs, initialized)
    }

    override fun putAttribute(
        key: String,
        sessionId: String?,
    ): Boolean? {
        if (!configuration.enabled) return null

        val resolvedKey = resolveSession(sessionId, key)
        val hasResolved = resolvedKey != null
        if (resolvedKey != null) storeSession(key, resolvedKey)

        return hasResolved
    }

    override fun putScopedAttribute(
        sessionId: String,
        key: String,
        value: String,
    ): Boolean? {
        if (!configuration.enabled) return null
        return store.putScopedAttributeFor(sessionId, key, value, spanId) > 0
    }

    override fun setEnabled(value: Boolean): Boolean? {
        if (!configuration.enabled) return null
        return store.setEnabledFor(value, spanId) > 0
    }

    override fun getCounter(key: String): Int? {
        if (!configuration.enabled) return null
        return store.countMatching(key, spanId)
    }

    override fun filterFlows(keys: List<String>): List<String>? {
        if (!configuration.enabled) return null
        return store.filterFlowsFor(keys, spanId)
    }

    override fun flush() {
        if (!configuration.enabled) return
        store.clearSpan(spanId)
    }

    override fun hasAttribute(
        key: String,
        sparseKey: String,
    ): Boolean? {
        if (!configuration.enabled) return null
        return store.hasAttributeFor(key, sparseKey, spanId) > 0
    }

    override fun hasScopedAttribute(
        key: String,
        value: String,
        sessionId: String,
    ): Boolean? {
        if (!configuration.enabled) return null
        return store.insertIfMissingFor(key, value, sessionId, spanId) != -1L
    }

    override fun countAttributes(sessionId: String): Int? {
        if (!configuration.enabled) return null
        clearSession()
        return store.countAttributesFor(sessionId, spanId)
    }

    override fun getAttributes(sessionId: String) = store.getAttributes(sessionId)

    override fun clear() = store.clear()

    private fun insertSpan(
        name: String,
        startTs: Long,
        endTs: Long,
        initialized: Boolean,
    ): Boolean {
        val currentSession = sessionHandler.getCurrentSession()
        return store.insertEntry(
            SessionFlowRecord(
                name = name,
                startTs = startTs,
                endTs = endTs,
                spanId = spanId,
                sessionId = currentSession?.id,
                capturedSessionId = sessionHandler.getSessionId(),
                initialized = initialized,
            ),
        ) != -1L
    }

    private fun resolveSession(
        sessionId: String?,
        key: String,
    ): String? {
        val hasSession = sessionId != null
        if (!hasSession) return sessionHandler.getSessionIdFor(key)
        return sessionId
    }

    private fun clearSession() {
        val currentSessionId = sessionHandler.getSessionId()
        if (currentSessionId == null) return
        store.clearSessionFor(currentSessionId, spanId)
    }

    private fun countFor(key: String) = store.countMatching(key, configuration.sessionKey)

    private fun storeSession(
        key: String,
        sessionId: String,
    ) {
        updateCount(sessionId)
        endFlow(sessionId)
        countFor(key)
    }

    private fun endFlow(sessionId: String): Int? {
        val updatedRows = store.endFlowFor(sessionId, configuration.maxCount)
        return updatedRows.takeIf { it > 0 }?.also { count ->
            sessionCache.setCounter(sessionId, count)
            logger.logCount(count)
        }
    }

    private fun updateCount(sessionId: String) {
        val appFlowCount = store.getCount(sessionId)
        sessionCache.updateCount(sessionId, appFlowCount)
    }
}
