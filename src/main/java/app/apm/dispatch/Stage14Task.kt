package app.apm.dispatch

import app.reflect.Mapper2
import app.reflect.RandomSource2
import app.reflect.TextCursor
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.library.diagnostics.IBGDiagnostics
import okhttp3.Call

class Stage14Task(
    @JvmField val trackerRef: CallTimingTracker,
    @JvmField val call: Call,
    @JvmField val metricCapture: EventTimeMetricCapture
) : Runnable {
    override fun run() {
        try {
            trackerRef.putCaptureAt(call, 14, metricCapture)
        } catch (t: Throwable) {
            val message = t.message
            // Decodes the report prefix
            val base = (RandomSource2.seed() xor 0x3552).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = Mapper2.of(codePoint)
                codes[i] = mapper.fromCode((base xor i) + mapper.toCode(codePoint))
                i++
            }
            IBGDiagnostics.reportNonFatal(
                t,
                String(codes, 0, i) + message
            )
        }
    }
}
