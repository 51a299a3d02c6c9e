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
            val method = Class.forName(
                TextDecoder.decode(
                    "",
                    (SaltSource.key() xor 0xffffa941.toInt()).toShort(),
                    (SaltSource.key() xor 0xffffea59.toInt()).toShort()
                )
            ).getMethod(
                StringDecoder.decodeMemberName("", (SeedSource.key() xor 0x6f0c).toShort()),
                Int::class.javaPrimitiveType,
                Array<Any>::class.java
            )
            val result = try {
                method.isAccessible = true
                method.invoke(context, titleRes, args)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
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
            val method = Class.forName(String(classCodes, 0, length)).getMethod(
                NameDecoder.decode(
                    "",
                    (OffsetSource.key() xor 0x6b38).toShort(),
                    (OffsetSource.key() xor 0x51fa).toShort()
                ),
                Int::class.javaPrimitiveType
            )
            val result = try {
                method.isAccessible = true
                method.invoke(context, titleRes)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            result as CharSequence
        }
        descriptionView.text = descriptionArgsRes?.let {
            val context = itemView.context
            val args = convertResArrayToCharSequenceArray(descriptionArgsRes).copyOf()
            val contextClass = Class.forName(
                PairKeyDecoder.decode(
                    "",
                    (SaltSource.key() xor 0xffff97cf.toInt()).toShort(),
                    (SaltSource.key() xor 0xfffff206.toInt()).toShort()
                )
            )
            val nameKey = (SaltSource.key() xor 0xffff9caf.toInt()).toShort()
            val nameCodes = IntArray("".length)
            val nameCursor = StringCursor("")
            var length = 0
            while (nameCursor.hasNext()) {
                val codePoint = nameCursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                nameCodes[length] = decoder.fromValue(decoder.toValue(codePoint) - (nameKey + length))
                length++
            }
            val method = contextClass.getMethod(
                String(nameCodes, 0, length),
                Int::class.javaPrimitiveType,
                Array<Any>::class.java
            )
            val result = try {
                method.isAccessible = true
                method.invoke(context, descriptionRes, args)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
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
            val method = Class.forName(String(classCodes, 0, length)).getMethod(
                DualKeyDecoder.decode("", (TweakSource.key() xor 0x497b).toShort()),
                Int::class.javaPrimitiveType
            )
            val result = try {
                method.isAccessible = true
                method.invoke(context, descriptionRes)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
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
        val iconMethod = Class.forName(String(iconClassCodes, 0, iconClassLength)).getMethod(
            DualKeyDecoder.decode(
                "",
                (MaskSource.key() xor 0x6427).toShort(),
                (MaskSource.key() xor 0x615c).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        val iconResult = try {
            iconMethod.isAccessible = true
            iconMethod.invoke(context, iconAccessibilityDescriptionRes)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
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
            val method = Class.forName(String(classCodes, 0, length)).getMethod(
                KeyTable.decode("", (SaltSource.key() xor 0xffffb2ee.toInt()).toShort()),
                Int::class.javaPrimitiveType
            )
            val result = try {
                method.isAccessible = true
                method.invoke(buttonContext, buttonRes)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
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
            val contextClass = Class.forName(
                StringDecoder.decodeText("", (ShiftSource.key() xor 0xffffee11.toInt()).toShort())
            )
            val nameKey = (PadSource.key() xor 0xffff8788.toInt()).toShort()
            val nameCodes = IntArray("".length)
            val nameCursor = StringCursor("")
            var length = 0
            while (nameCursor.hasNext()) {
                val codePoint = nameCursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                nameCodes[length] =
                    decoder.fromValue(decoder.toValue(codePoint) - (nameKey + nameKey + nameKey + length))
                length++
            }
            val method = contextClass.getMethod(String(nameCodes, 0, length), Int::class.javaPrimitiveType)
            val result = try {
                method.isAccessible = true
                method.invoke(context, it)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            result as CharSequence?
        }.toTypedArray()
    }

}
