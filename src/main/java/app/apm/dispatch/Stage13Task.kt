package app.apm.dispatch

import app.reflect.Mapper2
import app.reflect.SeedKeys
import app.reflect.TextCursor
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.library.diagnostics.IBGDiagnostics
import okhttp3.Call

class Stage13Task(
    @JvmField val trackerRef: CallTimingTracker,
    @JvmField val call: Call,
    @JvmField val metricCapture: EventTimeMetricCapture
) : Runnable {
    override fun run() {
        try {
            trackerRef.putCaptureAt(call, 13, metricCapture)
        } catch (t: Throwable) {
            val message = t.message
            // Decodes the report prefix
            val base = (SeedKeys.seed() xor 0xffff88de.toInt()).toShort().toInt()
            val step = (SeedKeys.seed() xor 0xffffa75f.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = Mapper2.of(codePoint)
                codes[i] = mapper.fromCode(((i * step) xor base) + mapper.toCode(codePoint))
                i++
            }
            IBGDiagnostics.reportNonFatal(
                t,
                String(codes, 0, i) + message
            )
        }
    }
}
