package app.apm.dispatch

import app.reflect.CryptoHelper
import app.reflect.SeedSource
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.library.diagnostics.IBGDiagnostics
import okhttp3.Call

class Stage2Task(
    @JvmField val trackerRef: CallTimingTracker,
    @JvmField val call: Call,
    @JvmField val metricCapture: EventTimeMetricCapture
) : Runnable {
    override fun run() {
        try {
            trackerRef.putCaptureAt(call, 2, metricCapture)
        } catch (t: Throwable) {
            val message = t.message
            IBGDiagnostics.reportNonFatal(
                t,
                CryptoHelper.decode(
                    "",
                    (SeedSource.seed() xor 0xffffe8fb.toInt()).toShort(),
                    (SeedSource.seed() xor 0xfffffadf.toInt()).toShort()
                ) + message
            )
        }
    }
}
