package com.instabug.library.util.threading

internal object ThreadNoOpAction : (Thread) -> Unit {
    override fun invoke(thread: Thread) {
        // No op
    }
}
