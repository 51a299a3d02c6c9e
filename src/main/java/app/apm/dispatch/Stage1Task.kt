package app.apm.dispatch

import app.reflect.KeyTable
import app.reflect.Mapper2
import app.reflect.RandomSource
import app.reflect.TextCursor
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.library.diagnostics.IBGDiagnostics
import okhttp3.Call

class Stage1Task(
    @JvmField val trackerRef: CallTimingTracker,
    @JvmField val call: Call,
    @JvmField val metricCapture: EventTimeMetricCapture
) : Runnable {
    override fun run() {
        try {
            trackerRef.putCaptureAtFirst(call, metricCapture)
            trackerRef.putCaptureAt(call, 1, metricCapture)
        } catch (t: Throwable) {
            val message = t.message
            // Decodes the report prefix
            val base = (RandomSource.seed() xor 0xffffdd4f.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = Mapper2.of(codePoint)
                val code = mapper.toCode(codePoint)
                val table = KeyTable.keys
                codes[i] = mapper.fromCode((table[i % table.size].toInt() xor (base + base + i)) + code)
                i++
            }
            IBGDiagnostics.reportNonFatal(
                t,
                String(codes, 0, i) + message
            )
        }
    }
}
