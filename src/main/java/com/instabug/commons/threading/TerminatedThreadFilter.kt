package com.instabug.commons.threading

internal object TerminatedThreadFilter : (Thread) -> Boolean {

    override fun invoke(thread: Thread): Boolean {
        return thread.state == Thread.State.TERMINATED
    }
}
