package com.okta.android.auth.activity

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.integrity.CharDecoder
import app.integrity.DualKeyDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.NameDecoder
import app.integrity.OffsetSource
import app.integrity.PadSource
import app.integrity.PairKeyDecoder
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.ShiftSource
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextDecoder
import app.integrity.TweakSource
import com.okta.android.auth.databinding.ManageAccountErrorBinding
import com.okta.android.auth.util.AccessibilityUtil
import java.lang.reflect.InvocationTargetException

class AccountErrorViewHolder(manageAccountErrorBinding: ManageAccountErrorBinding) :
    ManageAccountViewHolder(manageAccountErrorBinding.root) {

    @JvmField
    val titleView: TextView = manageAccountErrorBinding.manageAccountErrorTitle
    @JvmField
    val descriptionView: TextView = manageAccountErrorBinding.manageAccountErrorDescription
    @JvmField
    val buttonView: Button = manageAccountErrorBinding.manageAccountErrorActionButton
    @JvmField
    val iconView: ImageView = manageAccountErrorBinding.manageAccountErrorIcon
    @JvmField
    val nextArrowView: ImageView = manageAccountErrorBinding.manageAccountErrorNextarrowImageView

    fun setTextAndListener(
        @StringRes titleRes: Int,
        titleArgsRes: Array<Int>? = null,
        @StringRes descriptionRes: Int,
        descriptionArgsRes: Array<Int>? = null,
        @StringRes buttonRes: Int?,
        @DrawableRes iconRes: Int,
        @StringRes iconAccessibilityDescriptionRes: Int,
        showNextArrow: Boolean,
        onClickListener: View.OnClickListener?
    ) {
        // Context methods are invoked reflectively through encoded class and method names
        titleView.text = titleArgsRes?.let {
            val context = itemView.context
            val args = convertResArrayToCharSequenceArray(titleArgsRes).copyOf()
            val result = context.getString(titleRes, *args)
            result as String?
        } ?: run {
            val context = itemView.context
            val classKey = (ShiftSource.key() xor 0xffffe495.toInt()).toShort()
            val classStep = (ShiftSource.key() xor 0xffffffdd.toInt()).toShort()
            val classCodes = IntArray("".length)
            val classCursor = StringCursor("")
            var length = 0
            while (classCursor.hasNext()) {
                val codePoint = classCursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                classCodes[length] =
                    decoder.fromValue(decoder.toValue(codePoint) - (length * classStep xor classKey.toInt()))
                length++
            }
            val result = context.getString(titleRes)
            result as CharSequence
        }
        descriptionView.text = descriptionArgsRes?.let {
            val context = itemView.context
            val args = convertResArrayToCharSequenceArray(descriptionArgsRes).copyOf()
            val result = context.getString(descriptionRes, *args)
            result as String?
        } ?: run {
            val context = itemView.context
            val classKey = (PadSource.key() xor 0xffff9a88.toInt()).toShort()
            val classStep = (PadSource.key() xor 0xffffa82d.toInt()).toShort()
            val classCodes = IntArray("".length)
            val classCursor = StringCursor("")
            var length = 0
            while (classCursor.hasNext()) {
                val codePoint = classCursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                classCodes[length] = decoder.fromValue(classKey + length + decoder.toValue(codePoint) + classStep)
                length++
            }
            val result = context.getString(descriptionRes)
            result as CharSequence
        }
        iconView.setImageResource(iconRes)

        val context = itemView.context
        val iconClassKey = (MaskSource.key() xor 0x4d3b).toShort()
        val iconClassCodes = IntArray("".length)
        val iconClassCursor = StringCursor("")
        var iconClassLength = 0
        while (iconClassCursor.hasNext()) {
            val codePoint = iconClassCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            iconClassCodes[iconClassLength] =
                decoder.fromValue(decoder.toValue(codePoint) - (iconClassKey.toInt() xor iconClassLength))
            iconClassLength++
        }
        val iconResult = context.getString(iconAccessibilityDescriptionRes)
        val iconDescription = AccessibilityUtil.adjustStringWithPeriod(iconResult as String)
        val title = AccessibilityUtil.adjustStringWithPeriod(titleView.text.toString())
        val description = AccessibilityUtil.adjustStringWithPeriod(descriptionView.text.toString())
        val separatorKey = (ShiftSource.key() xor 0xffff8523.toInt()).toShort()
        val separatorCodes = IntArray("".length)
        val separatorCursor = StringCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val codePoint = separatorCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            separatorCodes[separatorLength] =
                decoder.fromValue(separatorKey + separatorKey + separatorLength + decoder.toValue(codePoint))
            separatorLength++
        }
        val separator = String(separatorCodes, 0, separatorLength)
        itemView.contentDescription = "$iconDescription$separator$title$separator$description"

        if (showNextArrow) {
            AccessibilityUtil.adjustViewAsButton(itemView)
        }
        nextArrowView.visibility = if (showNextArrow) View.VISIBLE else View.GONE

        if (buttonRes != null) {
            val buttonContext = itemView.context
            val classKey = (KeySource.key() xor 0xffffa7da.toInt()).toShort()
            val classStep = (KeySource.key() xor 0xfffffe16.toInt()).toShort()
            val classCodes = IntArray("".length)
            val classCursor = StringCursor("")
            var length = 0
            while (classCursor.hasNext()) {
                val codePoint = classCursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                classCodes[length] = decoder.fromValue(classKey + length + decoder.toValue(codePoint) - classStep)
                length++
            }
            val result = buttonContext.getString(buttonRes)
            buttonView.text = result as CharSequence?
            buttonView.visibility = View.VISIBLE
        } else {
            buttonView.visibility = View.GONE
        }

        if (onClickListener != null) {
            buttonView.setOnClickListener(onClickListener)
            if (showNextArrow) {
                itemView.setOnClickListener(onClickListener)
            }
        }
    }

    private fun convertResArrayToCharSequenceArray(argsRes: Array<Int>): Array<CharSequence?> {
        return argsRes.map {
            val context = itemView.context
            val result = context.getString(it)
            result as CharSequence?
        }.toTypedArray()
    }

}
