package sdk.pendo.io.util

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.CoroutineDispatcher
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers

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

    companion object {
        @JvmField
        val instance = ViewElementCollector()

        @JvmStatic
        fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
    }
}
