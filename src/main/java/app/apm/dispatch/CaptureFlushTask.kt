package app.apm.dispatch

import app.reflect.Mapper2
import app.reflect.RandomSource2
import app.reflect.TextCursor
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.library.diagnostics.IBGDiagnostics
import okhttp3.Call

/** Passes [capture] for [call] to [CallTimingTracker.putCaptureAt] with code 4, reporting failures as non-fatal. */
class CaptureFlushTask(
    @JvmField val executor: CallTimingTracker,
    @JvmField val call: Call,
    @JvmField val capture: EventTimeMetricCapture,
) : Runnable {

    override fun run() {
        try {
            CallTimingTracker.putCaptureAt(executor, call, 4, capture)
        } catch (t: Throwable) {
            IBGDiagnostics.reportNonFatal(
                t,
                run {
                    val k0 = (RandomSource2.nextInt() xor 0x54c6).toShort()
                    val k1 = (RandomSource2.nextInt() xor 0x34ec).toShort()
                    val token = ""
                    val codePoints = IntArray(token.length)
                    val cursor = TextCursor(token)
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = Mapper2.forIndex(codePoint)
                        codePoints[index] = mapper.mapChar(((index * k1) xor k0.toInt()) + mapper.widthOf(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                } + t.message,
            )
        }
    }
}
