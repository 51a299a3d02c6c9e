package com.instabug.fatalhangs.sync

import android.annotation.SuppressLint
import com.instabug.fatalhangs.model.FatalHangIncident
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.model.Attachment
import com.instabug.library.networkv2.request.FileToUpload
import com.instabug.library.networkv2.request.Request
import com.instabug.library.networkv2.request.RequestParameter
import com.instabug.library.networkv2.request.getTokenFromState
import app.reflect.___7
import app.reflect._u41f
import app.reflect.u16du41f
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u3bfu5d7
import app.reflect.u3c2u41f
import app.reflect.u42du5d7
import app.reflect.u43fu5d7
import app.reflect.u44a
import app.reflect.u44du41f
import app.reflect.u5d8u41f
import app.reflect.u5d9u5d7
import app.reflect.u90au41f
import app.reflect.ue16
import app.reflect.ue19u41f

internal object FatalHangsRequestFactory {

    @SuppressLint("WrongConstant")
    fun buildSyncRequest(syncableObject: FatalHangIncident): Request {
        var syncRequest = Request.Builder()
            .endpoint(u16du41f.Ҁ("", (u42du5d7.י() xor 0x6b29).toShort()))
        val methodMask = (u5d9u5d7.___23() xor 0x15a9).toShort()
        val methodChars = IntArray("".length)
        val methodCursor = u44a("")
        var methodLength = 0
        while (methodCursor.ҁ()) {
            val codePoint = methodCursor.Щ()
            val decoder = u3bdu5d7.___12(codePoint)
            methodChars[methodLength] = decoder.П(decoder.щ(codePoint) - (methodMask.toInt() xor methodLength))
            methodLength++
        }
        syncRequest = syncRequest.method(String(methodChars, 0, methodLength))
            .getTokenFromState(syncableObject.state)

        val uuid = syncableObject.metadata.uuid
        val uuidKeyBase = (u3bf.ρ() xor 0xffffb151.toInt()).toShort()
        val uuidKeyStep = (u3bf.ρ() xor 0xffffedb5.toInt()).toShort()
        val uuidKeyChars = IntArray("".length)
        val uuidKeyCursor = u44a("")
        var uuidKeyLength = 0
        while (uuidKeyCursor.ҁ()) {
            val codePoint = uuidKeyCursor.Щ()
            val decoder = u3bdu5d7.___12(codePoint)
            val table = ___7.Ҁ
            uuidKeyChars[uuidKeyLength] = decoder.П(
                decoder.щ(codePoint) -
                    (table[uuidKeyLength % table.size].toInt() xor (uuidKeyLength * uuidKeyStep + uuidKeyBase))
            )
            uuidKeyLength++
        }
        val uuidKey = String(uuidKeyChars, 0, uuidKeyLength)
        uuid?.let {
            syncRequest.addHeader(
                RequestParameter(
                    uuidKey,
                    it
                )
            )
        }

        //add state params
        addStateParameters(syncRequest, syncableObject)

        addParsedLongParameter(syncRequest, syncableObject)

        val description = syncableObject.dirName
        val descFirst = (ue16.亱() xor 0xfffffcce.toInt()).toShort()
        val descSecond = (ue16.亱() xor 0xfffff806.toInt()).toShort()
        val descChars = IntArray("".length)
        val descCursor = u44a("")
        var descLength = 0
        while (descCursor.ҁ()) {
            val codePoint = descCursor.Щ()
            val decoder = u3bdu5d7.___12(codePoint)
            descChars[descLength] = decoder.П(decoder.щ(codePoint) - (descFirst + descLength) + descSecond)
            descLength++
        }
        val descriptionParam = String(descChars, 0, descLength)
        syncRequest.addParameter(
            RequestParameter(
                descriptionParam,
                description
            )
        )

        val tag = syncableObject.filePath
        val tagMask = (ue16.亱() xor 0xffffde93.toInt()).toShort()
        val tagChars = IntArray("".length)
        val tagCursor = u44a("")
        var tagLength = 0
        while (tagCursor.ҁ()) {
            val codePoint = tagCursor.Щ()
            val decoder = u3bdu5d7.___12(codePoint)
            val table = ___7.Ҁ
            tagChars[tagLength] = decoder.П(
                decoder.щ(codePoint) - (table[tagLength % table.size].toInt() xor (tagMask + tagLength))
            )
            tagLength++
        }
        val tagParam = String(tagChars, 0, tagLength)
        syncRequest.addParameter(RequestParameter(tagParam, tag))

        syncableObject.metadata.uuid?.let {
            syncRequest.addParameter(
                RequestParameter(
                    uuidKey,
                    it
                )
            )
        }

        if (syncableObject.attachments.size > 0) {
            val attachmentsCount = syncableObject.attachments.size
            val key: String = u44du41f.Ꭲ("", (ue16.亱() xor 0xffff8242.toInt()).toShort())
            syncRequest.addParameter(RequestParameter(key, attachmentsCount))
        }

        return syncRequest.build()

    }

    private fun addParsedLongParameter(
        syncRequest: Request.Builder,
        syncableObject: FatalHangIncident
    ) {
        val state = syncableObject.state
        val minimalState = state == null ||
            state.isMinimalState ||
            state.reportedAt == 0L

        /*
            when the state has no usable reported_at time, the saving directory name
            is sent as a long value instead
        */
        if (minimalState) {
            try {
                val folderName = syncableObject.incidentId
                if (folderName != null) {
                    val tempSessionID = java.lang.Long.parseLong(folderName)
                    val key: String = u16du41f.Ҁ("", (u3bf.ρ() xor 0xffff9374.toInt()).toShort())
                    syncRequest.addParameter(RequestParameter(key, tempSessionID))
                }
            } catch (e: Throwable) {
                IBGDiagnostics.reportNonFatal(
                    e,
                    u90au41f.Ǘ("", (u43fu5d7.___22() xor 0xffffc337.toInt()).toShort())
                )
            }
        }
    }

    private fun addStateParameters(
        syncRequest: Request.Builder,
        syncableObject: FatalHangIncident
    ) {
        val sessionToken = syncableObject.activityName
        val sessionKeyFirst = (u43fu5d7.___22() xor 0xffffce7f.toInt()).toShort()
        val sessionKeySecond = (u43fu5d7.___22() xor 0xffffb9af.toInt()).toShort()
        val sessionKeyChars = IntArray("".length)
        val sessionKeyCursor = u44a("")
        var sessionKeyLength = 0
        while (sessionKeyCursor.ҁ()) {
            val codePoint = sessionKeyCursor.Щ()
            val decoder = u3bdu5d7.___12(codePoint)
            sessionKeyChars[sessionKeyLength] =
                decoder.П(sessionKeyFirst + sessionKeyLength + decoder.щ(codePoint) + sessionKeySecond)
            sessionKeyLength++
        }
        val sessionTokenKey = String(sessionKeyChars, 0, sessionKeyLength)
        syncRequest.addParameter(RequestParameter(sessionTokenKey, sessionToken))
        syncableObject.state?.let { state ->
            state.stateItems?.let { stateItems ->
                if (stateItems.isNotEmpty()) {
                    stateItems.asSequence()
                        .filter { item -> item.key != null && item.value != null }
                        .forEach { item ->
                            val key1 = item.key
                            val value1 = item.value
                            if (key1 != null && value1 != null) {
                                syncRequest.addParameter(RequestParameter(key1, value1))
                            }
                        }
                }
            }
        }
    }

    fun buildLogsRequest(model: FatalHangIncident): Request {
        val requestBuilder = Request.Builder()

        val targetEndpoint: String? = model.filePath?.let {
            val patternBase = (ue16.亱() xor 0xffff8ead.toInt()).toShort()
            val patternStep = (ue16.亱() xor 0xffffd0f0.toInt()).toShort()
            val patternChars = IntArray("".length)
            val patternCursor = u44a("")
            var patternLength = 0
            while (patternCursor.ҁ()) {
                val codePoint = patternCursor.Щ()
                val decoder = u3bdu5d7.___12(codePoint)
                val table = ___7.Ҁ
                patternChars[patternLength] = decoder.П(
                    decoder.щ(codePoint) -
                        (table[patternLength % table.size].toInt() xor (patternLength * patternStep + patternBase))
                )
                patternLength++
            }
            val logsNewFilesPattern = String(patternChars, 0, patternLength)
            val templateFirst = (u42du5d7.י() xor 0x4e52).toShort()
            val templateSecond = (u42du5d7.י() xor 0x11ab).toShort()
            val templateChars = IntArray("".length)
            val templateCursor = u44a("")
            var templateLength = 0
            while (templateCursor.ҁ()) {
                val codePoint = templateCursor.Щ()
                val decoder = u3bdu5d7.___12(codePoint)
                templateChars[templateLength] =
                    decoder.П(decoder.щ(codePoint) - (templateFirst + templateLength) + templateSecond)
                templateLength++
            }
            val logsEndpointTemplate = String(templateChars, 0, templateLength)
            logsNewFilesPattern.toRegex().replace(logsEndpointTemplate, it)
        }

        var logsRequest: Request.Builder = requestBuilder.endpoint(targetEndpoint)
            .method(ue19u41f.я("", (u3bfu5d7.亰() xor 0x3388).toShort()))
        logsRequest = logsRequest.getTokenFromState(model.state)
        model.state?.let { state ->
            if (state.logsItems != null && state.logsItems!!.size > 0) {
                for (logsItem in state.logsItems!!) {
                    if (logsItem.key != null) {
                        // if logsItem.value is null add empty string
                        logsRequest.addParameter(
                            RequestParameter(
                                logsItem.key,
                                if (logsItem.value != null) logsItem.value else ""
                            )
                        )
                    }
                }
            }
        }
        val request = logsRequest.build()
        return request
    }

    fun buildAttachmentRequest(relatedReport: FatalHangIncident, attachment: Attachment): Request? {
        val filePath = relatedReport.filePath ?: return null

        val patternFirst = (u3bf.ρ() xor 0xffffb513.toInt()).toShort()
        val patternSecond = (u3bf.ρ() xor 0xffff95a4.toInt()).toShort()
        val patternChars = IntArray("".length)
        val patternCursor = u44a("")
        var patternLength = 0
        while (patternCursor.ҁ()) {
            val codePoint = patternCursor.Щ()
            val decoder = u3bdu5d7.___12(codePoint)
            patternChars[patternLength] =
                decoder.П(patternFirst + patternLength + decoder.щ(codePoint) - patternSecond)
            patternLength++
        }
        val newFilesPattern = String(patternChars, 0, patternLength)
        val newFilesEndpoint = _u41f.___13("", (u5d9u5d7.___23() xor 0x2926).toShort())

        val targetEndpoint = newFilesPattern.toRegex().replace(
            newFilesEndpoint,
            filePath
        )

        var uploadRequest = Request.Builder()
            .endpoint(targetEndpoint)
            .method(
                u5d8u41f.ξ(
                    "",
                    (u3bf.ρ() xor 0xffffa8df.toInt()).toShort(),
                    (u3bf.ρ() xor 0xffffe4cd.toInt()).toShort()
                )
            )
            .type(2)
        uploadRequest = uploadRequest.getTokenFromState(relatedReport.state)

        // attachment type, duration
        if (attachment.type != null) {
            val attachmentType = attachment.type
            val typeKeyMask = (u43fu5d7.___22() xor 0xffffb3a4.toInt()).toShort()
            val typeKeyChars = IntArray("".length)
            val typeKeyCursor = u44a("")
            var typeKeyLength = 0
            while (typeKeyCursor.ҁ()) {
                val codePoint = typeKeyCursor.Щ()
                val decoder = u3bdu5d7.___12(codePoint)
                typeKeyChars[typeKeyLength] =
                    decoder.П(typeKeyMask + typeKeyMask + typeKeyMask + typeKeyLength + decoder.щ(codePoint))
                typeKeyLength++
            }
            val typeKey = String(typeKeyChars, 0, typeKeyLength)
            uploadRequest.addParameter(
                RequestParameter(
                    typeKey,
                    attachmentType
                )
            )
        }

        // if (audio, duration not null)
        if (attachment.type == Attachment.Type.AUDIO && attachment.duration != null) {
            val duration = attachment.duration
            val durationKeyMask = (u42du5d7.י() xor 0x1eb5).toShort()
            val durationKeyStep = (u42du5d7.י() xor 0x407b).toShort()
            val durationKeyChars = IntArray("".length)
            val durationKeyCursor = u44a("")
            var durationKeyLength = 0
            while (durationKeyCursor.ҁ()) {
                val codePoint = durationKeyCursor.Щ()
                val decoder = u3bdu5d7.___12(codePoint)
                durationKeyChars[durationKeyLength] = decoder.П(
                    decoder.щ(codePoint) - ((durationKeyLength * durationKeyStep) xor durationKeyMask.toInt())
                )
                durationKeyLength++
            }

            uploadRequest.addParameter(
                RequestParameter(
                    String(durationKeyChars, 0, durationKeyLength),
                    duration
                )
            )
        }

        // attachment file
        val fileName = attachment.name
        val actualFile = attachment.localPath
        if (fileName != null && actualFile != null) {
            val fileType = attachment.fileType
            val fileParamName = u3c2u41f.Ꭴ(
                "",
                (u1d4.亰() xor 0xffffe591.toInt()).toShort(),
                (u1d4.亰() xor 0xffffad6d.toInt()).toShort()
            )
            uploadRequest.fileToUpload(
                FileToUpload(
                    fileParamName,
                    fileName,
                    actualFile,
                    fileType
                )
            )
        }

        return uploadRequest.build()
    }
}
