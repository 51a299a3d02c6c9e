package sdk.pendo.io.actions

import android.view.View

import java.lang.ref.WeakReference

import org.json.JSONObject

import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u44a
import app.reflect.u4e4bu41f
import app.reflect.u5da
import app.reflect.ue16

data class ElementInfoAndViewRef(
    val retroElement: JSONObject,
    val viewReference: WeakReference<View>,
    val matchingTrigger: ActivationManager.Trigger
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val prefixKey = (u3bf.ρ() xor 0xffffdd51.toInt()).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = u44a("")
        var prefixLength = 0
        while (prefixCursor.ҁ()) {
            val code = prefixCursor.Щ()
            val mapper = u3bdu5d7.___12(code)
            prefixCodes[prefixLength] = mapper.П(prefixKey + prefixKey + prefixLength + mapper.щ(code))
            prefixLength++
        }
        builder.append(String(prefixCodes, 0, prefixLength))
        builder.append(retroElement)
        builder.append(u4e4bu41f.й("", (u5da.乊() xor 0x5612).toShort()))
        builder.append(viewReference)
        val triggerKey = (ue16.亱() xor 0xffffbd3e.toInt()).toShort()
        val triggerOffset = (ue16.亱() xor 0xffffa8c8.toInt()).toShort()
        val triggerCodes = IntArray("".length)
        val triggerCursor = u44a("")
        var triggerLength = 0
        while (triggerCursor.ҁ()) {
            val code = triggerCursor.Щ()
            val mapper = u3bdu5d7.___12(code)
            triggerCodes[triggerLength] = mapper.П(triggerKey + triggerLength + mapper.щ(code) - triggerOffset)
            triggerLength++
        }
        builder.append(String(triggerCodes, 0, triggerLength))
        builder.append(matchingTrigger)
        builder.append(')')
        return builder.toString()
    }
}
