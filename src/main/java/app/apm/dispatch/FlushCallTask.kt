package app.apm.dispatch

import app.reflect.ApkUtil
import app.reflect.MersenneRandom
import com.instabug.library.diagnostics.IBGDiagnostics
import okhttp3.Call

class FlushCallTask(
    @JvmField val trackerRef: CallTimingTracker,
    @JvmField val call: Call
) : Runnable {
    override fun run() {
        try {
            trackerRef.callStore.callCancel(call)
            trackerRef.resetCaptures(call)
        } catch (t: Throwable) {
            val message = t.message
            IBGDiagnostics.reportNonFatal(
                t,
                ApkUtil.decode("", (MersenneRandom.seed() xor 0xffffcd01.toInt()).toShort()) + message
            )
        }
    }
}
