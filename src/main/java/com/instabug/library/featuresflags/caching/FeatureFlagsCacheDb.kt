package com.instabug.library.featuresflags.caching

import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.featuresflags.di.FeaturesFlagServiceLocator
import com.instabug.library.featuresflags.model.IBGFeatureFlag
import com.instabug.library.internal.storage.cache.dbv2.IBGCursor
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg
import com.instabug.library.util.extenstions.runOrLogAndReport
import kotlin.math.roundToInt
import textcodec.CharShifter
import textcodec.CharStream
import textcodec.KeyedDecoder
import textcodec.MaskDecoder
import textcodec.MixedDecoder
import textcodec.PairDecoder
import textcodec.SaltedDecoder
import textcodec.SeedBank
import textcodec.SeedHolder
import textcodec.SeedPool
import textcodec.SeedProvider
import textcodec.SeedSource
import textcodec.SeedStore
import textcodec.SeedTable
import textcodec.TextDecoder

internal class FeatureFlagsCacheDb(
    @JvmField val dbManager: IBGDbManager?
) : FeatureFlagsCache {

    override fun getFlags(percentage: Float): List<IBGFeatureFlag> {
        val flags = mutableListOf<IBGFeatureFlag>()
        val limit = (FeaturesFlagServiceLocator.getFeaturesFlagsConfigsProvider().storeLimit * percentage).roundToInt()
        var cursor: IBGCursor? = null

        try {
            cursor = dbManager?.query(TextDecoder.decode("", (SeedSource.seed() xor 0x7da8).toShort()), null, null, null, null, null, null, limit.toString())
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val keyShift = (SeedSource.seed() xor 0x1bd0).toShort().toInt()
                    val keyMask = (SeedSource.seed() xor 0x455c).toShort().toInt()
                    val keyCodes = IntArray("".length)
                    val keyChars = CharStream("")
                    var keyIndex = 0
                    while (keyChars.hasMore()) {
                        val ch = keyChars.nextCodePoint()
                        val shifter = CharShifter.forChar(ch)
                        keyCodes[keyIndex] = shifter.fromCode(keyShift + keyIndex + shifter.codeOf(ch) - keyMask)
                        keyIndex++
                    }
                    val keyColumn = String(keyCodes, 0, keyIndex)
                    val key = cursor.getString(cursor.getColumnIndexOrThrow(keyColumn))
                    val value = cursor.getString(cursor.getColumnIndexOrThrow(KeyedDecoder.decodeShifted("", (SeedSource.seed() xor 0x709).toShort())))
                    flags.add(IBGFeatureFlag(key, value))
                } while (cursor.moveToNext())
            }
        } catch (e: Exception) {
            val messageShift = (SeedBank.seed() xor 0xffffb388.toInt()).toShort().toInt()
            val messageCodes = IntArray("".length)
            val messageChars = CharStream("")
            var messageIndex = 0
            while (messageChars.hasMore()) {
                val ch = messageChars.nextCodePoint()
                val shifter = CharShifter.forChar(ch)
                messageCodes[messageIndex] = shifter.fromCode(shifter.codeOf(ch) - (messageShift + messageShift + messageShift + messageIndex))
                messageIndex++
            }
            IBGDiagnostics.reportNonFatalAndLog(
                e,
                String(messageCodes, 0, messageIndex) + e.message,
                PairDecoder.decode("", (SeedStore.seed() xor 0xffffec3d.toInt()).toShort(), (SeedStore.seed() xor 0xffffe039.toInt()).toShort())
            )
        } finally {
            cursor?.close()
        }

        return flags
    }

    override fun insert(vararg flags: IBGFeatureFlag) {
        dbManager?.let { db ->
            val result = kotlin.runCatching {
                deleteMatching(getFlags(1.0f), flags.toList())
                insert(flags, db)
            }
            val messageShift = (SeedTable.seed() xor 0x3408).toShort().toInt()
            val messageMask = (SeedTable.seed() xor 0x6fef).toShort().toInt()
            val messageCodes = IntArray("".length)
            val messageChars = CharStream("")
            var messageIndex = 0
            while (messageChars.hasMore()) {
                val ch = messageChars.nextCodePoint()
                val shifter = CharShifter.forChar(ch)
                messageCodes[messageIndex] = shifter.fromCode(
                    shifter.codeOf(ch) - (KeyedDecoder.keys[messageIndex % KeyedDecoder.keys.size] xor (messageIndex * messageMask + messageShift))
                )
                messageIndex++
            }
            val message = String(messageCodes, 0, messageIndex)
            val tagShift = (SeedBank.seed() xor 0xffffce18.toInt()).toShort().toInt()
            val tagCodes = IntArray("".length)
            val tagChars = CharStream("")
            var tagIndex = 0
            while (tagChars.hasMore()) {
                val ch = tagChars.nextCodePoint()
                val shifter = CharShifter.forChar(ch)
                tagCodes[tagIndex] = shifter.fromCode(shifter.codeOf(ch) - (tagShift + tagIndex))
                tagIndex++
            }
            result.runOrLogAndReport(message, false, String(tagCodes, 0, tagIndex))
        }
    }

    // Removes cached rows whose keys are about to be written again.
    private fun deleteMatching(cachedFlags: List<IBGFeatureFlag>, insertedFlags: List<IBGFeatureFlag>) {
        if (cachedFlags.isNotEmpty()) {
            val matchingFlags = insertedFlags.toSet()
                .filter { insertedFlag ->
                    cachedFlags.find { it.key == insertedFlag.key }?.let { true } ?: false
                }
            if (matchingFlags.isNotEmpty()) {
                deleteByKeys(matchingFlags.map { it.key })
            }
        }
    }

    override fun deleteByKeys(keys: List<String>) {
        keys.toSet().forEach { key ->
            listOf(IBGWhereArg(key, false))
                .let { whereArgs ->
                    dbManager?.let { db ->
                        val table = MaskDecoder.decode("", (SeedPool.seed() xor 0x4ca9).toShort())
                        val clauseShift = (SeedHolder.seed() xor 0xffffbc05.toInt()).toShort().toInt()
                        val clauseMask = (SeedHolder.seed() xor 0xffffffce.toInt()).toShort().toInt()
                        val clauseCodes = IntArray("".length)
                        val clauseChars = CharStream("")
                        var clauseIndex = 0
                        while (clauseChars.hasMore()) {
                            val ch = clauseChars.nextCodePoint()
                            val shifter = CharShifter.forChar(ch)
                            clauseCodes[clauseIndex] = shifter.fromCode(shifter.codeOf(ch) - ((clauseIndex * clauseMask) xor clauseShift))
                            clauseIndex++
                        }
                        db.delete(table, String(clauseCodes, 0, clauseIndex), whereArgs)
                    }
                }
        }
    }

    override fun deleteAll() {
        dbManager?.run {
            delete(
                SaltedDecoder.decode("", (SeedHolder.seed() xor 0xfffff452.toInt()).toShort(), (SeedHolder.seed() xor 0xffffa996.toInt()).toShort()),
                null,
                null
            )
        }
    }

    private fun insert(flags: Array<out IBGFeatureFlag>, database: IBGDbManager) {
        database.execSQL(
            buildInsertSQL(flags),
            buildValueArgs(flags)
        )
    }

    override fun trimToLimit(limit: Int): Int {
        val database = dbManager
        var rowsRemoved = 0
        kotlin.runCatching {
            val subQueryShift = (SeedSource.seed() xor 0x3442).toShort().toInt()
            val subQueryCodes = IntArray("".length)
            val subQueryChars = CharStream("")
            var subQueryIndex = 0
            while (subQueryChars.hasMore()) {
                val ch = subQueryChars.nextCodePoint()
                val shifter = CharShifter.forChar(ch)
                subQueryCodes[subQueryIndex] = shifter.fromCode((subQueryShift xor subQueryIndex) + shifter.codeOf(ch))
                subQueryIndex++
            }
            val subQuery = String(subQueryCodes, 0, subQueryIndex)
            val prefixShift = (SeedProvider.seed() xor 0xffffa107.toInt()).toShort().toInt()
            val prefixCodes = IntArray("".length)
            val prefixChars = CharStream("")
            var prefixIndex = 0
            while (prefixChars.hasMore()) {
                val ch = prefixChars.nextCodePoint()
                val shifter = CharShifter.forChar(ch)
                prefixCodes[prefixIndex] = shifter.fromCode(shifter.codeOf(ch) - (prefixShift xor prefixIndex))
                prefixIndex++
            }
            val whereClause = String(prefixCodes, 0, prefixIndex) + subQuery + ')'

            mutableListOf(
                IBGWhereArg(MixedDecoder.decode("", (SeedTable.seed() xor 0x15e9).toShort(), (SeedTable.seed() xor 0x4587).toShort()), true),
                IBGWhereArg(limit.toString(), true)
            ).let {
                database?.run { rowsRemoved = delete(KeyedDecoder.decodeWithKey("", (SeedBank.seed() xor 0xffffe690.toInt()).toShort()), whereClause, it) }
            }
        }.let { result ->
            val messageShift = (SeedTable.seed() xor 0x35c3).toShort().toInt()
            val messageCodes = IntArray("".length)
            val messageChars = CharStream("")
            var messageIndex = 0
            while (messageChars.hasMore()) {
                val ch = messageChars.nextCodePoint()
                val shifter = CharShifter.forChar(ch)
                messageCodes[messageIndex] = shifter.fromCode(messageShift + messageShift + messageIndex + shifter.codeOf(ch))
                messageIndex++
            }
            result.runOrLogAndReport(
                String(messageCodes, 0, messageIndex),
                false,
                TextDecoder.decode("", (SeedSource.seed() xor 0x291a).toShort())
            )
        }

        return rowsRemoved
    }

    private fun buildInsertSQL(flags: Array<out IBGFeatureFlag>): String {
        val separatorShift = (SeedTable.seed() xor 0x448d).toShort().toInt()
        val separatorMask = (SeedTable.seed() xor 0x6138).toShort().toInt()
        val separatorCodes = IntArray("".length)
        val separatorChars = CharStream("")
        var separatorIndex = 0
        while (separatorChars.hasMore()) {
            val ch = separatorChars.nextCodePoint()
            val shifter = CharShifter.forChar(ch)
            val code = shifter.codeOf(ch)
            separatorCodes[separatorIndex] = shifter.fromCode(
                (KeyedDecoder.keys[separatorIndex % KeyedDecoder.keys.size] xor (separatorShift + separatorShift + separatorIndex * separatorMask)) + code
            )
            separatorIndex++
        }
        val rows = flags.joinToString(
            prefix = "",
            postfix = "",
            separator = String(separatorCodes, 0, separatorIndex),
            transform = FlagFormatter::formatFlag
        )
        return (KeyedDecoder.decodeWithKey("", (SeedTable.seed() xor 0x1afe).toShort()) +
            rows +
            KeyedDecoder.decodeWithOffset("", (SeedProvider.seed() xor 0xffffee67.toInt()).toShort())).trimIndent()
    }

    // Every flag is written as the same placeholder group; the values are bound separately.
    private object FlagFormatter : (IBGFeatureFlag) -> CharSequence {
        fun formatFlag(flag: IBGFeatureFlag): CharSequence {
            val groupShift = (SeedTable.seed() xor 0x67fa).toShort().toInt()
            val groupCodes = IntArray("".length)
            val groupChars = CharStream("")
            var groupIndex = 0
            while (groupChars.hasMore()) {
                val ch = groupChars.nextCodePoint()
                val shifter = CharShifter.forChar(ch)
                groupCodes[groupIndex] = shifter.fromCode(shifter.codeOf(ch) - (groupShift xor groupIndex))
                groupIndex++
            }
            return String(groupCodes, 0, groupIndex)
        }

        override fun invoke(flag: IBGFeatureFlag): CharSequence = formatFlag(flag)
    }

    private fun buildValueArgs(flags: Array<out IBGFeatureFlag>): Array<String?> {
        val values = mutableListOf<String?>()
        flags.forEach { featureFlag ->
            values.addAll(
                listOf(featureFlag.key, featureFlag.value)
            )
        }
        return values.toTypedArray()
    }
}
