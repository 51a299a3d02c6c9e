package com.instabug.library.internal.utils.memory

import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.settings.SettingsManager
import org.json.JSONObject
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u3bfu5d7
import app.reflect.u43fu5d7
import app.reflect.u44a

internal object LowMemoryManager {

    @JvmStatic
    var paused = false

    @JvmStatic
    fun reportAndPause() {
        if (isFeatureEnabled()) {
            val exceptionShift = (u3bf.ρ() xor 0xffff92cb.toInt()).toShort().toInt()
            val exception = LowMemoryException(decode("") { index, code -> exceptionShift + index + code })
            val reportShift = (u43fu5d7.___22() xor 0xfffff840.toInt()).toShort().toInt()
            val reportOffset = (u43fu5d7.___22() xor 0xfffff793.toInt()).toShort().toInt()
            IBGDiagnostics.reportNonFatal(
                exception,
                decode("") { index, code -> reportShift + index + code - reportOffset },
                1
            )
            Instabug.pauseSdk()
            paused = true
        }
    }

    @JvmStatic
    fun applyFeatureFlag(json: JSONObject) {
        val readShift = (u3bfu5d7.亰() xor 0x1e8f).toShort().toInt()
        val enabled = json.optBoolean(
            decode("") { index, code -> code - (readShift + readShift + readShift + index) },
            false
        )
        val settings = SettingsManager.getInstance()
        val writeShift = (u3bf.ρ() xor 0xffff9fdb.toInt()).toShort().toInt()
        settings.setFeatureEnabled(
            decode("") { index, code -> writeShift + writeShift + index + code },
            enabled
        )
    }

    private fun isFeatureEnabled(): Boolean {
        val settings = SettingsManager.getInstance()
        val keyShift = (u3bf.ρ() xor 0xffffdf63.toInt()).toShort().toInt()
        return settings.getFeatureState(
            decode("") { index, code -> (keyShift xor index) + code },
            false
        ) == Feature.State.ENABLED
    }

    // Rebuilds a string from its encoded code points, mapping each one through [shift].
    private fun decode(encoded: String, shift: (index: Int, code: Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val cursor = u44a(encoded)
        var index = 0
        while (cursor.ҁ()) {
            val codePoint = cursor.Щ()
            val glyph = u3bdu5d7.___12(codePoint)
            codePoints[index] = glyph.П(shift(index, glyph.щ(codePoint)))
            index++
        }
        return String(codePoints, 0, index)
    }
}
