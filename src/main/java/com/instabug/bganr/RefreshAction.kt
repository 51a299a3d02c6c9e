package com.instabug.bganr

class RefreshAction(private val owner: BgAnrController) : Function0<Unit> {
    override fun invoke() = execute()
    fun execute() {
        BgAnrController.stopStateSnapshotStatic(owner)
        BgAnrController.invokeConsent(owner)
    }
}
