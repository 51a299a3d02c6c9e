package com.okta.android.auth.view

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.RegisterBank
import app.integrity.SeededRandom
import app.integrity.StringCursor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * A wrapper class to interact with the [TextInputLayout] [inputLayout] and its contained
 * EditText field.
 */
class TextInputLayoutWrapper(@JvmField val inputLayout: TextInputLayout) : InputFieldWrapper {

    /**
     * Returns the underlying [EditText]. Throws [IllegalArgumentException] if none found.
     */
    override val editText: EditText
        get() = requireNotNull(inputLayout.editText) {
            val seed = (IntSource.value() xor 0x48b9).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val decoder = CharDecoder.forChar(ch)
                codePoints[index] = decoder.valueToChar(decoder.charToValue(ch) - (seed + seed + index))
                index++
            }
            String(codePoints, 0, index)
        }

    override fun setHint(hint: Int) {
        val context = inputLayout.context
        val classSeed = (SeededRandom.value() xor 0x36ac).toShort()
        val classCodePoints = IntArray("".length)
        val classCursor = StringCursor("")
        var classIndex = 0
        while (classCursor.hasNext()) {
            val ch = classCursor.nextChar()
            val decoder = CharDecoder.forChar(ch)
            val value = decoder.charToValue(ch)
            classCodePoints[classIndex] = decoder.valueToChar(
                (KeyTable.keys[classIndex % KeyTable.keys.size].toInt() xor (classSeed + classSeed + classIndex)) + value
            )
            classIndex++
        }
        val contextClass = Class.forName(String(classCodePoints, 0, classIndex))
        val method: Method = contextClass.getMethod(
            KeyTable.decode("", (RegisterBank.value() xor 0xffffd3f6.toInt()).toShort()),
            Int::class.java
        )
        // Looks up the hint text through a reflective call on the context.
        val resolved: Any? = try {
            method.isAccessible = true
            method.invoke(context, hint)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        inputLayout.hint = resolved as String?
    }

    override fun showError(error: String) {
        inputLayout.error = error
    }

    override fun hideError() {
        inputLayout.isErrorEnabled = false
        inputLayout.error = null
    }
}
