package app.apm.dispatch

import app.reflect.Mapper2
import app.reflect.MersenneRandom
import app.reflect.TextCursor
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.library.diagnostics.IBGDiagnostics
import okhttp3.Call

class DispatchCaptureCallTask(
    @JvmField val trackerRef: CallTimingTracker,
    @JvmField val call: Call,
    @JvmField val metricCapture: EventTimeMetricCapture
) : Runnable {
    override fun run() {
        try {
            trackerRef.putCaptureAtLast(call, metricCapture)
            trackerRef.finishCall(call)
        } catch (t: Throwable) {
            val message = t.message
            // Decodes the report prefix
            val base = (MersenneRandom.seed() xor 0xffffa45a.toInt()).toShort().toInt()
            val step = (MersenneRandom.seed() xor 0xffffcc61.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = Mapper2.of(codePoint)
                codes[i] = mapper.fromCode(((i * step) xor base) + mapper.toCode(codePoint))
                i++
            }
            IBGDiagnostics.reportNonFatal(t, String(codes, 0, i) + message)
        }
    }
}
