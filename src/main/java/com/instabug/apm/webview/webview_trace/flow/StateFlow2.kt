package com.instabug.apm.webview.webview_trace.flow

import com.instabug.apm.webview.webview_trace.model.event.BaseTraceEvent

private object State2 {
    const val KICK_OFF: Byte = 0
    const val ACTIVE: Byte = 1
    const val PENDING: Byte = 2
}

internal class StateFlow2 : EventFlow {
    private var state: Byte = State2.KICK_OFF

    override fun isMatched() = state == State2.PENDING

    override fun accept(event: BaseTraceEvent): Boolean {
        when (event.type) {
            0, 1, 2, 3 -> reset()
            6 -> markActive()
            7 -> advancePending()
            else -> handleOther()
        }
        return true
    }

    override fun findMatch(): BaseTraceEvent? {
        return null
    }

    private fun handleOther() {
        if (state != State2.ACTIVE) {
            reset()
        }
    }

    private fun advancePending() {
        if (state != State2.KICK_OFF) {
            state = State2.PENDING
        }
    }

    private fun markActive() {
        state = State2.ACTIVE
    }

    private fun reset() {
        state = State2.KICK_OFF
    }
}
