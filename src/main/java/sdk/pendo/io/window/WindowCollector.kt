package sdk.pendo.io.window

import android.graphics.Rect
import android.view.View

/** The app's windows as a screenshot takes them. */
class WindowCollector {

    /** One window: its root view and where it stands on the screen. */
    class WindowInfo(val view: View, val bounds: Rect)
}
