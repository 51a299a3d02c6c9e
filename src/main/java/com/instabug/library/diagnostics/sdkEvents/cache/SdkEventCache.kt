package com.instabug.library.diagnostics.sdkEvents.cache

import com.instabug.library.core.InstabugCore
import com.instabug.library.diagnostics.diagnostics_db.DiagnosticsDbManager
import com.instabug.library.diagnostics.diagnostics_db.DiagnosticsTableSchema
import com.instabug.library.diagnostics.sdkEvents.mappers.SdkEventCursorMapper
import com.instabug.library.diagnostics.sdkEvents.models.SdkEventRecord
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg
import com.instabug.library.internal.storage.cache.dbv2.asArgs
import com.instabug.library.internal.storage.cache.dbv2.getArgs
import com.instabug.library.internal.storage.cache.dbv2.getSelection
import com.instabug.library.internal.storage.cache.dbv2.joinToArgs
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.extenstions.constructErrorMessage
import com.instabug.library.util.extenstions.isEmptyValue
import stringcodec.CharCodec
import stringcodec.CharScanner
import stringcodec.GlyphDecoder
import stringcodec.KeyTable
import stringcodec.LiteralDecoder
import stringcodec.MaskFactory
import stringcodec.MaskHolder
import stringcodec.MaskProvider
import stringcodec.MaskRegistry
import stringcodec.MaskSource
import stringcodec.MaskStore
import stringcodec.MaskSupplier
import stringcodec.MaskTable
import stringcodec.PhraseDecoder
import stringcodec.StringDecoder
import stringcodec.SymbolDecoder
import stringcodec.TextDecoder
import stringcodec.TokenDecoder
import stringcodec.WordDecoder

internal class SdkEventCache(
    val eventMapper: SdkEventCursorMapper,
    val dbManager: DiagnosticsDbManager?
) : SdkEventsPersistentCache {

    override fun addEvent(event: SdkEventRecord) {
        if (!isEmptyValue(event.label)) {
            val primary = DiagnosticsTableSchema.primaryColumn.first
            val secondary = DiagnosticsTableSchema.secondaryColumn.first

            val sql =
                StringDecoder.decodeWithKey("", (MaskSupplier.mask() xor 0x6b62).toShort()) +
                    primary +
                    ',' +
                    secondary +
                    WordDecoder.decodeWithKeys(
                        "",
                        (MaskProvider.mask() xor 0xffff8292.toInt()).toShort(),
                        (MaskProvider.mask() xor 0xffffa01a.toInt()).toShort()
                    ) +
                    secondary +
                    run {
                        // obfuscated literal, decoded with the shared key table
                        val key = (MaskRegistry.mask() xor 0xfffff88f.toInt()).toShort()
                        val salt = (MaskRegistry.mask() xor 0xffffdb18.toInt()).toShort()
                        val codePoints = IntArray("".length)
                        val scanner = CharScanner("")
                        var index = 0
                        while (scanner.hasNext()) {
                            val ch = scanner.next()
                            val codec = CharCodec.forChar(ch)
                            val value = codec.decode(ch)
                            val keys = KeyTable.KEYS
                            codePoints[index] =
                                codec.encode((keys[index % keys.size].toInt() xor (key + key + index * salt)) + value)
                            index++
                        }
                        String(codePoints, 0, index)
                    } +
                    primary +
                    run {
                        val key = (MaskTable.mask() xor 0xffffde89.toInt()).toShort()
                        val codePoints = IntArray("".length)
                        val scanner = CharScanner("")
                        var index = 0
                        while (scanner.hasNext()) {
                            val ch = scanner.next()
                            val codec = CharCodec.forChar(ch)
                            codePoints[index] = codec.encode(key + key + key + index + codec.decode(ch))
                            index++
                        }
                        String(codePoints, 0, index)
                    }

            val result = dbManager?.execute(sql, EventInsertFunction(event)) as Long?
            val message =
                if (result != null && result > -1L) {
                    run {
                        val key = (MaskSource.mask() xor 0xfffff831.toInt()).toShort()
                        val salt = (MaskSource.mask() xor 0xffff8d60.toInt()).toShort()
                        val codePoints = IntArray("".length)
                        val scanner = CharScanner("")
                        var index = 0
                        while (scanner.hasNext()) {
                            val ch = scanner.next()
                            val codec = CharCodec.forChar(ch)
                            codePoints[index] = codec.encode(codec.decode(ch) - ((index * salt) xor key.toInt()))
                            index++
                        }
                        String(codePoints, 0, index)
                    } + event
                } else {
                    run {
                        val key = (MaskSource.mask() xor 0xffffec3d.toInt()).toShort()
                        val salt = (MaskSource.mask() xor 0xffff9f4e.toInt()).toShort()
                        val codePoints = IntArray("".length)
                        val scanner = CharScanner("")
                        var index = 0
                        while (scanner.hasNext()) {
                            val ch = scanner.next()
                            val codec = CharCodec.forChar(ch)
                            codePoints[index] = codec.encode(codec.decode(ch) - (key + index) - salt)
                            index++
                        }
                        String(codePoints, 0, index)
                    } + event
                }
            InstabugSDKLogger.i(
                run {
                    val key = (MaskHolder.mask() xor 0x2751).toShort()
                    val salt = (MaskHolder.mask() xor 0x3e3d).toShort()
                    val codePoints = IntArray("".length)
                    val scanner = CharScanner("")
                    var index = 0
                    while (scanner.hasNext()) {
                        val ch = scanner.next()
                        val codec = CharCodec.forChar(ch)
                        codePoints[index] = codec.encode(key + index + codec.decode(ch) + salt)
                        index++
                    }
                    String(codePoints, 0, index)
                },
                message
            )
        }
    }

    override fun addEvents(events: List<SdkEventRecord>) {
        if (events.isEmpty()) {
            return
        }

        val preparedStatement =
            buildString {
                val primary = DiagnosticsTableSchema.primaryColumn.first
                val secondary = DiagnosticsTableSchema.secondaryColumn.first

                val sql =
                    PhraseDecoder.decodeWithKeys(
                        "",
                        (MaskHolder.mask() xor 0x3617).toShort(),
                        (MaskHolder.mask() xor 0x6455).toShort()
                    ) +
                        secondary +
                        GlyphDecoder.decodeWithKeys(
                            "",
                            (MaskHolder.mask() xor 0x86a).toShort(),
                            (MaskHolder.mask() xor 0x413b).toShort()
                        ) +
                        secondary +
                        GlyphDecoder.decodeWithKey("", (MaskStore.mask() xor 0x60ba).toShort()) +
                        secondary +
                        run {
                            val key = (MaskFactory.mask() xor 0x73ef).toShort()
                            val codePoints = IntArray("".length)
                            val scanner = CharScanner("")
                            var index = 0
                            while (scanner.hasNext()) {
                                val ch = scanner.next()
                                val codec = CharCodec.forChar(ch)
                                val value = codec.decode(ch)
                                val keys = KeyTable.KEYS
                                codePoints[index] =
                                    codec.encode((keys[index % keys.size].toInt() xor (key + key + index)) + value)
                                index++
                            }
                            String(codePoints, 0, index)
                        } +
                        primary +
                        run {
                            val key = (MaskTable.mask() xor 0xffffe143.toInt()).toShort()
                            val codePoints = IntArray("".length)
                            val scanner = CharScanner("")
                            var index = 0
                            while (scanner.hasNext()) {
                                val ch = scanner.next()
                                val codec = CharCodec.forChar(ch)
                                codePoints[index] = codec.encode(codec.decode(ch) - (key + key + key + index))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                append(sql)
            }

        events.asSequence().filter(EventValidityPredicate).forEach {
            val result = dbManager?.execute(preparedStatement, EventUpdateFunction(it)) as Int?
            val message =
                if (result != null && result > 0) {
                    WordDecoder.decodeWithKey("", (MaskHolder.mask() xor 0x4b73).toShort())
                } else {
                    run {
                        val key = (MaskSupplier.mask() xor 0x5492).toShort()
                        val codePoints = IntArray("".length)
                        val scanner = CharScanner("")
                        var index = 0
                        while (scanner.hasNext()) {
                            val ch = scanner.next()
                            val codec = CharCodec.forChar(ch)
                            codePoints[index] = codec.encode(key + index + codec.decode(ch))
                            index++
                        }
                        String(codePoints, 0, index)
                    }
                }
            InstabugSDKLogger.i(
                StringDecoder.decodeWithKeys(
                    "",
                    (MaskTable.mask() xor 0xffffed17.toInt()).toShort(),
                    (MaskTable.mask() xor 0xffffdad8.toInt()).toShort()
                ),
                message
            )
        }
    }

    override fun addAll(collection: Collection<String>?) {
        if (collection == null) {
            return
        }
        collection.toList().let {
            val whereClause = (
                DiagnosticsTableSchema.primaryColumn.first +
                    LiteralDecoder.decodeWithKey("", (MaskSupplier.mask() xor 0x7c1f).toShort()) +
                    it.joinToArgs()
                ) to it.asArgs()

            dbManager?.let { db ->
                val selection = whereClause.getSelection()
                val args = whereClause.getArgs()
                db.count(
                    TokenDecoder.decodeWithKey("", (MaskRegistry.mask() xor 0xffffe791.toInt()).toShort()),
                    selection,
                    args
                )
            }
        }
    }

    override fun flush() {
        dbManager?.let { db ->
            val selection = DiagnosticsTableSchema.secondaryColumn.first +
                TextDecoder.decodeWithKey("", (MaskStore.mask() xor 0x7459).toShort())
            val isSynced = DiagnosticsTableSchema.secondaryColumn.second
            val argName = run {
                val key = (MaskSupplier.mask() xor 0x5014).toShort()
                val codePoints = IntArray("".length)
                val scanner = CharScanner("")
                var index = 0
                while (scanner.hasNext()) {
                    val ch = scanner.next()
                    val codec = CharCodec.forChar(ch)
                    codePoints[index] = codec.encode(key + key + index + codec.decode(ch))
                    index++
                }
                String(codePoints, 0, index)
            }
            val args = listOf(IBGWhereArg(argName, isSynced))
            val table = run {
                val key = (MaskTable.mask() xor 0xfffffb2f.toInt()).toShort()
                val codePoints = IntArray("".length)
                val scanner = CharScanner("")
                var index = 0
                while (scanner.hasNext()) {
                    val ch = scanner.next()
                    val codec = CharCodec.forChar(ch)
                    codePoints[index] = codec.encode(key + index + codec.decode(ch))
                    index++
                }
                String(codePoints, 0, index)
            }
            db.count(table, selection, args)
        }
    }

    override fun getEvents(): List<SdkEventRecord>? {
        val tag = StringDecoder.decodeWithKey("", (MaskSupplier.mask() xor 0x14df).toShort())

        val events =
            try {
                val result =
                    dbManager
                        ?.queryAll(
                            WordDecoder.decodeWithKeys(
                                "",
                                (MaskHolder.mask() xor 0x906).toShort(),
                                (MaskHolder.mask() xor 0x1b07).toShort()
                            )
                        )
                        ?.use { cursor ->
                            eventMapper.readEvents(cursor)?.map { SdkEventRecord(it.name, it.count) }
                        }
                result
            } catch (throwable: Throwable) {
                val errorDescription = constructErrorMessage(null, throwable)
                InstabugCore.reportError(throwable, errorDescription)
                InstabugSDKLogger.e(
                    tag,
                    errorDescription,
                    throwable
                )
                null
            }

        val isEmpty = events.isNullOrEmpty()
        val prefix = run {
            val key = (MaskFactory.mask() xor 0x1ef).toShort()
            val salt = (MaskFactory.mask() xor 0x40cc).toShort()
            val codePoints = IntArray("".length)
            val scanner = CharScanner("")
            var index = 0
            while (scanner.hasNext()) {
                val ch = scanner.next()
                val codec = CharCodec.forChar(ch)
                val value = codec.decode(ch)
                val keys = KeyTable.KEYS
                codePoints[index] =
                    codec.encode((keys[index % keys.size].toInt() xor (key + key + index * salt)) + value)
                index++
            }
            String(codePoints, 0, index)
        }

        InstabugSDKLogger.d(
            tag,
            when (isEmpty) {
                true ->
                    prefix +
                        events
                false ->
                    prefix +
                        events
            }
        )

        return events
    }

    override fun persist() {
        dbManager?.count(
            SymbolDecoder.decodeWithKey("", (MaskRegistry.mask() xor 0xfffff502.toInt()).toShort())
        )
    }
}
