package com.okta.android.auth.view

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes

/** A text input field with its error display, over either a plain EditText or a TextInputLayout. */
interface InputFieldWrapper {
    val editText: EditText

    val text: Editable?
        get() = editText.text

    fun showError(error: String)

    fun hideError()

    fun setHint(@StringRes hint: Int)

    fun setEditLineColor(@ColorInt color: Int) {
        editText.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun addTextChangedListener(watcher: TextWatcher) {
        editText.addTextChangedListener(watcher)
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        editText.setOnEditorActionListener(listener)
    }

    fun setOnFocusChangeListener(listener: View.OnFocusChangeListener) {
        editText.onFocusChangeListener = listener
    }
}
