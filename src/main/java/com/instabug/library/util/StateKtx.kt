package com.instabug.library.util

import android.net.Uri
import app.integrity.CharDecoder
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor
import app.integrity.TextCipher
import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.model.ConsoleLog
import com.instabug.library.model.Report
import com.instabug.library.model.State
import java.util.HashMap

/**
 * Append report tags to the state tags.
 */
internal fun State.appendTags(reportTags: List<String>) {
    // The separator is decoded code point by code point
    val separatorKey = (SeedKeyProviderB.keySeed() xor 0x7b66).toShort()
    val separatorSalt = (SeedKeyProviderB.keySeed() xor 0x062d).toShort()
    val separatorCodePoints = IntArray("".length)
    val separatorCursor = StringCursor("")
    var separatorLength = 0
    while (separatorCursor.hasNext()) {
        val codePoint = separatorCursor.next()
        val charDecoder = CharDecoder.forCodePoint(codePoint)
        separatorCodePoints[separatorLength] =
            charDecoder.encodeChar(separatorKey + separatorLength + charDecoder.offsetOf(codePoint) + separatorSalt)
        separatorLength++
    }
    val separator = String(separatorCodePoints, 0, separatorLength)
    var tagsStr = reportTags.joinToString(separator = separator)
    this.tags.takeUnless { it.isNullOrBlank() }?.also {
        tagsStr = it + separator + tagsStr
    }
    setTags(tagsStr)
}

/**
 * Append report console logs to the state console logs.
 */
internal fun State.appendConsoleLogs(reportConsoleLogs: List<ConsoleLog>) {
    appendConsoleLog(reportConsoleLogs)
}

/**
 * Append report user attributes to the state user attributes.
 */
internal fun State.appendUserAttributes(attributes: HashMap<String, String>) {
    setUserAttributes(ReportHelper.getUserAppendedAttributes(attributes))
}

fun State.appendUserData(reportUserData: String?): Unit? =
    reportUserData
        ?.takeIf {
            InstabugCore.getFeatureState(
                TextCipher.decode("", (SeedKeyProviderB.keySeed() xor 0x6ad7).toShort())
            ) == Feature.State.ENABLED
        }
        ?.let { value ->
            setUserData(value)
        }

fun State.dropLogs() {
    val droppedValue = TextCipher.decodeWithSalt(
        "",
        (SeedKeyProviderB.keySeed() xor 0x51c2).toShort(),
        (SeedKeyProviderB.keySeed() xor 0x6da9).toShort()
    )
    setNetworkLogs(droppedValue)
    setInstabugLog(droppedValue)
    clearConsoleLogs()
    clearUserSteps()
    setUserEvents(droppedValue)
}

fun updateAttachments(attachments: Map<Uri, String>) {
    for (entry in attachments.entries) {
        Instabug.addFileAttachment(entry.key, entry.value)
    }
}

internal fun State.updateFromReport(report: Report) {
    updateStateMetadataFromReport(report)
    updateStateLogsAndAttachmentsFromReport(report)
}

fun State.updateStateLogsAndAttachmentsFromReport(report: Report) {
    appendConsoleLogs(report.consoleLog)
    appendUserData(report.userData)
    updateAttachments(report.fileAttachments)
}

fun State.updateStateMetadataFromReport(report: Report) {
    appendTags(report.tags)
    appendUserAttributes(report.userAttributes)
}
