package com.okta.android.auth.view

import android.text.TextWatcher
import android.text.method.KeyListener
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import com.okta.android.auth.R

class EditTextWrapper(
    override val editText: EditText,
    private val messageView: TextView,
    private val lineView: View,
) : InputFieldWrapper {

    private fun toggleError(show: Boolean, message: String? = null) {
        messageView.text = message
        messageView.visibility = if (show) View.VISIBLE else View.INVISIBLE
        val color =
            editText.resources.getColor(if (show) R.color.error_red else R.color.text_base)
        messageView.setTextColor(color)
        editText.setTextColor(color)
        lineView.setBackgroundColor(color)
    }

    override fun hideError() {
        toggleError(false)
    }

    override fun showError(error: String) {
        toggleError(true, error)
    }

    override fun setEditLineColor(@ColorInt color: Int) {
        lineView.setBackgroundColor(color)
    }

    override fun setHint(hint: Int) {
        editText.setHint(hint)
    }
}
