package com.okta.android.auth.activity

import android.widget.TextView
import androidx.annotation.StringRes
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.StringDecoder
import com.okta.android.auth.databinding.ManageAccountHeaderBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class HeaderViewHolder(manageAccountHeaderBinding: ManageAccountHeaderBinding) :
    ManageAccountViewHolder(manageAccountHeaderBinding.root) {

    private val textView: TextView = manageAccountHeaderBinding.manageAccountHeaderText

    /**
     * Display header with the provided string resource, resolved reflectively
     * from the item's context.
     *
     * @param stringRes String resource ID
     */
    fun setText(@StringRes stringRes: Int) {

        val resources = itemView.context.run {
            // Decode the name of the class to look the method up on
            val classKey = (IntSource.value() xor 0x2882).toShort()
            val classOffset = (IntSource.value() xor 0x57ff).toShort()
            val classCodes = IntArray("".length)
            val classCursor = StringCursor("")
            var classLength = 0
            while (classCursor.hasNext()) {
                val codePoint = classCursor.next()
                val decoder = CharDecoder.of(codePoint)
                classCodes[classLength] =
                    decoder.fromCode(classKey + classLength + decoder.toCode(codePoint) + classOffset)
                classLength++
            }
            getString(stringRes)
        }

        textView.setText(resources)

        // For testing purposes, tag the view with the resource text
        textView.tag = resources
    }
}
