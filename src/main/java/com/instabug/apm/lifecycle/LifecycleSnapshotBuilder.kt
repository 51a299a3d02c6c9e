package com.instabug.apm.lifecycle

import decoder.CharCursor
import decoder.CharMapper
import app.reflect.Entropy
import decoder.KeyDecoder
import decoder.KeyTable
import decoder.MetricKeyDecoder
import app.reflect.Prng
import decoder.RandomSource
import decoder.SaltSource
import decoder.SeedHash
import app.reflect.SeedSource
import decoder.TextDecoder
import decoder.ValueDecoder

internal class LifecycleSnapshotBuilder : h {

    override fun a(
        key: String,
        type: String,
        data: b_2,
    ): com.instabug.apm.cache.model.a_2? {
        val metrics = data.c()
        val metricsMap = metrics.toMap()
        if (metricsMap[com.instabug.apm.model.a_2.c] == null) return null

        val launchCacheEntry = com.instabug.apm.cache.model.a_2()
        launchCacheEntry.a(key)
        launchCacheEntry.b(type)

        when (type) {
            TextDecoder.decode("", (Entropy.nextInt() xor 0x1273).toShort()) -> {
                fillStartData(launchCacheEntry, metricsMap, data)
            }

            run {
                val key1 = (Prng.nextSeedInt() xor 0x2b6c).toShort()
                val key2 = (Prng.nextSeedInt() xor 0x4fe1).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val mapper = CharMapper.of(code)
                    val table = KeyTable.table
                    codes[index] = mapper.fromCode(
                        mapper.toCode(code) - (table[index % table.size].toInt() xor (index * key2 + key1))
                    )
                    index++
                }
                String(codes, 0, index)
            } -> {
                fillEndData(launchCacheEntry, metricsMap, data)
            }

            TextDecoder.decodeWithKeyPair(
                "",
                (SeedSource.nextSeedInt() xor 0x2653).toShort(),
                (SeedSource.nextSeedInt() xor 0x5108).toShort()
            ) -> {
                fillTimingData(launchCacheEntry, metricsMap, data)
            }

            else -> {}
        }
        return launchCacheEntry
    }

    private fun fillStartData(
        launchCacheEntry: com.instabug.apm.cache.model.a_2,
        metricsMap: Map<com.instabug.apm.model.a_2, com.instabug.apm.model.b_2>,
        data: b_2,
    ) {
        val launchAppCreate = metricsMap[com.instabug.apm.model.a_2.c]
        val launchAppCreateInMac = metricsMap[com.instabug.apm.model.a_2.c]
        setTimes(launchCacheEntry, launchAppCreate, launchAppCreateInMac)
        launchCacheEntry.a(buildStartData(metricsMap, data))
    }

    private fun fillEndData(
        launchCacheEntry: com.instabug.apm.cache.model.a_2,
        metricsMap: Map<com.instabug.apm.model.a_2, com.instabug.apm.model.b_2>,
        data: b_2,
    ) {
        val launchAppCreate = metricsMap[com.instabug.apm.model.a_2.b]
        val launchAppCreateInMac = metricsMap[com.instabug.apm.model.a_2.c]
        setTimes(launchCacheEntry, launchAppCreate, launchAppCreateInMac)
        launchCacheEntry.a(buildEndData(metricsMap, data))
    }

    private fun fillTimingData(
        launchCacheEntry: com.instabug.apm.cache.model.a_2,
        metricsMap: Map<com.instabug.apm.model.a_2, com.instabug.apm.model.b_2>,
        data: b_2,
    ) {
        val launchAppCreate = metricsMap[com.instabug.apm.model.a_2.a]
        val launchAppCreateInMac = metricsMap[com.instabug.apm.model.a_2.c]
        setTimes(launchCacheEntry, launchAppCreate, launchAppCreateInMac)
        launchCacheEntry.a(buildTimingData(metricsMap, data))
    }

    private fun buildStartData(
        metricsMap: Map<com.instabug.apm.model.a_2, com.instabug.apm.model.b_2?>,
        data: b_2,
    ): HashMap<String, String> {
        val o = HashMap<String, String>()
        val launchAppCreate = metricsMap[com.instabug.apm.model.a_2.c]
        val firstKeySeed = (SaltSource.next() xor 0x3807).toShort()
        val firstKeyCodes = IntArray("".length)
        val firstKeyCursor = CharCursor("")
        var firstKeyIndex = 0
        while (firstKeyCursor.hasNext()) {
            val code = firstKeyCursor.next()
            val mapper = CharMapper.of(code)
            firstKeyCodes[firstKeyIndex] = mapper.fromCode((firstKeySeed.toInt() xor firstKeyIndex) + mapper.toCode(code))
            firstKeyIndex++
        }
        o[String(firstKeyCodes, 0, firstKeyIndex)] =
            (launchAppCreate?.e() ?: 0).toString()
        val launchAppCreateInMac = metricsMap[com.instabug.apm.model.a_2.c]
        o[KeyDecoder.decode("", (Entropy.nextInt() xor 0x1e87).toShort(), (Entropy.nextInt() xor 0x6548).toShort())] =
            (launchAppCreateInMac?.a() ?: 0).toString()

        if (data.g()) {
            val restoredKey1 = (RandomSource.nextSeed() xor 0xffffe22b.toInt()).toShort()
            val restoredKey2 = (RandomSource.nextSeed() xor 0xffffc0a5.toInt()).toShort()
            val restoredCodes = IntArray("".length)
            val restoredCursor = CharCursor("")
            var restoredIndex = 0
            while (restoredCursor.hasNext()) {
                val code = restoredCursor.next()
                val mapper = CharMapper.of(code)
                val table = KeyTable.table
                restoredCodes[restoredIndex] = mapper.fromCode(
                    (table[restoredIndex % table.size].toInt() xor (restoredKey1 + restoredKey1 + restoredIndex * restoredKey2)) +
                        mapper.toCode(code)
                )
                restoredIndex++
            }
            o[String(restoredCodes, 0, restoredIndex)] = ValueDecoder.decode("", (Prng.nextSeedInt() xor 0x3245).toShort())
        }

        return o
    }

    private fun buildEndData(
        metricsMap: Map<com.instabug.apm.model.a_2, com.instabug.apm.model.b_2?>,
        data: b_2,
    ): HashMap<String, String> {
        val o = buildStartData(metricsMap, data)

        val launchAppCreate = metricsMap[com.instabug.apm.model.a_2.b]
        val firstKey1 = (SeedHash.next() xor 0xffffbcf9.toInt()).toShort()
        val firstKey2 = (SeedHash.next() xor 0xffffa2f3.toInt()).toShort()
        val firstKeyCodes = IntArray("".length)
        val firstKeyCursor = CharCursor("")
        var firstKeyIndex = 0
        while (firstKeyCursor.hasNext()) {
            val code = firstKeyCursor.next()
            val mapper = CharMapper.of(code)
            firstKeyCodes[firstKeyIndex] = mapper.fromCode(mapper.toCode(code) - ((firstKeyIndex * firstKey2) xor firstKey1.toInt()))
            firstKeyIndex++
        }
        o[String(firstKeyCodes, 0, firstKeyIndex)] =
            (launchAppCreate?.e() ?: 0).toString()
        val launchAppCreateInMac = metricsMap[com.instabug.apm.model.a_2.b]
        o[MetricKeyDecoder.decode("", (Entropy.nextInt() xor 0x20b).toShort(), (Entropy.nextInt() xor 0xe6d).toShort())] =
            (launchAppCreateInMac?.a() ?: 0).toString()

        return o
    }

    private fun buildTimingData(
        metricsMap: Map<com.instabug.apm.model.a_2, com.instabug.apm.model.b_2?>,
        data: b_2,
    ): HashMap<String, String> {
        val o = buildEndData(metricsMap, data)

        val launchAppCreate = metricsMap[com.instabug.apm.model.a_2.a]
        val firstKeySeed = (Entropy.nextInt() xor 0x3018).toShort()
        val firstKeyCodes = IntArray("".length)
        val firstKeyCursor = CharCursor("")
        var firstKeyIndex = 0
        while (firstKeyCursor.hasNext()) {
            val code = firstKeyCursor.next()
            val mapper = CharMapper.of(code)
            firstKeyCodes[firstKeyIndex] = mapper.fromCode(firstKeySeed + firstKeyIndex + mapper.toCode(code))
            firstKeyIndex++
        }
        o[String(firstKeyCodes, 0, firstKeyIndex)] =
            (launchAppCreate?.e() ?: 0).toString()
        val launchAppCreateInMac = metricsMap[com.instabug.apm.model.a_2.a]
        val secondKey1 = (SaltSource.next() xor 0x63ed).toShort()
        val secondKey2 = (SaltSource.next() xor 0x2be8).toShort()
        val secondKeyCodes = IntArray("".length)
        val secondKeyCursor = CharCursor("")
        var secondKeyIndex = 0
        while (secondKeyCursor.hasNext()) {
            val code = secondKeyCursor.next()
            val mapper = CharMapper.of(code)
            secondKeyCodes[secondKeyIndex] = mapper.fromCode(secondKey1 + secondKeyIndex + mapper.toCode(code) - secondKey2)
            secondKeyIndex++
        }
        o[String(secondKeyCodes, 0, secondKeyIndex)] =
            (launchAppCreateInMac?.a() ?: 0).toString()
        return o
    }

    private fun setTimes(
        launchCacheEntry: com.instabug.apm.cache.model.a_2,
        start: com.instabug.apm.model.b_2?,
        end: com.instabug.apm.model.b_2?,
    ) {
        if (start == null || end == null) return

        launchCacheEntry.c(start.e())
        launchCacheEntry.a(end.b() - start.d())
    }
}
