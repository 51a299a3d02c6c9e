package com.okta.android.auth.activity

import android.view.View
import android.widget.Button
import androidx.annotation.StringRes
import com.okta.android.auth.R
import com.okta.android.auth.databinding.ManageAccountOptionButtonBinding
import com.okta.android.auth.util.AccessibilityUtil
import app.integrity.GlyphCodec
import app.integrity.SeparatorSeed
import app.integrity.StringCursor
import app.integrity.SuffixSeed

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

        // its hidden class and method names are empty: the direct call they name
        val sequence = context.getText(stringRes)

        buttonView.text = sequence
        buttonView.tag = sequence.toString()
        buttonView.setOnClickListener(onClickListener)

        val adjustedText = AccessibilityUtil.adjustStringWithPeriod(
           sequence.toString()
        )
        val positionContext = itemView.context

        // its hidden class and method names are empty: the direct call they name
        val positionText = positionContext.getString(R.string.item_x_in_list_of_y, indexInList, totalInList)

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
