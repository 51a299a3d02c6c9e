package sdk.pendo.io.screen

import android.app.Activity
import java.lang.ref.WeakReference
import org.json.JSONObject
import sdk.pendo.io.Pendo

/**
 * The screen capture for the guide designer: the activity being captured, and the capture's settings that the
 * SDK reports with its captures and its app state.
 */
object CaptureSettings {

    @Volatile
    private var capturedActivity: WeakReference<Activity>? = null

    @Volatile
    private var options: Pendo.PendoOptions? = null

    fun apply(pendoOptions: Pendo.PendoOptions?) {
        options = pendoOptions
    }

    /** Drops a capture whose activity is gone. */
    fun refresh() {
        if (capturedActivity?.get()?.isFinishing != false) {
            capturedActivity = null
        }
    }

    fun isEnabled(): Boolean = capturedActivity?.get() != null

    fun startCapture(activity: Activity) {
        capturedActivity = WeakReference(activity)
    }

    fun stopCapture(activity: Activity) {
        if (capturedActivity?.get() === activity) {
            capturedActivity = null
        }
    }

    /** The capture's settings: whether a capture runs, and on which screen. */
    fun buildSettingsJson(): JSONObject = JSONObject().apply {
        put("enabled", isEnabled())
        capturedActivity?.get()?.let { put("screen", it.javaClass.simpleName) }
    }

    fun getSettings(): JSONObject = buildSettingsJson()

    /** Names the screen that a Xamarin host shows. */
    interface XamarinBridge {
        val screenId: String?
    }

    /** The Xamarin host's bridge (set by a Xamarin app). */
    @Volatile
    var xamarinBridge: XamarinBridge? = null

    /** Whether fragments inside scroll views are left out of the screen id. */
    @Volatile
    var isScrollCheckEnabled: Boolean = false
}

