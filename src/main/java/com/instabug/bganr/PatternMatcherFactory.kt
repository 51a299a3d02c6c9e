package com.instabug.bganr

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Creates a matcher over the parser's text and moves it to the first match.
 */
internal class PatternMatcherFactory(val source: AnrReportParser) : () -> Matcher {
    override fun invoke(): Matcher = Pattern.compile("").matcher(source.text).also(Matcher::find)
}
