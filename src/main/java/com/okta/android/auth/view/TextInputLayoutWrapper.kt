package com.okta.android.auth.view

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.StringCursor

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
        // its hidden class and method names are empty: the direct call they name
        inputLayout.hint = context.getString(hint)
    }

    override fun showError(error: String) {
        inputLayout.error = error
    }

    override fun hideError() {
        inputLayout.isErrorEnabled = false
        inputLayout.error = null
    }
}
