package com.instabug.apm.appflow.handler

import com.instabug.library.model.common.Session

interface AppFlowEventHandler {

    fun updateFlag(key: Int, value: Boolean?): Boolean?

    fun isWithinWindow(start: Long, end: Long, type: Int): Boolean?

    fun setCounter(counterValue: String, value: Int): Boolean?

    fun setTimestamp(key: String, value: Long): Boolean?

    fun recordDuration(name: String, startTs: Long, endTs: Long, initialized: Boolean): Boolean?

    fun putAttribute(key: String, sessionId: String?): Boolean?

    fun putScopedAttribute(sessionId: String, key: String, value: String): Boolean?

    fun setEnabled(value: Boolean): Boolean?

    fun getCounter(key: String): Int?

    fun filterFlows(keys: List<String>): List<String>?

    fun flush()

    fun hasAttribute(key: String, sparseKey: String): Boolean?

    fun hasScopedAttribute(key: String, value: String, sessionId: String): Boolean?

    fun countAttributes(sessionId: String): Int?

    fun getAttributes(sessionId: String): List<Session>

    fun clear()
}
