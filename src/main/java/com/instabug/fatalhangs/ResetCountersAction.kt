package com.instabug.fatalhangs

internal class ResetCountersAction(private val hangWatchdog: HangWatchdog) : () -> Unit {

    override fun invoke() {
        hangWatchdog.resetCounters()
    }
}
