package com.instabug.commons.threading

/**
 * Matches threads for which isMainThread() holds and the target thread.
 */
internal class ThreadMatchFilter(private val target: Thread) : (Thread) -> Boolean {

    override fun invoke(thread: Thread): Boolean {
        return thread.isMainThread() || thread.isSame(target)
    }
}
