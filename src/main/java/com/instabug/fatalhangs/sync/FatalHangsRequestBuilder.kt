package com.instabug.fatalhangs.sync

import com.instabug.commons.di.CommonsLocator
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.featuresflags.EnhancementRequestBodyParams
import com.instabug.library.featuresflags.di.FeaturesFlagServiceLocator
import com.instabug.library.model.Attachment
import com.instabug.library.networkv2.request.FileToUpload
import com.instabug.library.networkv2.request.Request
import com.instabug.library.networkv2.request.RequestParameter
import com.instabug.library.networkv2.request.getTokenFromState
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.ue14u44a

/**
 * Handles building requests for fatal hangs reports, their attachments and logs.
 * String values are decoded at runtime code point by code point.
 */
object FatalHangsRequestBuilder {

    /**
     * Builds a request for fatal hang report
     */
    fun buildReportRequest(
        incident: com.instabug.fatalhangs.model.a,
    ): Request {
        val builder = Request.Builder()
            .endpoint(run {
                val seed = (___7.ח() xor 0xffffcb8b.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var length = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val mapper = u13a0.ח(codePoint)
                    codePoints[length] = mapper.п((seed xor length) + mapper.___18(codePoint))
                    length++
                }
                String(codePoints, 0, length)
            })
            .method(run {
                val seed = (_u5d7.ח() xor 0x7478).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var length = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val mapper = u13a0.ח(codePoint)
                    codePoints[length] = mapper.п(mapper.___18(codePoint) - (seed xor length))
                    length++
                }
                String(codePoints, 0, length)
            })

        val requestBuilder = builder.getTokenFromState(incident.g())
        val metadata = incident.metadata
        val uuid = metadata.uuid
        val uuidKey = run {
            val seed = (_u5d7_4.ח() xor 0xfffff40e.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var length = 0
            while (cursor.亲()) {
                val codePoint = cursor.___21()
                val mapper = u13a0.ח(codePoint)
                codePoints[length] = mapper.п(seed + length + mapper.___18(codePoint))
                length++
            }
            String(codePoints, 0, length)
        }

        if (uuid != null) {
            requestBuilder.addHeader(RequestParameter(uuidKey, uuid))
        }

        // Add state parameters
        addStateParameters(requestBuilder, incident)

        // Add timestamp
        addTimestampParameter(requestBuilder, incident)

        val dirName = incident.d()
        requestBuilder.addParameter(
            RequestParameter(ue14u44a.Љ("", (u44au44a.ח() xor 0xffffcf07.toInt()).toShort()), dirName)
        )

        val filePath = incident.f()
        requestBuilder.addParameter(
            RequestParameter(run {
                val seed = (___7.ח() xor 0xffff9166.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var length = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val mapper = u13a0.ח(codePoint)
                    codePoints[length] = mapper.п(
                        mapper.___18(codePoint) -
                            (ue14u44a.ח[length % ue14u44a.ח.size].toInt() xor (seed + length))
                    )
                    length++
                }
                String(codePoints, 0, length)
            }, filePath)
        )

        // The uuid is also sent as a parameter under the same key as the header
        val crashId = incident.metadata.uuid
        if (crashId != null) {
            requestBuilder.addParameter(RequestParameter(uuidKey, crashId))
        }

        // Add attachments count
        if (incident.attachments.size > 0) {
            val attachmentsCount = incident.attachments.size
            requestBuilder.addParameter(
                RequestParameter(run {
                    val seed = (u909u5d7.ח() xor 0x5bf4).toShort().toInt()
                    val offset = (u909u5d7.ח() xor 0x7950).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var length = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val mapper = u13a0.ח(codePoint)
                        codePoints[length] = mapper.п(seed + length + mapper.___18(codePoint) - offset)
                        length++
                    }
                    String(codePoints, 0, length)
                }, attachmentsCount)
            )
        }

        return requestBuilder.build()
    }

    /**
     * Builds a request for fatal hang attachment
     */
    fun buildAttachmentRequest(incident: com.instabug.fatalhangs.model.a, attachment: Attachment): Request? {
        val crashId = incident.i()
        if (crashId == null) {
            return null
        }

        val builder = Request.Builder()
            .endpoint(
                Regex(u4ead_.ด("", (u4eae.ח() xor 0x5383).toShort(), (u4eae.ח() xor 0x7455).toShort()))
                    .replace(run {
                        val seed = (u44au44a.ח() xor 0xffff8649.toInt()).toShort().toInt()
                        val offset = (u44au44a.ח() xor 0xffffe00a.toInt()).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val cursor = u44f("")
                        var length = 0
                        while (cursor.亲()) {
                            val codePoint = cursor.___21()
                            val mapper = u13a0.ח(codePoint)
                            codePoints[length] = mapper.п(mapper.___18(codePoint) - (seed + length) - offset)
                            length++
                        }
                        String(codePoints, 0, length)
                    }, crashId)
            )
            .method(run {
                val seed = (u909u5d7.ח() xor 0x718).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var length = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val mapper = u13a0.ח(codePoint)
                    codePoints[length] = mapper.п(seed + seed + seed + length + mapper.___18(codePoint))
                    length++
                }
                String(codePoints, 0, length)
            })
            .type(2)

        val requestBuilder = builder.getTokenFromState(incident.g())

        // Add attachment type if present
        if (attachment.type != null) {
            val type = attachment.type
            requestBuilder.addParameter(
                RequestParameter(run {
                    val seed = (_u5d7.ח() xor 0x699c).toShort().toInt()
                    val step = (_u5d7.ח() xor 0x5bf9).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var length = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val mapper = u13a0.ח(codePoint)
                        codePoints[length] = mapper.п(((length * step) xor seed) + mapper.___18(codePoint))
                        length++
                    }
                    String(codePoints, 0, length)
                }, type)
            )
        }

        // Add duration for audio attachments
        if (attachment.type === Attachment.Type.AUDIO && attachment.duration != null) {
            val duration = attachment.duration
            requestBuilder.addParameter(
                RequestParameter(run {
                    val seed = (u909u5d7.ח() xor 0x20b4).toShort().toInt()
                    val step = (u909u5d7.ח() xor 0x1f13).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var length = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val mapper = u13a0.ח(codePoint)
                        codePoints[length] = mapper.п(
                            mapper.___18(codePoint) -
                                (ue14u44a.ח[length % ue14u44a.ח.size].toInt() xor (length * step + seed))
                        )
                        length++
                    }
                    String(codePoints, 0, length)
                }, duration)
            )
        }

        // Add file to upload
        val name = attachment.name
        val localPath = attachment.localPath
        if (name != null && localPath != null) {
            val fileType = attachment.fileType
            val fileToUpload = FileToUpload(
                ue14u44a.ח("", (_u5d7.ח() xor 0x408e).toShort()),
                name,
                localPath,
                fileType
            )
            requestBuilder.fileToUpload(fileToUpload)
        }

        return requestBuilder.build()
    }

    /**
     * Builds a request for fatal hang logs
     */
    fun buildLogsRequest(incident: com.instabug.fatalhangs.model.a): Request {
        val builder = Request.Builder()
        val crashId = incident.i()
        val endpoint = if (crashId != null) {
            val regex = Regex(ue14u44a.___13("", (u44au44a.ח() xor 0xffff9e7e.toInt()).toShort()))
            val template = run {
                val seed = (_u5d7.ח() xor 0x76ff).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var length = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val mapper = u13a0.ח(codePoint)
                    codePoints[length] = mapper.п(seed + seed + length + mapper.___18(codePoint))
                    length++
                }
                String(codePoints, 0, length)
            }
            regex.replace(template, crashId)
        } else {
            null
        }

        val requestBuilder = builder.endpoint(endpoint)
            .method(u44d_.___14("", (_u5d7_4.ח() xor 0xffff9b18.toInt()).toShort()))
            .getTokenFromState(incident.g())

        // Every log item with a key becomes a parameter
        val logsItems = incident.g()?.logsItems
        if (logsItems != null && logsItems.size > 0) {
            for (item in logsItems) {
                val key = item.key
                if (key != null) {
                    requestBuilder.addParameter(RequestParameter(key, item.value ?: ""))
                }
            }
        }

        return requestBuilder.build()
    }

    private fun addStateParameters(
        requestBuilder: Request.Builder,
        incident: com.instabug.fatalhangs.model.a
    ) {
        val activityName = incident.c()
        requestBuilder.addParameter(
            RequestParameter(
                ___8.ρ("", (u909u5d7.ח() xor 0x6c34).toShort(), (u909u5d7.ח() xor 0x36ab).toShort()),
                activityName
            )
        )

        // Process state parameters
        val userIdentificationEnabled = CommonsLocator.getConfigurationsProvider().userIdentificationEnabled
        val enhancementRequestBodyParams = EnhancementRequestBodyParams()
        val listOfState = incident.g()?.getStateItems(userIdentificationEnabled)

        var formattedStateParams: Map<String, Any?>? = enhancementRequestBodyParams.getModifiedStateItemsList(
            listOfState,
            FeaturesFlagServiceLocator.getFeaturesFlagsConfigsProvider().mode
        )
        if (formattedStateParams.isEmpty()) {
            formattedStateParams = null
        }

        if (formattedStateParams != null) {
            formattedStateParams.asSequence()
                .filter { it.key != ue14u44a.ח("", (u909u5d7.ח() xor 0x618a).toShort()) }
                .forEach {
                requestBuilder.addParameter(
                    RequestParameter(it.key, it.value)
                )
            }
        }
    }

    private fun addTimestampParameter(
        requestBuilder: Request.Builder,
        incident: com.instabug.fatalhangs.model.a
    ) {
        val state = incident.g()
        if (state == null || state.isMinimalState || state.reportedAt == 0L) {
            runCatching {
                val crashId = incident.b()?.toLong()
                if (crashId != null) {
                    requestBuilder.addParameter(
                        RequestParameter(run {
                            val seed = (u4eb0u44a.ח() xor 0x48df).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val cursor = u44f("")
                            var length = 0
                            while (cursor.亲()) {
                                val codePoint = cursor.___21()
                                val mapper = u13a0.ח(codePoint)
                                codePoints[length] = mapper.п((seed xor length) + mapper.___18(codePoint))
                                length++
                            }
                            String(codePoints, 0, length)
                        }, crashId)
                    )
                }
            }.onFailure {
                IBGDiagnostics.reportNonFatal(it, run {
                    val seed = (u909u5d7.ח() xor 0x2017).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var length = 0
                    while (cursor.亲()) {
                        val codePoint = cursor.___21()
                        val mapper = u13a0.ח(codePoint)
                        codePoints[length] = mapper.п(mapper.___18(codePoint) - (seed xor length))
                        length++
                    }
                    String(codePoints, 0, length)
                })
            }
        }
    }
}
