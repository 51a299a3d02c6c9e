package app.apm.dispatch

import app.reflect.Entropy
import app.reflect.Mapper2
import app.reflect.TextCursor
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.library.diagnostics.IBGDiagnostics
import okhttp3.Call

class Stage7Task(
    @JvmField val trackerRef: CallTimingTracker,
    @JvmField val call: Call,
    @JvmField val metricCapture: EventTimeMetricCapture
) : Runnable {
    override fun run() {
        try {
            trackerRef.putCaptureAtFirst(call, metricCapture)
            trackerRef.putCaptureAt(call, 7, metricCapture)
        } catch (t: Throwable) {
            val message = t.message
            // Decodes the report prefix
            val base = (Entropy.seed() xor 0x6c29).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = Mapper2.of(codePoint)
                codes[i] = mapper.fromCode(mapper.toCode(codePoint) - (base + i))
                i++
            }
            IBGDiagnostics.reportNonFatal(
                t,
                String(codes, 0, i) + message
            )
        }
    }
}
