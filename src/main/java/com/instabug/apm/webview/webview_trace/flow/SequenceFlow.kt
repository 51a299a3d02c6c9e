package com.instabug.apm.webview.webview_trace.flow

import com.instabug.apm.webview.webview_trace.model.event.BaseTraceEvent
import com.instabug.apm.webview.webview_trace.model.event.FlaggedTraceEvent

private typealias State = Byte

private object SequenceState {
    const val IDLE: State = 0
    const val IMPLICIT: State = 1
    const val ACTIVE: State = 2
    const val CLOSABLE: State = 3
    const val MATCHED: State = 4
}

internal class SequenceFlow : EventFlow {
    private var state: State = 0
    private var lastEvent: BaseTraceEvent? = null

    override fun isMatched() = state == SequenceState.MATCHED

    override fun accept(event: BaseTraceEvent) = when (event.type) {
        0 -> handleStart(event)
        4 -> handlePause()
        5 -> handleResume(event)
        else -> handleIdle()
    }

    override fun findMatch(): BaseTraceEvent? {
        return lastEvent?.takeIf { isMatched() }
    }

    // A flagged event that is not pinned closes the sequence
    private fun isOpenEvent(event: BaseTraceEvent): Boolean {
        return event is FlaggedTraceEvent && !event.isPinned()
    }

    private fun handleIdle(): Boolean {
        if (!(
            state == SequenceState.ACTIVE ||
                state == SequenceState.CLOSABLE
            )
        ) {
            reset()
        }
        return true
    }

    private fun handleStart(event: BaseTraceEvent): Boolean = when {
        state == SequenceState.ACTIVE -> {
            state = SequenceState.CLOSABLE
            lastEvent = event.toPinned(true)
            false
        }

        state == SequenceState.IDLE -> {
            reset()
            true
        }

        else -> {
            state = SequenceState.MATCHED
            lastEvent = event.toPinned(true)
            false
        }
    }

    private fun handlePause(): Boolean {
        state = SequenceState.ACTIVE
        lastEvent = null
        return true
    }

    private fun handleResume(event: BaseTraceEvent): Boolean = when {
        state == SequenceState.CLOSABLE && isOpenEvent(event) -> {
            state = SequenceState.MATCHED
            false
        }

        else -> {
            reset()
            true
        }
    }

    private fun reset() {
        state = SequenceState.IMPLICIT
        lastEvent = null
    }
}
