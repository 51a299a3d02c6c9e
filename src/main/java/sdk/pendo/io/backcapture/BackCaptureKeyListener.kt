package sdk.pendo.io.backcapture

import android.view.KeyEvent
import android.view.View
import sdk.pendo.io.views.custom.PendoBackCapture

/**
 * The key listener that [sdk.pendo.io.keycapture.BackCaptureUtils] sets on a view: a back press (on key up)
 * goes to [pendoBackCapture] first; every key the capture doesn't take goes on to the view's own listener.
 */
class BackCaptureKeyListener(
    val wrappedListener: View.OnKeyListener?,
    val pendoBackCapture: PendoBackCapture?
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP &&
            pendoBackCapture?.onBackCaptured() == true
        ) {
            return true
        }
        return wrappedListener?.onKey(v, keyCode, event) ?: false
    }
}
