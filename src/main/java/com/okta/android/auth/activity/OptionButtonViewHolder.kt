package com.okta.android.auth.activity

import android.view.View
import android.widget.Button
import androidx.annotation.StringRes
import com.okta.android.auth.R
import com.okta.android.auth.databinding.ManageAccountOptionButtonBinding
import com.okta.android.auth.util.AccessibilityUtil
import java.lang.reflect.InvocationTargetException
import app.integrity.GlyphCodec
import app.integrity.KeyTable
import app.integrity.LookupSeed
import app.integrity.SeparatorSeed
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.SuffixSeed
import app.integrity.TextSeed

/**
 * [RecyclerView.ViewHolder] for a [OptionButton].
 *
 * @param manageAccountOptionButtonBinding the view binding for the button option for an enrollment
 */
class OptionButtonViewHolder(manageAccountOptionButtonBinding: ManageAccountOptionButtonBinding) :
    ManageAccountViewHolder(manageAccountOptionButtonBinding.root) {

    val buttonView: Button = manageAccountOptionButtonBinding.manageAccountOptionButtonText

    /**
     * Set the listener and add an appropriate content description to the button.
     */
    fun setTextAndListener(
        @StringRes stringRes: Int,
        onClickListener: View.OnClickListener,
        indexInList: Int,
        totalInList: Int
    ) {
        val buttonView = this.buttonView
        val context = itemView.context

        // Decode the class name used for the reflective text lookup
        val textClassKey = (TextSeed.value() xor 0xffff9774.toInt()).toShort()
        val textClassChars = IntArray("".length)
        val textClassCursor = StringCursor("")
        var textClassIndex = 0
        while (textClassCursor.hasNext()) {
            val codePoint = textClassCursor.next()
            val codec = GlyphCodec.of(codePoint)
            textClassChars[textClassIndex] = codec.fromInt(
                codec.toInt(codePoint) -
                    (KeyTable.KEYS[textClassIndex % KeyTable.KEYS.size] xor (textClassKey + textClassIndex))
            )
            textClassIndex++
        }
        val textClass = Class.forName(String(textClassChars, 0, textClassIndex))
        val textMethod = textClass.getMethod(
            StringDecoder.decodeWithKeys(
                "",
                (LookupSeed.value() xor 0xffffa8f6.toInt()).toShort(),
                (LookupSeed.value() xor 0xffffa4f8.toInt()).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        val textResult = try {
            textMethod.isAccessible = true
            textMethod.invoke(context, stringRes)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val sequence = textResult as CharSequence

        buttonView.text = sequence
        buttonView.tag = sequence.toString()
        buttonView.setOnClickListener(onClickListener)

        val adjustedText = AccessibilityUtil.adjustStringWithPeriod(
           sequence.toString()
        )
        val positionContext = itemView.context

        // Decode the class and method names used for the reflective position lookup
        val positionClassKey = (LookupSeed.value() xor 0xffffc163.toInt()).toShort()
        val positionClassChars = IntArray("".length)
        val positionClassCursor = StringCursor("")
        var positionClassIndex = 0
        while (positionClassCursor.hasNext()) {
            val codePoint = positionClassCursor.next()
            val codec = GlyphCodec.of(codePoint)
            val decoded = codec.toInt(codePoint)
            positionClassChars[positionClassIndex] = codec.fromInt(
                (KeyTable.KEYS[positionClassIndex % KeyTable.KEYS.size] xor
                    (positionClassKey + positionClassKey + positionClassIndex)) + decoded
            )
            positionClassIndex++
        }
        val positionClass = Class.forName(String(positionClassChars, 0, positionClassIndex))

        val positionMethodKey = (LookupSeed.value() xor 0xffffd047.toInt()).toShort()
        val positionMethodChars = IntArray("".length)
        val positionMethodCursor = StringCursor("")
        var positionMethodIndex = 0
        while (positionMethodCursor.hasNext()) {
            val codePoint = positionMethodCursor.next()
            val codec = GlyphCodec.of(codePoint)
            positionMethodChars[positionMethodIndex] = codec.fromInt(
                codec.toInt(codePoint) -
                    (positionMethodKey + positionMethodKey + positionMethodKey + positionMethodIndex)
            )
            positionMethodIndex++
        }
        val positionMethod = positionClass.getMethod(
            String(positionMethodChars, 0, positionMethodIndex),
            Int::class.javaPrimitiveType,
            Array<Any>::class.java
        )
        val positionResult = try {
            positionMethod.isAccessible = true
            positionMethod.invoke(
                positionContext,
                R.string.item_x_in_list_of_y,
                arrayOf<Any>(indexInList, totalInList)
            )
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val positionText = positionResult as String

        // Decode the separator placed between the text and its position
        val separatorKey = (SeparatorSeed.value() xor 0xffff95e3.toInt()).toShort()
        val separatorOffset = (SeparatorSeed.value() xor 0xffff822a.toInt()).toShort()
        val separatorChars = IntArray("".length)
        val separatorCursor = StringCursor("")
        var separatorIndex = 0
        while (separatorCursor.hasNext()) {
            val codePoint = separatorCursor.next()
            val codec = GlyphCodec.of(codePoint)
            separatorChars[separatorIndex] = codec.fromInt(
                codec.toInt(codePoint) - (separatorKey + separatorIndex) + separatorOffset
            )
            separatorIndex++
        }

        // Decode the suffix appended after the position
        val suffixKey = (SuffixSeed.value() xor 0x1ed2).toShort()
        val suffixOffset = (SuffixSeed.value() xor 0xcf5).toShort()
        val suffixChars = IntArray("".length)
        val suffixCursor = StringCursor("")
        var suffixIndex = 0
        while (suffixCursor.hasNext()) {
            val codePoint = suffixCursor.next()
            val codec = GlyphCodec.of(codePoint)
            suffixChars[suffixIndex] = codec.fromInt(
                codec.toInt(codePoint) - (suffixKey + suffixIndex) - suffixOffset
            )
            suffixIndex++
        }

        val contentDescription = adjustedText +
            String(separatorChars, 0, separatorIndex) +
            positionText +
            String(suffixChars, 0, suffixIndex)
        buttonView.contentDescription = contentDescription
    }
}
