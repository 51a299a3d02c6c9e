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
        val titleClass = Class.forName(String(titleClassChars, 0, titleClassLength))
        val titleMethodKey = (BetaSeed.value() xor 0xffff9437.toInt()).toShort()
        val titleMethodChars = IntArray("".length)
        val titleMethodCursor = StringCursor("")
        var titleMethodLength = 0
        while (titleMethodCursor.hasNext()) {
            val ch = titleMethodCursor.next()
            val decoder = CharDecoder.forChar(ch)
            titleMethodChars[titleMethodLength] = decoder.write(
                decoder.read(ch) - (KeyTable.keys[titleMethodLength % KeyTable.keys.size] xor (titleMethodKey + titleMethodLength))
            )
            titleMethodLength++
        }
        val titleMethod = titleClass.getMethod(String(titleMethodChars, 0, titleMethodLength), Int::class.javaPrimitiveType)
        val title = try {
            titleMethod.isAccessible = true
            titleMethod.invoke(context, textStringRes)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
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
            val parameterClass = Class.forName(String(parameterClassChars, 0, parameterClassLength))
            val parameterMethodKey = (DeltaSeed.value() xor 0x43de).toShort()
            val parameterMethodChars = IntArray("".length)
            val parameterMethodCursor = StringCursor("")
            var parameterMethodLength = 0
            while (parameterMethodCursor.hasNext()) {
                val ch = parameterMethodCursor.next()
                val decoder = CharDecoder.forChar(ch)
                parameterMethodChars[parameterMethodLength] = decoder.write(decoder.read(ch) - (parameterMethodKey + parameterMethodKey + parameterMethodLength))
                parameterMethodLength++
            }
            val formatArgs = arrayOfNulls<Any>(1)
            val parameterMethod = parameterClass.getMethod(String(parameterMethodChars, 0, parameterMethodLength), Int::class.javaPrimitiveType)
            val parameter = try {
                parameterMethod.isAccessible = true
                parameterMethod.invoke(context, descriptionStringParameterRes)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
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
            val formatClass = Class.forName(String(formatClassChars, 0, formatClassLength))
            val formatMethodKey = (ZetaSeed.value() xor 0xffff8918.toInt()).toShort()
            val formatMethodChars = IntArray("".length)
            val formatMethodCursor = StringCursor("")
            var formatMethodLength = 0
            while (formatMethodCursor.hasNext()) {
                val ch = formatMethodCursor.next()
                val decoder = CharDecoder.forChar(ch)
                formatMethodChars[formatMethodLength] = decoder.write(decoder.read(ch) - (formatMethodKey + formatMethodKey + formatMethodKey + formatMethodLength))
                formatMethodLength++
            }
            val formatMethod = formatClass.getMethod(
                String(formatMethodChars, 0, formatMethodLength),
                Int::class.javaPrimitiveType,
                Array<Any>::class.java
            )
            val formatted = try {
                formatMethod.isAccessible = true
                formatMethod.invoke(context, descriptionStringRes, formatArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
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
            val descriptionClass = Class.forName(String(descriptionClassChars, 0, descriptionClassLength))
            val descriptionMethod = descriptionClass.getMethod(
                StringDecoder.decode(
                    "",
                    (EtaSeed.value() xor 0xfffff3ee.toInt()).toShort(),
                    (EtaSeed.value() xor 0xffffb29b.toInt()).toShort()
                ),
                Int::class.javaPrimitiveType
            )
            val description = try {
                descriptionMethod.isAccessible = true
                descriptionMethod.invoke(context, descriptionStringRes)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            description as CharSequence
        }
        actionButtonView.visibility = View.VISIBLE
        val buttonClass = Class.forName(
            TextDecoder.decode(
                "",
                (EpsilonSeed.value() xor 0xffff9b15.toInt()).toShort(),
                (EpsilonSeed.value() xor 0xffffd58f.toInt()).toShort()
            )
        )
        val buttonMethodKey = (EtaSeed.value() xor 0xffffa8ed.toInt()).toShort()
        val buttonMethodStep = (EtaSeed.value() xor 0xffff9097.toInt()).toShort()
        val buttonMethodChars = IntArray("".length)
        val buttonMethodCursor = StringCursor("")
        var buttonMethodLength = 0
        while (buttonMethodCursor.hasNext()) {
            val ch = buttonMethodCursor.next()
            val decoder = CharDecoder.forChar(ch)
            buttonMethodChars[buttonMethodLength] = decoder.write(((buttonMethodLength * buttonMethodStep) xor buttonMethodKey.toInt()) + decoder.read(ch))
            buttonMethodLength++
        }
        val buttonMethod = buttonClass.getMethod(String(buttonMethodChars, 0, buttonMethodLength), Int::class.javaPrimitiveType)
        val buttonText = try {
            buttonMethod.isAccessible = true
            buttonMethod.invoke(context, buttonTextStringRes)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        actionButtonView.text = buttonText as CharSequence?
        actionButtonView.setOnClickListener(listener)
    }
}
