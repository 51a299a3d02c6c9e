package app.apm.dispatch

import app.reflect.KeyTable
import app.reflect.Mapper2
import app.reflect.SeedSource
import app.reflect.TextCursor
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.library.diagnostics.IBGDiagnostics
import okhttp3.Call

class Stage15Task(
    @JvmField val trackerRef: CallTimingTracker,
    @JvmField val call: Call,
    @JvmField val metricCapture: EventTimeMetricCapture
) : Runnable {
    override fun run() {
        try {
            trackerRef.putCaptureAt(call, 15, metricCapture)
        } catch (t: Throwable) {
            val message = t.message
            // Decodes the report prefix
            val base = (SeedSource.seed() xor 0xffffd0f0.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = Mapper2.of(codePoint)
                val code = mapper.toCode(codePoint)
                val table = KeyTable.keys
                codes[i] = mapper.fromCode(code - (table[i % table.size].toInt() xor (base + i)))
                i++
            }
            IBGDiagnostics.reportNonFatal(t, String(codes, 0, i) + message)
        }
    }
}
