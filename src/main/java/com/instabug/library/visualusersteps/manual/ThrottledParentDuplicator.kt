package com.instabug.library.visualusersteps.manual

import com.instabug.library.util.CoolDownThrottle
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.visualusersteps.ParentStepDuplicator
import com.instabug.library.visualusersteps.manual.configuration.ManualStepsConfiguration
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eb0u44a
import app.integrity.ue14u44a

internal class ThrottledParentDuplicator(
    private val delegate: ParentStepDuplicator,
    private val config: ManualStepsConfiguration,
    private val cooldownThrottle: CoolDownThrottle
) : ParentStepDuplicator {

    // Duplicates only while manual capture is enabled and the cooldown period has passed
    override fun duplicateCurrentParent() {
        if (config.isEnabled()) {
            if (cooldownThrottle.validateCoolDownPeriodHasPassed()) {
                delegate.duplicateCurrentParent()
            } else {
                val seed = (u44au44a.ח() xor 0xffffbd19.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codes[index] = decoder.п(seed + index + decoder.___18(codePoint))
                    index++
                }
                logMessage(String(codes, 0, index))
            }
        } else {
            logMessage(ue14u44a.Љ("", (_u5d7_4.ח() xor 0xfffffc3f.toInt()).toShort()))
        }
    }

    private fun logMessage(message: String) {
        InstabugSDKLogger.d(
            u3c2_.Й(
                "",
                (u4eb0u44a.ח() xor 0x421b).toShort(),
                (u4eb0u44a.ח() xor 0x62d5).toShort()
            ),
            message
        )
    }
}
