package com.instabug.library.diagnostics.sdkEvents

import com.instabug.library.diagnostics.sdkEvents.models.SdkEventRecord

internal class SdkEventDeleteAction(
    private val manager: SdkEventReporter,
    private val event: SdkEventRecord
) : () -> Unit {
    fun execute() {
        manager.repository.removeEvent(event)
    }

    override fun invoke() = execute()
}
