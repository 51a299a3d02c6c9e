package app.apm.dispatch

import app.reflect.ApkUtils
import app.reflect.SeedSource
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.library.diagnostics.IBGDiagnostics
import okhttp3.Call

class Stage10Task(
    @JvmField val trackerRef: CallTimingTracker,
    @JvmField val call: Call,
    @JvmField val metricCapture: EventTimeMetricCapture
) : Runnable {
    override fun run() {
        try {
            trackerRef.putCaptureAt(call, 10, metricCapture)
        } catch (t: Throwable) {
            val message = t.message
            IBGDiagnostics.reportNonFatal(
                t,
                ApkUtils.decode(
                    "",
                    (SeedSource.seed() xor 0xffff9cdb.toInt()).toShort(),
                    (SeedSource.seed() xor 0xffff9da4.toInt()).toShort()
                ) + message
            )
        }
    }
}
