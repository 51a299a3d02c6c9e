package com.instabug.library.featuresflags.managers

import com.instabug.library.featuresflags.caching.FeatureFlagsCache
import com.instabug.library.featuresflags.configs.FeatureFlagsConfigsProvider
import com.instabug.library.featuresflags.model.IBGFeatureFlag
import com.instabug.library.util.extenstions.logError
import com.instabug.library.util.extenstions.logWarning
import com.instabug.library.util.threading.OrderedExecutorService
import app.integrity.___8
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4eb0u44a
import app.integrity.u5d8_
import app.integrity.ue14u44a

internal class FeatureFlagsManager(
    private val configsProvider: FeatureFlagsConfigsProvider,
    private val cache: FeatureFlagsCache,
    private val executor: OrderedExecutorService,
) : FeatureFlagsManagerContract {

    override fun queryFeatureFlags(segId: Float): List<IBGFeatureFlag>? {
        // decodes the executor key
        val keyShift = (_u5d7_4.ח() xor 0xffff8a59.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val code = cursor.___21()
            val charType = u13a0.ח(code)
            val base = charType.___18(code)
            codes[index] = charType.п(
                (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (keyShift + keyShift + index)) + base
            )
            index++
        }
        return executor.submit(
            String(codes, 0, index)
        ) {
            // mode 0 means feature flags are disabled
            if (configsProvider.mode != 0) {
                cache.getFlags(segId)
            } else {
                u13a5_.ל("", (u4eb0u44a.ח() xor 0x1bfa).toShort()).logError()
                null
            }
        }.get()
    }

    override fun clearFlags() {
        executor.execute(ue14u44a.π("", (_u5d7.ח() xor 0x7e52).toShort())) {
            if (configsProvider.mode == 0) {
                val keyShift = (u4eb0u44a.ח() xor 0x4cf).toShort()
                val keyStep = (u4eb0u44a.ח() xor 0x719b).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val code = cursor.___21()
                    val charType = u13a0.ח(code)
                    codes[index] = charType.п(((index * keyStep) xor keyShift.toInt()) + charType.___18(code))
                    index++
                }
                String(codes, 0, index).logError()
                return@execute
            }

            cache.deleteAll()
        }
    }

    override fun saveFeatureFlags(vararg flags: IBGFeatureFlag) {
        // decodes the executor key
        val keyShift = (u3c2u44a.ח() xor 0xffff9894.toInt()).toShort()
        val keyOffset = (u3c2u44a.ח() xor 0xffffb13f.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val code = cursor.___21()
            val charType = u13a0.ח(code)
            codes[index] = charType.п(charType.___18(code) - (keyShift + index) - keyOffset)
            index++
        }
        executor.execute(String(codes, 0, index)) {
            if (configsProvider.mode == 0) {
                u3c2_.Й(
                    "",
                    (_u5d7_4.ח() xor 0xffffdba7.toInt()).toShort(),
                    (_u5d7_4.ח() xor 0xffffa7d8.toInt()).toShort()
                ).logError()
                return@execute
            }
            val validatedFlags = mutableListOf<IBGFeatureFlag>()
            flags.toSet().forEach { flag ->
                if (
                    flag.key.trim().length > 70 ||
                    (flag.value?.trim()?.length ?: 0) > 70
                ) {
                    u3c2_.亰("", (u4eb0u44a.ח() xor 0x50d).toShort())
                        .format(flag.key)
                        .logWarning()
                    return@forEach
                }

                if (flag.key.trim().isEmpty()) {
                    ___8.ρ(
                        "",
                        (u3c2u44a.ח() xor 0xffff9951.toInt()).toShort(),
                        (u3c2u44a.ח() xor 0xffffb17d.toInt()).toShort()
                    ).logWarning()

                    return@forEach
                }
                validatedFlags.add(
                    flag.copy(
                        key = flag.key.trim(),
                        value = flag.value?.trim()
                    )
                )
            }

            if (validatedFlags.size > 0) {
                cache.insert(*validatedFlags.toTypedArray())
                cache.trimToLimit(configsProvider.storeLimit)
            }
        }
    }

    override fun deleteFlags(vararg keys: String) {
        executor.execute(
            u5d8_.ǔ(
                "",
                (u4eb0u44a.ח() xor 0x15a5).toShort(),
                (u4eb0u44a.ח() xor 0x235c).toShort()
            )
        ) {
            if (configsProvider.mode == 0) {
                val keyShift = (_u5d7_4.ח() xor 0xffffb637.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val code = cursor.___21()
                    val charType = u13a0.ח(code)
                    codes[index] = charType.п(
                        charType.___18(code) - (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (keyShift + index))
                    )
                    index++
                }
                String(codes, 0, index).logError()
                return@execute
            }

            cache.deleteByKeys(
                keys.mapTo(
                    destination = mutableListOf(),
                    transform = { it.trim() }
                )
            )
        }
    }

    override fun trimCache() {
        executor.execute(
            u4e4b_.ต(
                "",
                (u44au44a.ח() xor 0xffff9e55.toInt()).toShort(),
                (u44au44a.ח() xor 0xffffde89.toInt()).toShort()
            )
        ) {
            if (configsProvider.mode == 0) {
                ue14u44a.ъ("", (u44au44a.ח() xor 0xfffffd6a.toInt()).toShort()).logError()
                return@execute
            }

            cache.trimToLimit(configsProvider.storeLimit)
        }
    }

    override fun onEnabled() = trimCache()

    override fun onDisabled() {
        executor.execute(FeatureFlagsManager::class.java.name) { cache.deleteAll() }
    }

    companion object
}
