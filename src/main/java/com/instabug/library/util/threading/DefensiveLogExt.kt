package com.instabug.library.util.threading

/** [defensiveLog] called on the caught error. */
fun Throwable.defensiveLog() = defensiveLog(this)

/** [reportOOM] called on the caught error. */
fun Throwable.reportOOM() = reportOOM(this)
