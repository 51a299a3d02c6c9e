package com.instabug.terminations.sync

import android.annotation.SuppressLint
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.model.Attachment
import com.instabug.library.model.State
import com.instabug.library.networkv2.request.FileToUpload
import com.instabug.library.networkv2.request.Request
import com.instabug.library.networkv2.request.RequestParameter
import com.instabug.library.networkv2.request.getTokenFromState
import com.instabug.terminations.di.TerminationsLocator
import com.instabug.terminations.model.TerminationIncident
import decoder.CharCodec
import decoder.CharDecoder
import app.reflect.Entropy
import decoder.Jitter
import decoder.KeyTable
import decoder.KeyedDecoder
import decoder.LiteralDecoder
import decoder.NoiseSource
import decoder.PairDecoder
import app.reflect.Prng
import decoder.RandomSource
import app.reflect.SeedKeys
import app.reflect.SeedSource
import decoder.StringDecoder
import decoder.SymbolDecoder
import app.reflect.TextCursor
import org.json.JSONObject

internal class SyncRequestFactory {
    @SuppressLint("WrongConstant")
    fun buildSyncRequest(terminationDetails: TerminationIncident): Request {

        val requestDetails = Request.Builder()
        // String literals are decoded at runtime, character by character
        val endpoint = run {
            val seed = (Prng.seed() xor 0x3452).toShort().toInt()
            val step = (Prng.seed() xor 0x22b2).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                val code = codec.toCode(ch)
                val keys = KeyTable.keys
                decoded[index] = codec.fromCode((keys[index % keys.size].toInt() xor (seed + seed + index * step)) + code)
                index++
            }
            String(decoded, 0, index)
        }
        val requestLocal = requestDetails.endpoint(endpoint)
            .method(StringDecoder.decode("", (RandomSource.seed() xor 0xfffffb56.toInt()).toShort()))
        val request = requestLocal.getTokenFromState(terminationDetails.state)

        terminationDetails.metadata.uuid?.let { uuid ->
            val uuidKey = run {
                val seed = (SeedSource.seed() xor 0x7b79).toShort().toInt()
                val offset = (SeedSource.seed() xor 0x109c).toShort().toInt()
                val decoded = IntArray("".length)
                val cursor = TextCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    decoded[index] = codec.fromCode(codec.toCode(ch) - (seed + index) - offset)
                    index++
                }
                String(decoded, 0, index)
            }
            request.addHeader(
                RequestParameter(uuidKey, uuid)
            )
            request.addParameter(RequestParameter(uuidKey, uuid))
        }

        terminationDetails.state?.stateItems
            ?.asSequence()
            ?.filterNot(StateItemIncompleteFilter::isIncomplete)
            ?.dropWhile(StateItemKeyMatcher::matchesKey)
            ?.map { stateItem: State.StateItem ->
                StateItemToRequestParameter.toRequestParameter(stateItem)
            }
            ?.forEach { requestParameter: RequestParameter<Any> ->
                request.addParameter(requestParameter)
            }

        addSessionTimestamp(request,terminationDetails)

        val diagnostics = JSONObject()
        val data = JSONObject()
        var key = PairDecoder.decode(
            "",
            (SeedKeys.seed() xor 0x533f).toShort(),
            (SeedKeys.seed() xor 0x28e5).toShort()
        )
        data.put(key, run {
            val seed = (Prng.seed() xor 0x7252).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                decoded[index] = codec.fromCode(codec.toCode(ch) - (seed + index))
                index++
            }
            String(decoded, 0, index)
        })
        val timeoutSeconds =
            TerminationsLocator.terminationsConfig.threshold / 1000
        val timeFormat = LiteralDecoder.decode("", (NoiseSource.seed() xor 0xffffe0ab.toInt()).toShort())

        key = run {
            val seed = (SeedKeys.seed() xor 0x4df3).toShort().toInt()
            val offset = (SeedKeys.seed() xor 0x3cb1).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                decoded[index] = codec.fromCode(codec.toCode(ch) - (seed + index) + offset)
                index++
            }
            String(decoded, 0, index)
        }
        data.put(
            key,
            KeyedDecoder.decode(
                "",
                (Entropy.seed() xor 0xffff893f.toInt()).toShort(),
                (Entropy.seed() xor 0xffff89aa.toInt()).toShort()
            ) + timeFormat.format(timeoutSeconds)
        )
        key = SymbolDecoder.unmask("", (Prng.seed() xor 0x3362).toShort())
        data.put(key, String.format(timeFormat, timeoutSeconds))
        key = StringDecoder.unmask("", (SeedKeys.seed() xor 0x132b).toShort())
        data.put(key, "")
        key = run {
            val seed = (Entropy.seed() xor 0xffff8456.toInt()).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                decoded[index] = codec.fromCode(codec.toCode(ch) - (seed + seed + seed + index))
                index++
            }
            String(decoded, 0, index)
        }
        diagnostics.put(key, data)
        val formattedData = diagnostics.toString()

        val parameterKey = run {
            val seed = (Jitter.seed() xor 0xffffab7d.toInt()).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = TextCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                decoded[index] = codec.fromCode(seed + seed + index + codec.toCode(ch))
                index++
            }
            String(decoded, 0, index)
        }
        request.addParameter(RequestParameter(parameterKey, formattedData))

        return request.build()
    }

    private fun addSessionTimestamp(requestDetails: Request.Builder, terminationDetails: TerminationIncident) {
        val state = terminationDetails.state
        if (state == null || state.isMinimalState || state.reportedAt == 0L) {
            runCatching {
                val timestampKey = run {
                    val seed = (SeedSource.seed() xor 0x2b8d).toShort().toInt()
                    val offset = (SeedSource.seed() xor 0x25d8).toShort().toInt()
                    val decoded = IntArray("".length)
                    val cursor = TextCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        decoded[index] = codec.fromCode(seed + index + codec.toCode(ch) - offset)
                        index++
                    }
                    String(decoded, 0, index)
                }
                requestDetails.addParameter(
                    RequestParameter(timestampKey, terminationDetails.timestamp)
                )
            }.onFailure {
                IBGDiagnostics.reportNonFatal(it, CharDecoder.decode("", (SeedKeys.seed() xor 0x16e5).toShort()))
            }
        }
    }

    fun buildAttachmentRequest(
        terminationDetails: TerminationIncident,
        attachmentDetails: Attachment
    ): Request? {
        return terminationDetails.path?.let { path ->
            val pathPlaceholder = Regex(run {
                val seed = (RandomSource.seed() xor 0xffffbfbf.toInt()).toShort().toInt()
                val step = (RandomSource.seed() xor 0xffffc768.toInt()).toShort().toInt()
                val decoded = IntArray("".length)
                val cursor = TextCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    decoded[index] = codec.fromCode(((index * step) xor seed) + codec.toCode(ch))
                    index++
                }
                String(decoded, 0, index)
            })
            val url = pathPlaceholder.replace(run {
                val seed = (Jitter.seed() xor 0xffffb1b3.toInt()).toShort().toInt()
                val step = (Jitter.seed() xor 0xffffd0f9.toInt()).toShort().toInt()
                val decoded = IntArray("".length)
                val cursor = TextCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.toCode(ch)
                    val keys = KeyTable.keys
                    decoded[index] = codec.fromCode((keys[index % keys.size].toInt() xor (seed + seed + index * step)) + code)
                    index++
                }
                String(decoded, 0, index)
            }, path)

            val endpointRequest = Request.Builder()
            var request = endpointRequest.endpoint(url)
            request = request.method(run {
                val seed = (Jitter.seed() xor 0xffffdcdb.toInt()).toShort().toInt()
                val decoded = IntArray("".length)
                val cursor = TextCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    decoded[index] = codec.fromCode(seed + seed + seed + index + codec.toCode(ch))
                    index++
                }
                String(decoded, 0, index)
            })
                .type(2)

            request = request.getTokenFromState(terminationDetails.state)

            attachmentDetails.type?.let { type ->
                val typeKey = run {
                    val seed = (SeedKeys.seed() xor 0x712b).toShort().toInt()
                    val offset = (SeedKeys.seed() xor 0x4c42).toShort().toInt()
                    val decoded = IntArray("".length)
                    val cursor = TextCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        decoded[index] = codec.fromCode(codec.toCode(ch) - (seed + index) - offset)
                        index++
                    }
                    String(decoded, 0, index)
                }
                request.addParameter(
                    RequestParameter(typeKey, type)
                )
            }

            attachmentDetails.duration?.let {
                val value = if (attachmentDetails.type == Attachment.Type.AUDIO) {
                    it
                } else {
                    null
                }

                value?.let {
                    request.addParameter(
                        RequestParameter(
                            PairDecoder.decode(
                                "",
                                (Jitter.seed() xor 0xffffde8c.toInt()).toShort(),
                                (Jitter.seed() xor 0xffffcdd9.toInt()).toShort()
                            ),
                            it
                        )
                    )
                }
            }

            val name = attachmentDetails.name
            val localPath = attachmentDetails.localPath
            if (name != null && localPath != null) {
                val fileType = attachmentDetails.fileType
                request.fileToUpload(
                    FileToUpload(
                        run {
                            val seed = (Entropy.seed() xor 0xffffbda9.toInt()).toShort().toInt()
                            val decoded = IntArray("".length)
                            val cursor = TextCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = CharCodec.of(ch)
                                decoded[index] = codec.fromCode(codec.toCode(ch) - (seed + index))
                                index++
                            }
                            String(decoded, 0, index)
                        },
                        name,
                        localPath,
                        fileType
                    )
                )
            }
            request.build()
        }
    }

    fun buildLogsRequest(terminationDetails: TerminationIncident): Request {

        val requestDetails = Request.Builder()
        val path = terminationDetails.path
        val endpoint = if (path != null) {
            Regex(LiteralDecoder.unmask("", (Jitter.seed() xor 0xffffeb27.toInt()).toShort()))
                .replace(
                    KeyedDecoder.decode(
                        "",
                        (Prng.seed() xor 0x6988).toShort(),
                        (Prng.seed() xor 0x3ba1).toShort()
                    ),
                    path
                )
        } else {
            null
        }
        val requestLocal = requestDetails
            .endpoint(endpoint)
            .method(
                SymbolDecoder.decode(
                    "",
                    (Prng.seed() xor 0x36a9).toShort(),
                    (Prng.seed() xor 0x1105).toShort()
                )
            )

        val request = requestLocal.getTokenFromState(terminationDetails.state)

        terminationDetails.state?.logsItems?.also { logState ->
            val mutableList = mutableListOf<State.StateItem>()
            for (x in logState) {
                if (x.key != null) {
                    mutableList.add(x)
                }
            }

            for (state in mutableList) {
                val stateItemKey = StateItemAccessor.getKey(state)
                val value = StateItemAccessor.getValue(state) ?: ""
                val requestParameter = RequestParameter(stateItemKey, value)
                request.addParameter(requestParameter)
            }
        }
        return request.build()
    }
}
