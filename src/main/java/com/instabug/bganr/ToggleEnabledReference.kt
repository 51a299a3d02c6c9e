package com.instabug.bganr

class ToggleEnabledReference(private val receiver: Any) : Function0<Unit> {
    override fun invoke() = execute()
    fun execute() {
        val owner = receiver as BgAnrController
        BgAnrController.toggleEnabled(owner)
    }
}
