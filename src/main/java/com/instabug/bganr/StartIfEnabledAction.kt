package com.instabug.bganr

import android.content.Context

class StartIfEnabledAction(private val owner: BgAnrController) : Function0<Unit> {
    override fun invoke() = execute()
    fun execute() {
        if (BgAnrController.isEnabled2(owner)) {
            BgAnrController.reportRunningAnr(owner)
            BgAnrController.startStateSnapshotStatic(owner)
            val context: Context? = DependencyLocator.getApplicationContext()
            context?.let { BgAnrController.collectAnrsFor(owner, it) }
        }
    }
}
