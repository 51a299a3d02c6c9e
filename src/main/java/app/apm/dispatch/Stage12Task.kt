package app.apm.dispatch

import app.reflect.LongTable
import app.reflect.ProtocolUtils
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.library.diagnostics.IBGDiagnostics
import okhttp3.Call

class Stage12Task(
    @JvmField val trackerRef: CallTimingTracker,
    @JvmField val call: Call,
    @JvmField val metricCapture: EventTimeMetricCapture
) : Runnable {
    override fun run() {
        try {
            trackerRef.putCaptureAt(call, 12, metricCapture)
        } catch (t: Throwable) {
            val message = t.message
            IBGDiagnostics.reportNonFatal(
                t,
                ProtocolUtils.decode(
                    "",
                    (LongTable.seed() xor 0x6bcb).toShort(),
                    (LongTable.seed() xor 0x84e).toShort()
                ) + message
            )
        }
    }
}
