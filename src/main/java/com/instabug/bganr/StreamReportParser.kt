package com.instabug.bganr

import com.instabug.commons.di.CommonsLocator
import kotlin.Pair
import org.json.JSONException
import java.io.InputStream

class StreamReportParser {
    @Throws(JSONException::class)
    fun parse(stream: InputStream, frameName: String, fileName: String): Pair<StreamLinesReport.Threading, String> =
        parseWithLimits(
            stream = stream,
            frameName = frameName,
            fileName = fileName,
        )

    @Throws(JSONException::class)
    fun parseWithLimits(
        stream: InputStream,
        frameName: String,
        fileName: String,
        threadLimit: Int = CommonsLocator.getThreadingLimitsProvider().provideThreadLimit(),
        stackLinesLimit: Int = CommonsLocator.getThreadingLimitsProvider().provideStackLinesLimit()
    ): Pair<StreamLinesReport.Threading, String> {
        val collector = FrameStackCollector(threadLimit, stackLinesLimit, frameName, fileName)
        LogLinesReader().readLines(stream)
            .filterNot(String::isBlank)
            .map(::LogEntry)
            .forEach(collector::addFrame)
        return collector.build()
    }
}
