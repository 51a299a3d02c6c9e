package com.instabug.apm.webview.webview_trace.model

import com.instabug.library.map.Mapper

internal class WebViewTraceRecordMapper(
    private val metadataMapper: Mapper<Map<String, String>?, String?>
) : Mapper<WebViewTraceDraft, WebViewTraceRecord?> {

    override fun map(input: WebViewTraceDraft): WebViewTraceRecord? = toRecord(input)

    fun toRecord(draft: WebViewTraceDraft): WebViewTraceRecord? {
        val url = draft.url ?: return null
        val startCapture = draft.startCapture ?: return null
        val endCapture = draft.endCapture ?: return null
        val completed = draft.completed ?: return null

        return WebViewTraceRecord(
            name = url,
            startTimeMicro = startCapture.timeStampMicro,
            durationMicros = endCapture.getDurationMicroStartingFrom(startCapture),
            isCompleted = completed,
            metadata = metadataMapper.map(draft.metadata)
        )
    }
}
