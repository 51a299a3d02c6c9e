package com.instabug.bganr

import codec.CharMapper
import codec.KeyTable
import codec.LogMask
import codec.LogTextDecoder
import app.reflect.TextCursor
import codec.WarningMask
import com.instabug.commons.logging.logVerbose
import com.instabug.commons.logging.logWarning

class FeatureStateSync(private val owner: BgAnrController) : Function0<Unit> {
    override fun invoke() = execute()
    fun execute() {
        val controller = owner
        BgAnrController.setEnabled(controller, DependencyLocator.getAnrRepository().isEnabled())
        logVerbose(
            LogTextDecoder.decode("", (LogMask.get() xor 0xffff94eb.toInt()).toShort()) +
                BgAnrController.isEnabled2(controller)
        )
        if (!BgAnrController.isEnabled2(controller)) BgAnrController.removeWatchersStatic(controller)
        if (!DependencyLocator.getAnrRepository().isAvailable()) {
            // Rebuild the warning text character by character from the key table.
            val seed = (WarningMask.get() xor 0x2ebd).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = CharMapper.of(codePoint)
                val code = mapper.read(codePoint)
                val keys = KeyTable.KEYS
                codes[index] = mapper.write((keys[index % keys.size].toInt() xor (seed + seed + index)) + code)
                index++
            }
            logWarning(String(codes, 0, index))
        }
    }
}
