package com.okta.android.auth.util

import android.view.View
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import codec.CharCodec
import codec.CodePointCursor
import codec.SeedSource

object AccessibilityUtil {

    fun adjustViewAsButton(view: View) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = Button::class.java.name
            }
        })
    }

    /**
     * Appends a suffix to the text unless the trimmed text already ends with a period.
     */
    fun adjustStringWithPeriod(income: String): String {
        if(income.trim().endsWith('.')) {
            return income
        }
        // Decodes the obfuscated suffix
        val base = (SeedSource.value() xor 0xffff8126.toInt()).toShort()
        val step = (SeedSource.value() xor 0xffffe149.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charCodec = CharCodec.of(codePoint)
            codePoints[index] = charCodec.toCodePoint(((index * step) xor base.toInt()) + charCodec.fromCodePoint(codePoint))
            index++
        }
        return income + String(codePoints, 0, index)
    }
}
