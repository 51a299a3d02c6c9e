package com.instabug.commons.threading

/**
 * Matches the target thread only.
 */
internal class SameThreadFilter(private val target: Thread) : (Thread) -> Boolean {

    override fun invoke(thread: Thread): Boolean {
        return thread.isSame(target)
    }
}
