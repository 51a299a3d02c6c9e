package com.instabug.commons.threading

internal object SystemThreadFilter : (Thread) -> Boolean {

    override fun invoke(thread: Thread): Boolean {
        return thread.isMainThread()
    }
}
