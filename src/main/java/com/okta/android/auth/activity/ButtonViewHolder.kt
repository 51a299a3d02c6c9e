package com.okta.android.auth.activity

import android.view.View
import androidx.annotation.StringRes
import com.okta.android.auth.databinding.ManageAccountButtonBinding
import integrity.AlphaSeed
import integrity.BetaSeed
import app.integrity.CharDecoder
import integrity.DeltaSeed
import integrity.EpsilonSeed
import integrity.EtaSeed
import integrity.GammaSeed
import app.integrity.KeyTable
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TextDecoder
import integrity.ZetaSeed
import java.lang.reflect.InvocationTargetException

class ButtonViewHolder(manageAccountButtonBinding: ManageAccountButtonBinding) : ManageAccountViewHolder(manageAccountButtonBinding.root) {
    val titleView = manageAccountButtonBinding.manageAccountButtonTitle
    val descriptionView = manageAccountButtonBinding.manageAccountButtonDescription
    val actionButtonView = manageAccountButtonBinding.manageAccountSetupButton

    fun setTextAndDescriptionAndListener(
        @StringRes textStringRes: Int,
        @StringRes descriptionStringRes: Int,
        @StringRes buttonTextStringRes: Int,
        listener: View.OnClickListener,
        @StringRes descriptionStringParameterRes: Int? = null
    ) {
        val context = itemView.context
        // Resource strings are looked up reflectively through encoded class and method names.
        val titleClassKey = (AlphaSeed.value() xor 0x2e8a).toShort()
        val titleClassChars = IntArray("".length)
        val titleClassCursor = StringCursor("")
        var titleClassLength = 0
        while (titleClassCursor.hasNext()) {
            val ch = titleClassCursor.next()
            val decoder = CharDecoder.forChar(ch)
            titleClassChars[titleClassLength] = decoder.write(titleClassKey + titleClassKey + titleClassLength + decoder.read(ch))
            titleClassLength++
        }
        val title = context.getString(textStringRes)
        titleView.text = title as CharSequence?
        descriptionView.text = descriptionStringParameterRes?.let {
            val parameterClassKey = (GammaSeed.value() xor 0x7a8a).toShort()
            val parameterClassOffset = (GammaSeed.value() xor 0x5fc7).toShort()
            val parameterClassChars = IntArray("".length)
            val parameterClassCursor = StringCursor("")
            var parameterClassLength = 0
            while (parameterClassCursor.hasNext()) {
                val ch = parameterClassCursor.next()
                val decoder = CharDecoder.forChar(ch)
                parameterClassChars[parameterClassLength] = decoder.write(parameterClassKey + parameterClassLength + decoder.read(ch) - parameterClassOffset)
                parameterClassLength++
            }
            val formatArgs = arrayOfNulls<Any>(1)
            val parameter = context.getString(descriptionStringParameterRes)
            formatArgs[0] = parameter as CharSequence?
            val formatClassKey = (EpsilonSeed.value() xor 0xffff9357.toInt()).toShort()
            val formatClassChars = IntArray("".length)
            val formatClassCursor = StringCursor("")
            var formatClassLength = 0
            while (formatClassCursor.hasNext()) {
                val ch = formatClassCursor.next()
                val decoder = CharDecoder.forChar(ch)
                val value = decoder.read(ch)
                formatClassChars[formatClassLength] = decoder.write(
                    (KeyTable.keys[formatClassLength % KeyTable.keys.size] xor (formatClassKey + formatClassKey + formatClassLength)) + value
                )
                formatClassLength++
            }
            val formatted = context.getString(descriptionStringRes, *formatArgs)
            formatted as String?
        } ?: run {
            val descriptionClassKey = (AlphaSeed.value() xor 0x2030).toShort()
            val descriptionClassOffset = (AlphaSeed.value() xor 0x10c8).toShort()
            val descriptionClassChars = IntArray("".length)
            val descriptionClassCursor = StringCursor("")
            var descriptionClassLength = 0
            while (descriptionClassCursor.hasNext()) {
                val ch = descriptionClassCursor.next()
                val decoder = CharDecoder.forChar(ch)
                descriptionClassChars[descriptionClassLength] = decoder.write(decoder.read(ch) - (descriptionClassKey + descriptionClassLength) + descriptionClassOffset)
                descriptionClassLength++
            }
            val description = context.getString(descriptionStringRes)
            description as CharSequence
        }
        actionButtonView.visibility = View.VISIBLE
        val buttonText = context.getString(buttonTextStringRes)
        actionButtonView.text = buttonText as CharSequence?
        actionButtonView.setOnClickListener(listener)
    }
}
