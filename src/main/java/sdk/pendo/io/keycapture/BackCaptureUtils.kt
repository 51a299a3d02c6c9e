package sdk.pendo.io.keycapture

import android.view.View
import sdk.pendo.io.backcapture.BackCaptureKeyListener
import sdk.pendo.io.touch.DelegateView
import sdk.pendo.io.views.custom.PendoBackCapture
import stringcodec.CodePointMapper
import app.reflect.SeedSource
import app.reflect.TextCursor
import stringcodec.TextDecoder

/**
 * Static helper utilities for the back-capture system.
 *
 * Handles saving/restoring [View.OnKeyListener] instances and
 * installing [BackCaptureKeyListener] on views.
 */
internal object BackCaptureUtils {

    /** Key listeners replaced by [installBackCapture], keyed by the view's hash code. */
    @JvmField
    val savedKeyListeners = HashMap<Int, View.OnKeyListener?>()

    /**
     * Reads the [View.OnKeyListener] currently set on [view] via reflection.
     *
     * @return the existing [View.OnKeyListener], or null if it cannot be read.
     */
    @JvmStatic
    fun readOnKeyListener(view: View): View.OnKeyListener? {
        // The reflected field names are stored encoded and decoded at runtime.
        val holderKey = (SeedSource.value() xor 0x52a3).toShort()
        val holderCodes = IntArray("".length)
        val holderCursor = TextCursor("")
        var holderIndex = 0
        while (holderCursor.hasNext()) {
            val codePoint = holderCursor.next()
            val mapper = CodePointMapper.of(codePoint)
            holderCodes[holderIndex] =
                mapper.fromOffset(mapper.toOffset(codePoint) - (holderKey + holderKey + holderKey + holderIndex))
            holderIndex++
        }
        val holderFieldName = String(holderCodes, 0, holderIndex)
        return try {
            val viewClass = View::class.java
            val holderField = viewClass.getDeclaredField(holderFieldName)
            holderField.setAccessible(true)
            val holder = holderField.get(view) ?: return null

            val holderClass: Class<*> = holder.javaClass
            val keyField = holderClass.getDeclaredField(
                TextDecoder.decode("", (SeedSource.value() xor 0x6245).toShort())
            )
            if (keyField == null) return null
            keyField.setAccessible(true)
            keyField.get(holder) as? View.OnKeyListener
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Installs [BackCaptureKeyListener] on [view], wrapping any existing [View.OnKeyListener].
     *
     * The original listener is stored so it can be restored later via [restoreOnKeyListener].
     * If [view] is already a [PendoBackCapture] or already has a [BackCaptureKeyListener],
     * it is skipped.
     *
     * @param view the view to install the listener on.
     * @param pendoBackCapture the capture target passed to the installed listener.
     * @return false if the view was null, true otherwise.
     */
    @JvmStatic
    fun installBackCapture(view: View?, pendoBackCapture: PendoBackCapture?): Boolean {
        if (view == null) return false
        if (view is PendoBackCapture) return true

        val existingListener = readOnKeyListener(view)
        if (existingListener is BackCaptureKeyListener) return true

        savedKeyListeners[view.hashCode()] = existingListener
        view.setOnKeyListener(BackCaptureKeyListener(existingListener, pendoBackCapture))
        return true
    }

    /**
     * Checks whether [view] carries the SDK's own [DelegateView]. A [DelegateView] with any
     * other owner is marked as owned by the external API.
     *
     * @param view the view whose [android.view.TouchDelegate] is checked.
     * @return true if the SDK owns the [android.view.TouchDelegate], false otherwise.
     */
    @JvmStatic
    fun claimTouchDelegate(view: View?): Boolean {
        val existingDelegate = view?.touchDelegate ?: return false
        val touchDelegate = (existingDelegate as? DelegateView) ?: return false

        return if (touchDelegate.owner == DelegateView.TouchDelegateOwner.PENDO_TOUCH_DELEGATE) {
            true
        } else {
            touchDelegate.owner = DelegateView.TouchDelegateOwner.EXTERNAL_API
            false
        }
    }

    /**
     * Restores the previously saved [View.OnKeyListener] on [view] and removes it from the internal map.
     *
     * If [view] is already a [PendoBackCapture], restoration is skipped.
     *
     * @param view the view to restore the original [View.OnKeyListener] on.
     */
    @JvmStatic
    fun restoreOnKeyListener(view: View?) {
        if (view == null) return
        if (view is PendoBackCapture) return

        val savedListener = savedKeyListeners.remove(view.hashCode())
        view.setOnKeyListener(savedListener)
    }

}
