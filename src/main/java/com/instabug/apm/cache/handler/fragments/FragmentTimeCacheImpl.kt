package com.instabug.apm.cache.handler.fragments

import android.content.ContentValues
import android.database.Cursor
import com.instabug.apm.cache.model.CachedTimingRecord
import com.instabug.apm.di.ServiceLocator
import com.instabug.apm.fragment.model.FragmentTiming
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper
import app.reflect.ApkUtils
import decoder.CharMapper
import decoder.CipherUtils
import app.reflect.Entropy
import decoder.GroupUtils
import decoder.KeyTable
import app.reflect.LongTable
import app.reflect.MersenneRandom
import decoder.NoiseSource
import app.reflect.ProtocolUtils
import decoder.QueryUtils
import decoder.RandomSource
import app.reflect.RandomSource2
import app.reflect.SecureUtils
import app.reflect.SeedKeys
import app.reflect.SeedSource
import app.reflect.TextCursor

internal class FragmentTimeCacheImpl : FragmentTimeCache {

    private val logger: InternalLogger
        get() = ServiceLocator.getApmLogger()

    private fun readFragment(cursor: Cursor): CachedTimingRecord {
        val id = cursor.getLong(
            cursor.getColumnIndexOrThrow(ApkUtils.decryptWithKeys("", (SeedKeys.cachedClassHashInt() xor 0xFFFFAC6C.toInt()).toShort(), (SeedKeys.cachedClassHashInt() xor 0xFFFF9087.toInt()).toShort()))
        )
        val recordId = cursor.getLong(
            cursor.getColumnIndexOrThrow(run {
                val shift = (RandomSource2.nextInt() xor 0x1BB3).toShort()
                val offset = (RandomSource2.nextInt() xor 0x5C35).toShort()
                val codes = IntArray("".length)
                val reader = TextCursor("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = CharMapper.of(code)
                    codes[index] = mapper.fromValue(mapper.toValue(code) - (shift + index) + offset)
                    index++
                }
                String(codes, 0, index)
            })
        )
        val name = cursor.getString(
            cursor.getColumnIndexOrThrow(run {
                val key = (RandomSource.seedValue() xor 0xFFFFBE62.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = TextCursor("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = CharMapper.of(code)
                    val value = mapper.toValue(code)
                    val keys = KeyTable.keys
                    codes[index] = mapper.fromValue(value - (keys[index % keys.size].toInt() xor (key + index)))
                    index++
                }
                String(codes, 0, index)
            })
        )
        val startTime = cursor.getLong(
            cursor.getColumnIndexOrThrow(run {
                val key = (NoiseSource.nextInt() xor 0x6731).toShort()
                val codes = IntArray("".length)
                val reader = TextCursor("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = CharMapper.of(code)
                    val value = mapper.toValue(code)
                    val keys = KeyTable.keys
                    codes[index] = mapper.fromValue((keys[index % keys.size].toInt() xor (key + key + index)) + value)
                    index++
                }
                String(codes, 0, index)
            })
        )
        val endTime = cursor.getLong(
            cursor.getColumnIndexOrThrow(run {
                val key = (LongTable.initCursor() xor 0x49FF).toShort()
                val codes = IntArray("".length)
                val reader = TextCursor("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = CharMapper.of(code)
                    codes[index] = mapper.fromValue(mapper.toValue(code) - (key + key + key + index))
                    index++
                }
                String(codes, 0, index)
            })
        )
        return CachedTimingRecord(id, name, startTime, endTime, recordId)
    }

    override fun getFragmentsBefore(timestamp: Long): List<CachedTimingRecord> {
        val list: MutableList<CachedTimingRecord> = ArrayList()
        var cursor: Cursor? = null

        runCatching {
            getDatabase()?.let { db ->
                val selection = ProtocolUtils.decodeMasked("", (SeedKeys.cachedClassHashInt() xor 0xFFFFFC18.toInt()).toShort(), (SeedKeys.cachedClassHashInt() xor 0xFFFFE7FC.toInt()).toShort())
                val selectionArgs = arrayOf(timestamp.toString())
                cursor = db.query(ProtocolUtils.decodeShifted("", (Entropy.nextInt() xor 0x2D82).toShort()),
                    null,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    null)

                while (cursor?.moveToNext() == true) {
                    cursor?.let { readFragment(it) }?.let { list.add(it) }
                }
            }
        }
            .also { cursor?.close() }
            .onFailure { error ->
                val prefix = run {
                    val key = (SeedKeys.cachedClassHashInt() xor 0xFFFFFF3E.toInt()).toShort()
                    val codes = IntArray("".length)
                    val reader = TextCursor("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val mapper = CharMapper.of(code)
                        codes[index] = mapper.fromValue(mapper.toValue(code) - (key.toInt() xor index))
                        index++
                    }
                    String(codes, 0, index)
                }
                val suffix = run {
                    val key = (Entropy.nextInt() xor 0x42D3).toShort()
                    val codes = IntArray("".length)
                    val reader = TextCursor("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val mapper = CharMapper.of(code)
                        codes[index] = mapper.fromValue(mapper.toValue(code) - (key + key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                logger.e(
                    "$prefix$timestamp$suffix${error.message}"
                )
                IBGDiagnostics.reportNonFatal(
                    error,
                    "$prefix$timestamp$suffix${error.message}"
                )
            }
        return list
    }

    override fun removeFragments(fragments: List<FragmentTiming>, timestamp: Long) {
        fragments.forEach { insertFragment(it, timestamp) }
    }

    private fun insertFragment(fragment: FragmentTiming, recordId: Long) {
        runCatching {
            getDatabase()?.let { db ->
                val values = ContentValues().apply {
                    put(QueryUtils.decodeValue("", (LongTable.initCursor() xor 0x767B).toShort(), (LongTable.initCursor() xor 0x084F).toShort()), fragment.name)
                    put(QueryUtils.decodeSingle("", (SeedKeys.cachedClassHashInt() xor 0xFFFFE979.toInt()).toShort()), recordId)
                    put(SecureUtils.decodePair("", (LongTable.initCursor() xor 0x7293).toShort(), (LongTable.initCursor() xor 0x32DF).toShort()), fragment.startTime)
                    put(run {
                        val key = (SeedSource.nextSeedInt() xor 0xFFFFC010.toInt()).toShort()
                        val factor = (SeedSource.nextSeedInt() xor 0xFFFFE1C9.toInt()).toShort()
                        val codes = IntArray("".length)
                        val reader = TextCursor("")
                        var index = 0
                        while (reader.hasNext()) {
                            val code = reader.next()
                            val mapper = CharMapper.of(code)
                            val value = mapper.toValue(code)
                            val keys = KeyTable.keys
                            codes[index] = mapper.fromValue((keys[index % keys.size].toInt() xor (key + key + index * factor)) + value)
                            index++
                        }
                        String(codes, 0, index)
                    }, fragment.endTime)
                }
                db.insert(GroupUtils.decode("", (MersenneRandom.nextInt() xor 0xFFFFB9E3.toInt()).toShort()), null, values)
            }
        }
            .onFailure {
                val prefix = CipherUtils.decode("", (SeedKeys.cachedClassHashInt() xor 0xFFFFEF50.toInt()).toShort(), (SeedKeys.cachedClassHashInt() xor 0xFFFF9737.toInt()).toShort())
                val suffix = run {
                    val shift = (SeedSource.nextSeedInt() xor 0xFFFFAF7E.toInt()).toShort()
                    val offset = (SeedSource.nextSeedInt() xor 0xFFFFB1F7.toInt()).toShort()
                    val codes = IntArray("".length)
                    val reader = TextCursor("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val mapper = CharMapper.of(code)
                        codes[index] = mapper.fromValue(mapper.toValue(code) - (shift + index) - offset)
                        index++
                    }
                    String(codes, 0, index)
                }
                logger.e(
                    "$prefix${fragment.name}$suffix${it.message}"
                )
                IBGDiagnostics.reportNonFatal(
                    it,
                    "$prefix${fragment.name}$suffix${it.message}"
                )
            }
    }

    private fun getDatabase(): SQLiteDatabaseWrapper? = ServiceLocator.getDatabaseManager()?.openDatabase()

}
