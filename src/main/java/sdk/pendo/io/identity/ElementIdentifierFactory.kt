package sdk.pendo.io.identity

import android.util.Base64
import android.view.View
import android.widget.TextView
import sdk.pendo.io.util.ViewElementCollector
import sdk.pendo.io.util.ViewHelper

/** Makes the identification of a screen element: what it is and, when asked for, the text it shows. */
object ElementIdentifierFactory {

    /**
     * The view's identification; [includeText] adds the text it shows (a container's first text view's text,
     * unless [excludeNestedText]).
     */
    @JvmStatic
    fun create(view: View, includeText: Boolean, excludeNestedText: Boolean): ElementIdentification {
        val text = when {
            !includeText -> null
            view is TextView -> view.text?.toString()
            excludeNestedText -> null
            else -> ViewHelper.findFirstTextView(view)?.text?.toString()
        }
        return ElementIdentification(view, text)
    }

    /** A view's identification and the text it shows. */
    class ElementIdentification(private val view: View, val text: String?) {

        /** The shown text as base64, or null when no text is taken. */
        val textBase64: String? = text?.let { Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP) }

        /** The element's identifier for retroactive analytics: the view as a click reports it, with the text taken. */
        fun createRetroElementIdentifier(): String? = try {
            ViewElementCollector.instance.viewToJson(view).apply {
                if (text != null) put("text", text) else remove("text")
            }.toString()
        } catch (e: Exception) {
            null
        }
    }
}
