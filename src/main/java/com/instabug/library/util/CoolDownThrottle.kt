package com.instabug.library.util

class CoolDownThrottle(@JvmField val coolDownPeriodMillis: Long) {
    @JvmField
    var lastInvocationTimeStampMillis: Long = 0

    operator fun <T> invoke(invocation: () -> T, onCoolDown: () -> Unit = {}): T? {
        val r = this
            .takeIf { validateCoolDownPeriodHasPassed() }
            ?.let { invocation() }
        if (r == null) onCoolDown()

        return r
    }

    private fun isTimeStampValid(timeStamp: Long) =
        timeStamp - lastInvocationTimeStampMillis > coolDownPeriodMillis

    fun validateCoolDownPeriodHasPassed(): Boolean {
        return TimeUtils.currentTimeMillis()
            .takeIf { timeStamp ->
                timeStamp.let(::isTimeStampValid)
            }
            ?.also { timeStamp -> lastInvocationTimeStampMillis = timeStamp }
            .let { it != null }
    }
}
