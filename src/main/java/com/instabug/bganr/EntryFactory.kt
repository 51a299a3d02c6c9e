package com.instabug.bganr

/**
 * A function object that creates AnrReportParser instances from log strings.
 * This provides the OO equivalent of AnrReportParser::new for use with map() in StreamParser.
 */
internal object EntryFactory : (String) -> AnrReportParser {
    override fun invoke(line: String): AnrReportParser {
        return createEntry(line)
    }

    fun createEntry(line: String): AnrReportParser {
        return AnrReportParser(line)
    }
}
