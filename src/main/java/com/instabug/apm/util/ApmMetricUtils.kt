package com.instabug.apm.util

import androidx.annotation.VisibleForTesting
import com.instabug.apm.fragment.model.FragmentTiming
import app.reflect.___7
import app.reflect._u41f
import app.reflect.u13a5u41f
import app.reflect.u16du41f
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u3bfu5d7
import app.reflect.u3c2u41f
import app.reflect.u42du5d7
import app.reflect.u44a
import app.reflect.u44du41f
import app.reflect.u4e4bu41f
import app.reflect.u5d8u41f
import app.reflect.u5d9u5d7
import app.reflect.u5da
import app.reflect.u90au41f
import app.reflect.ue16
import app.reflect.ue19u41f

internal object ApmMetricUtils {

    @JvmStatic
    fun firstAsLong(pair: Pair<*, *>): Long {
        return (pair.first as Number).toLong()
    }

    @JvmStatic
    fun secondAsLong(pair: Pair<*, *>): Long {
        return (pair.second as Number).toLong()
    }

    /**
     * Builds the timing of a known metric from the two events it spans.
     * Returns null for an unknown metric name or when one of the events is missing.
     */
    @JvmStatic
    @VisibleForTesting
    fun findMetric(list: List<FragmentTiming>, name: String): FragmentTiming? {
        val pair = when (name) {
            ue19u41f.я("", (u3bfu5d7.亰() xor 0x1b9b).toShort()) -> {
                val startName = run {
                    val key = (u3bf.ρ() xor 0xfffffdcd.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44a("")
                    var count = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val mapper = u3bdu5d7.___12(codePoint)
                        val offset = mapper.щ(codePoint)
                        val table = ___7.Ҁ
                        codes[count] = mapper.П((table[count % table.size].toInt() xor (key + key + count)) + offset)
                        count++
                    }
                    String(codes, 0, count)
                }
                durationBetween(list, startName, u13a5u41f.Џ("", (ue16.亱() xor 0xffffb031.toInt()).toShort())) ?: return null
            }

            u90au41f.___16("", (u3bfu5d7.亰() xor 0x25b6).toShort()) -> {
                val startName = run {
                    val key1 = (u42du5d7.י() xor 0x139b).toShort()
                    val key2 = (u42du5d7.י() xor 0x59c2).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44a("")
                    var count = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val mapper = u3bdu5d7.___12(codePoint)
                        val offset = mapper.щ(codePoint)
                        val table = ___7.Ҁ
                        codes[count] = mapper.П(offset - (table[count % table.size].toInt() xor (count * key2 + key1)))
                        count++
                    }
                    String(codes, 0, count)
                }
                durationBetween(
                    list, startName,
                    ue19u41f.आ("", (u5da.乊() xor 0x7638).toShort(), (u5da.乊() xor 0x1a1d).toShort())
                ) ?: return null
            }

            run {
                val key1 = (u5d9u5d7.___23() xor 0x1353).toShort()
                val key2 = (u5d9u5d7.___23() xor 0x127d).toShort()
                val codes = IntArray("".length)
                val cursor = u44a("")
                var count = 0
                while (cursor.ҁ()) {
                    val codePoint = cursor.Щ()
                    val mapper = u3bdu5d7.___12(codePoint)
                    codes[count] = mapper.П(key1 + count + mapper.щ(codePoint) + key2)
                    count++
                }
                String(codes, 0, count)
            } -> {
                durationBetween(
                    list,
                    u16du41f.Ҁ("", (u1d4.亰() xor 0xffffaaf3.toInt()).toShort()),
                    u90au41f.Ǘ("", (u5d9u5d7.___23() xor 0x1a73).toShort())
                ) ?: return null
            }

            u44du41f.П("", (u1d4.亰() xor 0xffffee46.toInt()).toShort()) -> {
                val startName = run {
                    val key1 = (u1d4.亰() xor 0xffffcc19.toInt()).toShort()
                    val key2 = (u1d4.亰() xor 0xffffa36c.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44a("")
                    var count = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val mapper = u3bdu5d7.___12(codePoint)
                        codes[count] = mapper.П(mapper.щ(codePoint) - ((count * key2) xor key1.toInt()))
                        count++
                    }
                    String(codes, 0, count)
                }
                val endName = run {
                    val key1 = (u3bf.ρ() xor 0xffffe979.toInt()).toShort()
                    val key2 = (u3bf.ρ() xor 0xffffe89c.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44a("")
                    var count = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val mapper = u3bdu5d7.___12(codePoint)
                        codes[count] = mapper.П(mapper.щ(codePoint) - (key1 + count) - key2)
                        count++
                    }
                    String(codes, 0, count)
                }
                durationBetween(list, startName, endName) ?: return null
            }

            _u41f.___13("", (u5d9u5d7.___23() xor 0x12ea).toShort()) -> {
                val startName = u5d8u41f.ξ("", (u42du5d7.י() xor 0x424b).toShort(), (u42du5d7.י() xor 0x26a2).toShort())
                val endName = run {
                    val key1 = (u42du5d7.י() xor 0x6cd2).toShort()
                    val key2 = (u42du5d7.י() xor 0x6c17).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44a("")
                    var count = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val mapper = u3bdu5d7.___12(codePoint)
                        val offset = mapper.щ(codePoint)
                        val table = ___7.Ҁ
                        codes[count] = mapper.П((table[count % table.size].toInt() xor (key1 + key1 + count * key2)) + offset)
                        count++
                    }
                    String(codes, 0, count)
                }
                durationBetween(list, startName, endName) ?: return null
            }

            run {
                val key = (u5da.乊() xor 0x26a8).toShort()
                val codes = IntArray("".length)
                val cursor = u44a("")
                var count = 0
                while (cursor.ҁ()) {
                    val codePoint = cursor.Щ()
                    val mapper = u3bdu5d7.___12(codePoint)
                    codes[count] = mapper.П(key + key + count + mapper.щ(codePoint))
                    count++
                }
                String(codes, 0, count)
            } -> {
                val startName = run {
                    val key = (u42du5d7.י() xor 0x78e2).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44a("")
                    var count = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val mapper = u3bdu5d7.___12(codePoint)
                        codes[count] = mapper.П(key + count + mapper.щ(codePoint))
                        count++
                    }
                    String(codes, 0, count)
                }
                durationBetween(
                    list, startName,
                    _u41f.ŭ("", (ue16.亱() xor 0xffffb7ba.toInt()).toShort(), (ue16.亱() xor 0xfffff521.toInt()).toShort())
                ) ?: return null
            }

            ue19u41f.я("", (ue16.亱() xor 0xffff8465.toInt()).toShort()) -> {
                val startName = u44du41f.Ꭲ("", (u5d9u5d7.___23() xor 0x21ab).toShort())
                val endName = run {
                    val key = (ue16.亱() xor 0xffffffbb.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44a("")
                    var count = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val mapper = u3bdu5d7.___12(codePoint)
                        codes[count] = mapper.П(mapper.щ(codePoint) - (key + key + key + count))
                        count++
                    }
                    String(codes, 0, count)
                }
                durationBetween(list, startName, endName) ?: return null
            }

            u90au41f.___16("", (u5d9u5d7.___23() xor 0x21e2).toShort()) -> {
                val startName = u4e4bu41f.乍("", (u42du5d7.י() xor 0x161d).toShort(), (u42du5d7.י() xor 0x5247).toShort())
                val endName = run {
                    val key1 = (u3bfu5d7.亰() xor 0x1440).toShort()
                    val key2 = (u3bfu5d7.亰() xor 0x6e74).toShort()
                    val codes = IntArray("".length)
                    val cursor = u44a("")
                    var count = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val mapper = u3bdu5d7.___12(codePoint)
                        codes[count] = mapper.П(mapper.щ(codePoint) - (key1 + count) + key2)
                        count++
                    }
                    String(codes, 0, count)
                }
                durationBetween(list, startName, endName) ?: return null
            }

            else -> {
                return null
            }
        }
        return createMetric(pair, name)
    }

    @JvmStatic
    @VisibleForTesting
    fun createMetric(
        value: Pair<Long, Long>?,
        name: String
    ): FragmentTiming? =
        value?.let {
            FragmentTiming(name, firstAsLong(it), secondAsLong(it))
        }

    @JvmStatic
    fun collectMetrics(list: List<FragmentTiming>): MutableList<FragmentTiming> {
        val metric1 = findMetric(list, run {
            val key1 = (u42du5d7.י() xor 0x412).toShort()
            val key2 = (u42du5d7.י() xor 0x1fab).toShort()
            val codes = IntArray("".length)
            val cursor = u44a("")
            var count = 0
            while (cursor.ҁ()) {
                val codePoint = cursor.Щ()
                val mapper = u3bdu5d7.___12(codePoint)
                codes[count] = mapper.П(key1 + count + mapper.щ(codePoint) - key2)
                count++
            }
            String(codes, 0, count)
        })
        val metric2 = findMetric(list, run {
            val key = (u5d9u5d7.___23() xor 0x5ed8).toShort()
            val codes = IntArray("".length)
            val cursor = u44a("")
            var count = 0
            while (cursor.ҁ()) {
                val codePoint = cursor.Щ()
                val mapper = u3bdu5d7.___12(codePoint)
                codes[count] = mapper.П((key.toInt() xor count) + mapper.щ(codePoint))
                count++
            }
            String(codes, 0, count)
        })
        val metric3 = findMetric(list, u5d8u41f.ξ("", (u3bf.ρ() xor 0xffffcb2f.toInt()).toShort(), (u3bf.ρ() xor 0xffffbffe.toInt()).toShort()))
        val metric4 = findMetric(list, run {
            val key1 = (u5da.乊() xor 0x48bc).toShort()
            val key2 = (u5da.乊() xor 0x1b7b).toShort()
            val codes = IntArray("".length)
            val cursor = u44a("")
            var count = 0
            while (cursor.ҁ()) {
                val codePoint = cursor.Щ()
                val mapper = u3bdu5d7.___12(codePoint)
                val offset = mapper.щ(codePoint)
                val table = ___7.Ҁ
                codes[count] = mapper.П((table[count % table.size].toInt() xor (key1 + key1 + count * key2)) + offset)
                count++
            }
            String(codes, 0, count)
        })
        val metric5 = findMetric(list, run {
            val key = (u3bf.ρ() xor 0xffffc777.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = u44a("")
            var count = 0
            while (cursor.ҁ()) {
                val codePoint = cursor.Щ()
                val mapper = u3bdu5d7.___12(codePoint)
                codes[count] = mapper.П(key + key + key + count + mapper.щ(codePoint))
                count++
            }
            String(codes, 0, count)
        })
        val metric6 = findMetric(list, u13a5u41f.`_҃`("", (u3bf.ρ() xor 0xffffe3c2.toInt()).toShort(), (u3bf.ρ() xor 0xffffb093.toInt()).toShort()))
        val metric7 = findMetric(list, u3c2u41f.Ꭴ("", (u5d9u5d7.___23() xor 0x49bc).toShort(), (u5d9u5d7.___23() xor 0x5a44).toShort()))
        val metric8 = findMetric(list, u16du41f.ǔ("", (u3bfu5d7.亰() xor 0x4493).toShort(), (u3bfu5d7.亰() xor 0x2ac8).toShort()))

        val list = mutableListOf(metric1, metric2, metric3, metric4, metric5, metric6, metric7, metric8)
        return list.filterNotNull().toMutableList()
    }

    /**
     * Returns the start time of [startName] paired with the difference between the
     * durations of [endName] and [startName], divided by 1000; null if either is missing.
     */
    @JvmStatic
    @VisibleForTesting
    fun durationBetween(
        list: List<FragmentTiming>,
        startName: String,
        endName: String

    ): Pair<Long, Long>? {
        val startTiming = list.firstOrNull { it.name == startName } ?: return null
        val start = startTiming.startTime
        val startDuration = startTiming.duration

        val endTiming = list.firstOrNull { it.name == endName } ?: return null
        val endDuration = endTiming.duration

        return start to (endDuration - startDuration) / 1_000
    }
}
