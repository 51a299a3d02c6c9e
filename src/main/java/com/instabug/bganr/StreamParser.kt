package com.instabug.bganr

import com.instabug.commons.di.CommonsLocator
import java.io.InputStream
import org.json.JSONException

/**
 * Parses a log stream into an EventBatch of AnrReportParser entries.
 * This function object takes an InputStream and package information,
 * reads and processes the stream, and returns the result of the completed EventBatch.
 */
class StreamParser {

    @JvmOverloads
    @Throws(JSONException::class)
    fun parseStream(
        stream: InputStream,
        packageName: String,
        versionName: String,
        throughputCapacity: Int = CommonsLocator.threadingLimitsProvider.getThroughputCapacity(),
        thresholdDurationMs: Int = CommonsLocator.threadingLimitsProvider.getThresholdDurationMs()
    ): Pair<*, *> {
        // Create a new EventBatch with the provided parameters
        val batch = EventBatch(throughputCapacity, thresholdDurationMs, packageName, versionName)

        // Read the stream in blocks and process each line
        LogBlockParser().readBlocks(stream)
            .filterNot(BlankStringPredicate)
            .map(EntryFactory)
            .forEach(batch::addEvent)

        // Return the result of the batch with all events processed
        return batch.finish()
    }
}
