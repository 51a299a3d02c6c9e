package app.apm.dispatch

import app.reflect.Mapper2
import app.reflect.RandomSource2
import app.reflect.TextCursor
import com.instabug.library.diagnostics.IBGDiagnostics
import okhttp3.Call

class DispatchCallTask(
    @JvmField val trackerRef: CallTimingTracker,
    @JvmField val call: Call
) : Runnable {
    override fun run() {
        try {
            trackerRef.finishCall(call)
        } catch (t: Throwable) {
            val message = t.message
            // Decodes the report prefix
            val base = (RandomSource2.seed() xor 0x5dfd).toShort().toInt()
            val step = (RandomSource2.seed() xor 0x313d).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = Mapper2.of(codePoint)
                codes[i] = mapper.fromCode(base + i + mapper.toCode(codePoint) + step)
                i++
            }
            IBGDiagnostics.reportNonFatal(t, String(codes, 0, i) + message)
        }
    }
}
