package app.apm.dispatch

import app.reflect.ClassHashCache
import app.reflect.ReflectUtil
import com.instabug.apm.model.EventTimeMetricCapture
import com.instabug.library.diagnostics.IBGDiagnostics
import okhttp3.Call

/** Passes [capture] for [call] to [CallTimingTracker.putCaptureAt] with code 11, reporting failures as non-fatal. */
class CaptureUploadTask(
    @JvmField val executor: CallTimingTracker,
    @JvmField val call: Call,
    @JvmField val capture: EventTimeMetricCapture,
) : Runnable {

    override fun run() {
        try {
            CallTimingTracker.putCaptureAt(executor, call, 11, capture)
        } catch (t: Throwable) {
            IBGDiagnostics.reportNonFatal(
                t,
                ReflectUtil.decodeStringOffset(
                    "",
                    (ClassHashCache.cachedClassHashInt() xor 0xffff8b80.toInt()).toShort(),
                    (ClassHashCache.cachedClassHashInt() xor 0xfffff15e.toInt()).toShort(),
                ) + t.message,
            )
        }
    }
}
