package com.instabug.bganr

import java.util.regex.Pattern

/**
 * Sequence that yields pairs of strings from regex pattern matching; a failure while matching ends it quietly.
 */
internal class MatchPairSequence(val source: AnrReportParser) {
    fun pairs() = sequence {
        val pattern = ""
        val matcher = Pattern.compile(pattern).matcher(source.text)
        runCatching {
            while (matcher.find()) {
                val format = ""
                val first = String.format(format, matcher.group(1))
                yield(first to matcher.group(2))
            }
        }
    }
}
