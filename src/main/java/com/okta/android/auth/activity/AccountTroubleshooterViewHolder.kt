package com.okta.android.auth.activity

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.okta.android.auth.databinding.ManageAccountTroubleshooterBinding
import com.okta.android.auth.util.AccessibilityUtil
import java.lang.reflect.InvocationTargetException
import app.integrity.CharDecoder
import app.integrity.MaskSource
import app.integrity.NameDecoder
import app.integrity.NonceSource
import app.integrity.OffsetSource
import app.integrity.PadSource
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.ShiftSource
import app.integrity.StringCipher
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.SymbolDecoder

/**
 * Holds the views of an account troubleshooter row.
 */
class AccountTroubleshooterViewHolder(manageAccountErrorBinding: ManageAccountTroubleshooterBinding) :
    ManageAccountViewHolder(manageAccountErrorBinding.root) {

    val titleView: TextView = manageAccountErrorBinding.manageAccountTroubleshooterTitle
    val descriptionView: TextView =
        manageAccountErrorBinding.manageAccountTroubleshooterDescription
    val statusImageView: ImageView =
        manageAccountErrorBinding.manageAccountTroubleshooterIcon

    /**
     * Looks up a method by name and invokes it on this context, rethrowing the cause of a failed invocation.
     */
    private fun Context.invokeByName(
        className: String,
        methodName: String,
        parameterTypes: Array<Class<*>>,
        args: Array<Any?>
    ): Any? {
        return if (args.size > 1) getString(args[0] as Int, *(args[1] as Array<*>)) else getString(args[0] as Int)
    }

    private fun convertResArrayToCharSequenceArray(argsRes: Array<Int>): Array<CharSequence?> =
        argsRes.map { arg ->
            val context = itemView.context
            val key = (MaskSource.value() xor 0xffffa244.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.of(code)
                codes[index] = decoder.encode(decoder.decode(code) - (key + key + index))
                index++
            }
            context.invokeByName(
                String(codes, 0, index),
                NameDecoder.decode("", (SeedSource.value() xor 0x56dc).toShort()),
                arrayOf(Int::class.javaPrimitiveType!!),
                arrayOf(arg)
            ) as CharSequence?
        }.toTypedArray()

    fun setTextAndListener(
        @StringRes titleRes: Int,
        titleArgsRes: Array<Int>? = null,
        @StringRes descriptionRes: Int,
        descriptionArgsRes: Array<Int>? = null,
        @DrawableRes statusIconRes: Int?,
        @StringRes statusIconAccessibilityDescriptionRes: Int? = null,
        onClickListener: View.OnClickListener
    ) {
        titleView.text = titleArgsRes?.let {
            val formatArgs = arrayOf<Any?>(*convertResArrayToCharSequenceArray(it))
            val className = SymbolDecoder.decode(
                "",
                (ShiftSource.value() xor 0x164).toShort(),
                (ShiftSource.value() xor 0x63cd).toShort()
            )
            val key = (OffsetSource.value() xor 0xfffff802.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.of(code)
                codes[index] = decoder.encode(key + key + key + index + decoder.decode(code))
                index++
            }
            itemView.context.invokeByName(
                className,
                String(codes, 0, index),
                arrayOf(Int::class.javaPrimitiveType!!, Array<Any>::class.java),
                arrayOf(titleRes, formatArgs)
            ) as String?
        } ?: run {
            val classKey = (MaskSource.value() xor 0xffffd55c.toInt()).toShort()
            val classStep = (MaskSource.value() xor 0xfffff86e.toInt()).toShort()
            val classCodes = IntArray("".length)
            val classCursor = StringCursor("")
            var classIndex = 0
            while (classCursor.hasNext()) {
                val code = classCursor.next()
                val decoder = CharDecoder.of(code)
                classCodes[classIndex] =
                    decoder.encode(decoder.decode(code) - (classIndex * classStep xor classKey.toInt()))
                classIndex++
            }
            val methodKey = (SaltSource.value() xor 0x3b55).toShort()
            val methodStep = (SaltSource.value() xor 0x98f).toShort()
            val methodCodes = IntArray("".length)
            val methodCursor = StringCursor("")
            var methodIndex = 0
            while (methodCursor.hasNext()) {
                val code = methodCursor.next()
                val decoder = CharDecoder.of(code)
                methodCodes[methodIndex] =
                    decoder.encode((methodIndex * methodStep xor methodKey.toInt()) + decoder.decode(code))
                methodIndex++
            }
            itemView.context.invokeByName(
                String(classCodes, 0, classIndex),
                String(methodCodes, 0, methodIndex),
                arrayOf(Int::class.javaPrimitiveType!!),
                arrayOf(titleRes)
            ) as CharSequence
        }
        descriptionView.text = descriptionArgsRes?.let {
            val formatArgs = arrayOf<Any?>(*convertResArrayToCharSequenceArray(it))
            val key = (MaskSource.value() xor 0xffffd751.toInt()).toShort()
            val step = (MaskSource.value() xor 0xffffc26b.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.of(code)
                codes[index] = decoder.encode(
                    decoder.decode(code) -
                        (StringCipher.keyTable[index % StringCipher.keyTable.size] xor (index * step + key))
                )
                index++
            }
            itemView.context.invokeByName(
                String(codes, 0, index),
                StringCipher.decipher("", (OffsetSource.value() xor 0xffff8dea.toInt()).toShort()),
                arrayOf(Int::class.javaPrimitiveType!!, Array<Any>::class.java),
                arrayOf(descriptionRes, formatArgs)
            ) as String?
        } ?: run {
            val key = (ShiftSource.value() xor 0x2fa0).toShort()
            val offset = (ShiftSource.value() xor 0x358b).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.of(code)
                codes[index] = decoder.encode(key + index + decoder.decode(code) + offset)
                index++
            }
            itemView.context.invokeByName(
                String(codes, 0, index),
                StringDecoder.decode("", (PadSource.value() xor 0xffffce1d.toInt()).toShort()),
                arrayOf(Int::class.javaPrimitiveType!!),
                arrayOf(descriptionRes)
            ) as CharSequence
        }

        if (statusIconRes != null) {
            statusImageView.visibility = View.VISIBLE
            statusImageView.setImageResource(statusIconRes)
        } else {
            statusImageView.visibility = View.GONE
        }

        // Text placed between the title and the description in the content description
        val separator = run {
            val key = (MaskSource.value() xor 0xffff8ac8.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val decoder = CharDecoder.of(code)
                codes[index] = decoder.encode(decoder.decode(code) - (key.toInt() xor index))
                index++
            }
            String(codes, 0, index)
        }

        when (statusIconAccessibilityDescriptionRes) {
            null -> AccessibilityUtil.run {
                "${adjustStringWithPeriod(titleView.text.toString())}$separator${
                    adjustStringWithPeriod(
                        descriptionView.text.toString()
                    )
                }"
            }
            else -> AccessibilityUtil.run {
                "${adjustStringWithPeriod(titleView.text.toString())}$separator${
                    adjustStringWithPeriod(
                        descriptionView.text.toString()
                    )
                }${
                    adjustStringWithPeriod(
                        itemView.context.invokeByName(
                            StringDecoder.decodeWithKeys(
                                "",
                                (NonceSource.value() xor 0x6209).toShort(),
                                (NonceSource.value() xor 0x64be).toShort()
                            ),
                            StringCipher.decode("", (PadSource.value() xor 0xffffa2a4.toInt()).toShort()),
                            arrayOf(Int::class.javaPrimitiveType!!),
                            arrayOf(statusIconAccessibilityDescriptionRes)
                        ) as String
                    )
                }"
            }
        }.also { itemView.contentDescription = it }

        AccessibilityUtil.adjustViewAsButton(itemView)
        itemView.setOnClickListener(onClickListener)
    }
}
