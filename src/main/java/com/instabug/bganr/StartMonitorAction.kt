package com.instabug.bganr

class StartMonitorAction(private val owner: BgAnrController) : Function0<Unit> {
    override fun invoke() = execute()
    fun execute() {
        BgAnrController.startMonitorStatic(owner)
    }
}
