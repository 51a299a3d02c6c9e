package sdk.pendo.io.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Collects the views of the shown screen; view changes it makes run on the main dispatcher. */
class ViewElementCollector {

    /** A view as the SDK reports a click on it: its class, its id's name, its text and its description. */
    @Throws(org.json.JSONException::class)
    fun viewToJson(view: View): JSONObject = JSONObject().apply {
        put("className", view.javaClass.name)
        if (view.id != View.NO_ID) {
            put("id", try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { view.id.toString() })
        }
        (view as? TextView)?.text?.let { put("text", it.toString()) }
        view.contentDescription?.let { put("contentDescription", it.toString()) }
    }

    /**
     * The window of the activity that its screen is read from: its decor view and window type ([topMost] asks
     * for the top window of the activity; the activity's own window is the one the app can reach).
     */
    @JvmOverloads
    fun findWindowInfo(activity: Activity, topMost: Boolean = false): ViewHelper.WindowInfo? {
        val window = activity.window ?: return null
        val decorView = window.peekDecorView() ?: return null
        return ViewHelper.WindowInfo(WeakReference(decorView), window.attributes.type)
    }

    /**
     * Checks the view on the main dispatcher: a view that the user can click gets the SDK's click action for
     * accessibility services, so that their clicks are tracked too.
     */
    fun scheduleViewCheck(view: View) {
        GlobalScope.launch(getMainDispatcher()) {
            if (makeClickableIfNeeded(view)) {
                addClickAccessibilityAction(view)
            }
        }
    }

    /** Checks the view and every view under it ([scheduleViewCheck]), without describing them. */
    fun walkViewTree(view: View) {
        scheduleViewCheck(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                walkViewTree(view.getChildAt(i))
            }
        }
    }

    /** The indexes of the group's children, in the order they are read. */
    fun getChildIndexRange(viewGroup: ViewGroup): IntRange = 0 until viewGroup.childCount

    companion object {
        @JvmField
        val instance = ViewElementCollector()

        @JvmStatic
        fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
    }
}
