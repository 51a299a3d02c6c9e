package app.apm.dispatch

import app.reflect.MersenneRandom
import app.reflect.SecureUtils
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.library.diagnostics.IBGDiagnostics
import okhttp3.Call

class Stage3Task(
    @JvmField val trackerRef: CallTimingTracker,
    @JvmField val call: Call,
    @JvmField val metricCapture: EventTimeMetricCapture
) : Runnable {
    override fun run() {
        try {
            trackerRef.putCaptureAtFirst(call, metricCapture)
            trackerRef.putCaptureAt(call, 3, metricCapture)
        } catch (t: Throwable) {
            val message = t.message
            IBGDiagnostics.reportNonFatal(
                t,
                SecureUtils.decode("", (MersenneRandom.seed() xor 0xffffff92.toInt()).toShort()) + message
            )
        }
    }
}
