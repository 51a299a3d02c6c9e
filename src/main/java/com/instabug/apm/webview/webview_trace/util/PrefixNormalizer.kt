package com.instabug.apm.webview.webview_trace.util

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.RandomSource2
import app.integrity.StringCursor

internal class PrefixNormalizer : TraceConfig {

    companion object {}

    override fun invoke(p1: String?): String? {
        return p1?.addPrefixIfMissing()
    }

    private fun String.addPrefixIfMissing(): String {
        val patternKey = (RandomSource2.key() xor 0xffffcec9.toInt()).toShort()
        val patternShift = (RandomSource2.key() xor 0xffff89a7.toInt()).toShort()
        val patternCodes = IntArray("".length)
        val patternCursor = StringCursor("")
        var patternLength = 0
        while (patternCursor.hasNext()) {
            val code = patternCursor.nextChar()
            val decoder = CharDecoder.of(code)
            patternCodes[patternLength] =
                decoder.fromValue(patternKey + patternLength + decoder.toValue(code) - patternShift)
            patternLength++
        }
        val pattern = String(patternCodes, 0, patternLength)
        if (this.matches(Regex(pattern, RegexOption.IGNORE_CASE))) return this

        // Input does not match the pattern: prepend the decoded prefix
        val prefixKey = (IntSource.key() xor 0x211a).toShort()
        val prefixCodes = IntArray("".length)
        val prefixCursor = StringCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val code = prefixCursor.nextChar()
            val decoder = CharDecoder.of(code)
            prefixCodes[prefixLength] =
                decoder.fromValue(decoder.toValue(code) - (prefixKey + prefixKey + prefixLength))
            prefixLength++
        }
        return String(prefixCodes, 0, prefixLength) + this
    }
}
