package com.instabug.library.sessionreplay

/** A session replay step failed (its cause, when there is one, says why). */
internal class SessionReplayException(cause: Throwable? = null) : Exception(cause)
