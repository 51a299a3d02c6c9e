package app.apm.dispatch

import app.reflect.Mapper2
import app.reflect.Prng
import app.reflect.TextCursor
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.library.diagnostics.IBGDiagnostics
import okhttp3.Call

/** Passes [capture] for [call] to [CallTimingTracker.putCaptureAt] with code 5, reporting failures as non-fatal. */
class CaptureRetryTask(
    @JvmField val executor: CallTimingTracker,
    @JvmField val call: Call,
    @JvmField val capture: EventTimeMetricCapture,
) : Runnable {

    override fun run() {
        try {
            CallTimingTracker.putCaptureAt(executor, call, 5, capture)
        } catch (t: Throwable) {
            IBGDiagnostics.reportNonFatal(
                t,
                run {
                    val k0 = (Prng.nextSeedInt() xor 0x568f).toShort()
                    val k1 = (Prng.nextSeedInt() xor 0x78f0).toShort()
                    val token = ""
                    val codePoints = IntArray(token.length)
                    val cursor = TextCursor(token)
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val mapper = Mapper2.forIndex(codePoint)
                        codePoints[index] = mapper.mapChar(mapper.widthOf(codePoint) - (k0 + index) + k1)
                        index++
                    }
                    String(codePoints, 0, index)
                } + t.message,
            )
        }
    }
}
