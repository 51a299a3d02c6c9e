package com.instabug.terminations.sync

import com.instabug.commons.di.CommonsLocator
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.featuresflags.EnhancementRequestBodyParams
import com.instabug.library.featuresflags.di.FeaturesFlagServiceLocator
import com.instabug.library.model.Attachment
import com.instabug.library.networkv2.request.FileToUpload
import com.instabug.library.networkv2.request.Request
import com.instabug.library.networkv2.request.RequestParameter
import com.instabug.library.networkv2.request.getTokenFromState
import com.instabug.library.util.TimeUtils
import com.instabug.terminations.model.TerminationIncident
import app.integrity.CharDecoder
import integrity.DualKeyDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.PairDecoder
import integrity.RandomSource
import app.integrity.RegisterBank
import integrity.SaltProvider
import integrity.SeedKeyProvider
import app.integrity.SeededRandom
import integrity.SplitKeyDecoder
import app.integrity.StringCursor
import integrity.TextDecoder
import org.json.JSONObject
import kotlin.text.Regex

/**
 * Builds the requests for termination incidents. Keys, endpoints and messages are
 * decoded from obfuscated strings at runtime.
 */
internal class TerminationsRequestFactory {

    fun createStateRequest(incident: TerminationIncident): Request = Request.Builder()
        .endpoint(run {
            val key = (KeySource.seed() xor 0xffffb1d9.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.charOf(
                    decoder.valueOf(codePoint) -
                        (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (key + index))
                )
                index++
            }
            String(codes, 0, index)
        })
        .method(run {
            val key = (KeySource.seed() xor 0xffff8f99.toInt()).toShort().toInt()
            val step = (KeySource.seed() xor 0xffffbce3.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.charOf(key + index + decoder.valueOf(codePoint) - step)
                index++
            }
            String(codes, 0, index)
        })
        .let { it.getTokenFromState(incident.state) }
        .apply {
            val uuid = incident.metadata.uuid ?: return@apply
            val uuidKey = TextDecoder.decode("", (SeededRandom.seed() xor 0xffff87ce.toInt()).toShort())
            addHeader(RequestParameter(uuidKey, uuid))
            addParameter(RequestParameter(uuidKey, uuid))
        }
        .apply {
            val userIdentificationEnabled =
                CommonsLocator.configurationsProvider.userIdentificationEnabled
            val params = EnhancementRequestBodyParams()
            val state = incident.state
            val stateItems = params.getModifiedStateItemsList(
                state?.getStateItems(userIdentificationEnabled),
                FeaturesFlagServiceLocator.getFeaturesFlagsConfigsProvider().mode
            ).toMutableMap()
            stateItems.remove(run {
                val key = (SeedKeyProvider.seed() xor 0x6328).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = decoder.charOf(decoder.valueOf(codePoint) - (key + key + key + index))
                    index++
                }
                String(codes, 0, index)
            })
            stateItems.forEach { (key, value) ->
                if (value != null) {
                    addParameter(RequestParameter(key, value))
                }
            }
        }
        .also { addTimestampParameter(it, incident) }
        .apply {
            val payload = JSONObject()
            val data = JSONObject()
            data.put(
                PairDecoder.decode(
                    "",
                    (SeededRandom.seed() xor 0xffffd3ff.toInt()).toShort(),
                    (SeededRandom.seed() xor 0xffff9a35.toInt()).toShort()
                ),
                run {
                    val key = (RandomSource.seed() xor 0xffffdb6b.toInt()).toShort().toInt()
                    val step = (RandomSource.seed() xor 0xffffe0bc.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        codes[index] = decoder.charOf(decoder.valueOf(codePoint) - (key + index) - step)
                        index++
                    }
                    String(codes, 0, index)
                }
            )
            val seconds = TimeUtils.currentTimeMillis() / 1000
            val prefix = TextDecoder.decodeShifted("", (IntSource.seed() xor 0xa03).toShort())
            val timeFormat = run {
                val key = (IntSource.seed() xor 0x4fee).toShort().toInt()
                val step = (IntSource.seed() xor 0x3601).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = decoder.charOf(decoder.valueOf(codePoint) - ((index * step) xor key))
                    index++
                }
                String(codes, 0, index)
            }
            val prefixedTime = prefix + String.format(timeFormat, seconds)
            data.put(
                run {
                    val key = (IntSource.seed() xor 0x377e).toShort().toInt()
                    val step = (IntSource.seed() xor 0x47cb).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        codes[index] = decoder.charOf(
                            decoder.valueOf(codePoint) -
                                (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * step + key))
                        )
                        index++
                    }
                    String(codes, 0, index)
                },
                prefixedTime
            )
            val time = String.format(timeFormat, seconds)
            data.put(
                KeyTable.decode("", (KeySource.seed() xor 0xffffd2d9.toInt()).toShort()),
                time
            )
            data.put(
                DualKeyDecoder.decode(
                    "",
                    (RegisterBank.seed() xor 0x2cb9).toShort(),
                    (RegisterBank.seed() xor 0x5ae2).toShort()
                ),
                ""
            )
            payload.put(
                run {
                    val key = (SeedKeyProvider.seed() xor 0x62).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        codes[index] = decoder.charOf((key xor index) + decoder.valueOf(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                },
                data
            )
            val payloadJson = payload.toString()
            addParameter(
                RequestParameter(
                    run {
                        val key = (IntSource.seed() xor 0x1eb).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.nextCodePoint()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            codes[index] = decoder.charOf(decoder.valueOf(codePoint) - (key xor index))
                            index++
                        }
                        String(codes, 0, index)
                    },
                    payloadJson
                )
            )
            val attachmentsCount = incident.attachments.size
            addParameter(
                RequestParameter(
                    run {
                        val key = (RegisterBank.seed() xor 0x67a8).toShort().toInt()
                        val step = (RegisterBank.seed() xor 0x473e).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.nextCodePoint()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            val value = decoder.valueOf(codePoint)
                            codes[index] = decoder.charOf(
                                (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (key + key + index * step)) + value
                            )
                            index++
                        }
                        String(codes, 0, index)
                    },
                    attachmentsCount
                )
            )
        }
        .build()


    private fun addTimestampParameter(
        builder: Request.Builder,
        incident: TerminationIncident
    ) {
        val state = incident.state
        // The timestamp is only sent when the state can't provide its own report time
        if (state != null && !state.isMinimalState && state.reportedAt != 0L) return

        val timestampKey = SplitKeyDecoder.decodeAlternate(
            "",
            (KeySource.seed() xor 0xffffcf46.toInt()).toShort(),
            (KeySource.seed() xor 0xfffffe9a.toInt()).toShort()
        )
        runCatching {
            builder.addParameter(RequestParameter(timestampKey, incident.timestamp))
        }
            .onFailure {
                IBGDiagnostics.reportNonFatal(it, run {
                    val key = (RegisterBank.seed() xor 0x23d2).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        codes[index] = decoder.charOf(key + index + decoder.valueOf(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                })
            }
    }

    fun createAttachmentRequest(incident: TerminationIncident, attachment: Attachment): Request? =
        incident.sessionId?.let { sessionId ->
            val pattern = SplitKeyDecoder.decode(
                "",
                (KeySource.seed() xor 0xfffffaf7.toInt()).toShort(),
                (KeySource.seed() xor 0xffffb2a9.toInt()).toShort()
            )
            Request.Builder()
                .endpoint(
                    Regex(pattern).replace(
                        KeyTable.decodeAlternate("", (RegisterBank.seed() xor 0x1ec).toShort()),
                        sessionId
                    )
                )
                .method(run {
                    val key = (SeededRandom.seed() xor 0xffff9813.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        val value = decoder.valueOf(codePoint)
                        codes[index] = decoder.charOf(
                            (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (key + key + index)) + value
                        )
                        index++
                    }
                    String(codes, 0, index)
                })
                .type(2)
                .let { it.getTokenFromState(incident.state) }

                .apply {
                    val type = attachment.type

                    if (type != null) {
                        val typeKey = run {
                            val key = (RegisterBank.seed() xor 0x7832).toShort().toInt()
                            val step = (RegisterBank.seed() xor 0x66d1).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.nextCodePoint()
                                val decoder = CharDecoder.forCodePoint(codePoint)
                                codes[index] = decoder.charOf(decoder.valueOf(codePoint) - (key + index) + step)
                                index++
                            }
                            String(codes, 0, index)
                        }
                        addParameter(RequestParameter(typeKey, type))
                    }

                    val audioDuration = attachment.duration?.takeIf {
                        attachment.type == Attachment.Type.AUDIO
                    }
                    if (audioDuration != null) {
                        val durationKey = run {
                            val key = (SaltProvider.seed() xor 0x81d).toShort().toInt()
                            val step = (SaltProvider.seed() xor 0x511f).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.nextCodePoint()
                                val decoder = CharDecoder.forCodePoint(codePoint)
                                codes[index] = decoder.charOf(decoder.valueOf(codePoint) - (key + index) - step)
                                index++
                            }
                            String(codes, 0, index)
                        }
                        addParameter(RequestParameter(durationKey, audioDuration))
                    }

                    val name = attachment.name
                    val localPath = attachment.localPath
                    if (name != null && localPath != null) {
                        val fileType = attachment.fileType
                        val fileToUpload =
                            FileToUpload(
                                TextDecoder.decodeShifted("", (SeedKeyProvider.seed() xor 0x6237).toShort()),
                                name,
                                localPath,
                                fileType
                            )
                        fileToUpload(fileToUpload)
                    }
                }
                .build()
        }

    fun createLogsRequest(incident: TerminationIncident) =
        Request.Builder()
            .endpoint(
                incident.sessionId?.let {
                    val pattern = run {
                        val key = (SeedKeyProvider.seed() xor 0x17ee).toShort().toInt()
                        val step = (SeedKeyProvider.seed() xor 0x37a).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.nextCodePoint()
                            val decoder = CharDecoder.forCodePoint(codePoint)
                            codes[index] = decoder.charOf(((index * step) xor key) + decoder.valueOf(codePoint))
                            index++
                        }
                        String(codes, 0, index)
                    }
                    Regex(pattern).replace(
                        run {
                            val key = (RandomSource.seed() xor 0xffffe613.toInt()).toShort().toInt()
                            val step = (RandomSource.seed() xor 0xffffde96.toInt()).toShort().toInt()
                            val codes = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.nextCodePoint()
                                val decoder = CharDecoder.forCodePoint(codePoint)
                                codes[index] = decoder.charOf(
                                    decoder.valueOf(codePoint) -
                                        (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (index * step + key))
                                )
                                index++
                            }
                            String(codes, 0, index)
                        },
                        it
                    )
                }
            )
            .method(run {
                val key = (SeededRandom.seed() xor 0xffffb3a0.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = decoder.charOf(decoder.valueOf(codePoint) - (key + index))
                    index++
                }
                String(codes, 0, index)
            })
            .let { it.getTokenFromState(incident.state) }
            .apply {
                incident.state
                    ?.logsItems
                    ?.filter { it.key != null }
                    ?.forEach {
                        addParameter(RequestParameter(StateItemAccessor.getKey(it), StateItemAccessor.getValue(it) ?: ""))
                    }
            }
            .build()
}
