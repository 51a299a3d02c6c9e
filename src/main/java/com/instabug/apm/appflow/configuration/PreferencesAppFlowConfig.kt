package com.instabug.apm.appflow.configuration

import app.integrity.CertUtils
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.MiscUtil
import app.integrity.NoiseSource
import app.integrity.RandomSource
import app.integrity.RegisterBank
import app.integrity.ReflectiveInvoker3
import app.integrity.SaltSource
import app.integrity.SeededRandom
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor
import com.instabug.apm.configuration.ApmConfiguration
import com.instabug.apm.configuration.PropertyFactory
import com.instabug.library.util.LimitConstraintApplier
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

/***
 * Concrete implementation of the config settings using SharedPreferences.
 * It will store all the config related settings using Instabug APIs for saving data into SharedPreferences.
 */

internal class PreferencesAppFlowConfig(
    private val appConfig: ApmConfiguration,
    private val limitApplier: LimitConstraintApplier,
    factory: PropertyFactory
) : AppFlowConfig {

    // Session enabled
    private val sessionEnabled = factory.create(run {
        val key = (SeedKeyProviderB.nextSeed() xor 0x405e).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.forChar(code)
            codes[count] = decoder.fromValue(key + key + key + count + decoder.toValue(code))
            count++
        }
        String(codes, 0, count)
    }, false)

    // Feature enabled
    private val featureEnabled = factory.create(ReflectiveInvoker3.decodeString("", (RandomSource.nextInt() xor 0xffff8c59.toInt()).toShort(), (RandomSource.nextInt() xor 0xffffbb3c.toInt()).toShort()), true)

    // Max items
    private val maxItems = factory.create(run {
        val key = (SaltSource.next() xor 0xffffc619.toInt()).toShort()
        val step = (SaltSource.next() xor 0xffffe111.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.forChar(code)
            codes[count] = decoder.fromValue(((count * step) xor key.toInt()) + decoder.toValue(code))
            count++
        }
        String(codes, 0, count)
    }, 200)

    // Max events
    private val maxEvents = factory.create(run {
        val key = (RegisterBank.getHashSeed() xor 0xffff8cab.toInt()).toShort()
        val step = (RegisterBank.getHashSeed() xor 0xffffff89.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.forChar(code)
            codes[count] = decoder.fromValue(decoder.toValue(code) - (KeyTable.keys[count % KeyTable.keys.size].toInt() xor (count * step + key)))
            count++
        }
        String(codes, 0, count)
    }, 1000)

    // Max retries
    private val maxRetries = factory.create(run {
        val key = (IntSource.next() xor 0x1d92).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.forChar(code)
            codes[count] = decoder.fromValue(decoder.toValue(code) - (key + count))
            count++
        }
        String(codes, 0, count)
    }, 5)

    // Timeout ms
    private val timeoutMs = factory.create(run {
        val key = (SeededRandom.nextInt3() xor 0x4049).toShort()
        val offset = (SeededRandom.nextInt3() xor 0x3ef3).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.forChar(code)
            codes[count] = decoder.fromValue(key + count + decoder.toValue(code) + offset)
            count++
        }
        String(codes, 0, count)
    }, 60000)

    override fun setSessionEnabled(enabled: Boolean) {
        sessionEnabled.setValue(this, properties[2], enabled)
    }

    override fun isSessionEnabled(): Boolean = sessionEnabled.getValue(this, properties[2])

    override fun setFeatureEnabled(enabled: Boolean) {
        featureEnabled.setValue(this, properties[3], enabled)
    }

    override fun isFeatureEnabled(): Boolean = featureEnabled.getValue(this, properties[3])

    override fun setMaxItems(value: Int) {
        setRawMaxItems(value)
    }

    private fun setRawMaxItems(value: Int) {
        maxItems.setValue(this, properties[0], value)
    }

    private fun getRawMaxItems(): Int = maxItems.getValue(this, properties[0])

    override fun getMaxItems(): Int {
        val value = getRawMaxItems()
        return limitApplier.applyConstraints(value)
    }

    override fun setMaxEvents(value: Int) {
        setRawMaxEvents(value)
    }

    private fun setRawMaxEvents(value: Int) {
        maxEvents.setValue(this, properties[1], value)
    }

    private fun getRawMaxEvents(): Int = maxEvents.getValue(this, properties[1])

    override fun getMaxEvents(): Int {
        val rawValue = getRawMaxEvents()
        return limitApplier.applyConstraints(rawValue)
    }

    override fun setMaxRetries(value: Int) {
        maxRetries.setValue(this, properties[4], value)
    }

    override fun getMaxRetries(): Int = maxRetries.getValue(this, properties[4])

    override fun setTimeoutMs(value: Int) {
        timeoutMs.setValue(this, properties[5], value)
    }

    override fun getTimeoutMs(): Int = timeoutMs.getValue(this, properties[5])

    // Max attributes per flow: a setting that no features response names, kept under its member's name
    private val maxCountSetting by factory.create("maxCount", 10)

    override fun getMaxCount(): Int = maxCountSetting

    override fun getEnabled(): Boolean = appConfig.isEnabled() && isSessionEnabled()

    override fun reset() {
        sessionEnabled.clear()
        featureEnabled.clear()
        maxItems.clear()
        maxEvents.clear()
        maxRetries.clear()
        timeoutMs.clear()
    }

    companion object {
        // Property references handed to the preference properties on every read and write
        private val properties = arrayOf<KProperty<*>>(
            Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    PreferencesAppFlowConfig::class.java,
                    run {
                        val key = (IntSource.next() xor 0x121e).toShort()
                        val step = (IntSource.next() xor 0x30b).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val decoder = CharDecoder.forChar(code)
                            codes[count] = decoder.fromValue(decoder.toValue(code) - (KeyTable.keys[count % KeyTable.keys.size].toInt() xor (count * step + key)))
                            count++
                        }
                        String(codes, 0, count)
                    },
                    run {
                        val key = (SeedKeyProviderB.nextSeed() xor 0xab3).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val decoder = CharDecoder.forChar(code)
                            codes[count] = decoder.fromValue(decoder.toValue(code) - (key + count))
                            count++
                        }
                        String(codes, 0, count)
                    },
                    0
                )
            ),
            Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    PreferencesAppFlowConfig::class.java,
                    run {
                        val key = (RandomSource.nextInt() xor 0xffffdd70.toInt()).toShort()
                        val offset = (RandomSource.nextInt() xor 0xffffc7e0.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val decoder = CharDecoder.forChar(code)
                            codes[count] = decoder.fromValue(key + count + decoder.toValue(code) + offset)
                            count++
                        }
                        String(codes, 0, count)
                    },
                    CertificateUtils.decryptStringShort("", (SeedKeyProviderB.nextSeed() xor 4581).toShort()),
                    0
                )
            ),
            Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    PreferencesAppFlowConfig::class.java,
                    CertUtils.decodeString("", (SeededRandom.nextInt3() xor 23922).toShort()),
                    run {
                        val key = (SaltSource.next() xor 0xffffa4a8.toInt()).toShort()
                        val step = (SaltSource.next() xor 0xffff8885.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val decoder = CharDecoder.forChar(code)
                            val value = decoder.toValue(code)
                            codes[count] = decoder.fromValue((KeyTable.keys[count % KeyTable.keys.size].toInt() xor (key + key + count * step)) + value)
                            count++
                        }
                        String(codes, 0, count)
                    },
                    0
                )
            ),
            Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    PreferencesAppFlowConfig::class.java,
                    run {
                        val key = (SeededRandom.nextInt3() xor 0x514e).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val decoder = CharDecoder.forChar(code)
                            codes[count] = decoder.fromValue(key + count + decoder.toValue(code))
                            count++
                        }
                        String(codes, 0, count)
                    },
                    KeyTable.decodeKeyed("", (RegisterBank.getHashSeed() xor 0xffffaa9b.toInt()).toShort()),
                    0
                )
            ),
            Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    PreferencesAppFlowConfig::class.java,
                    MiscUtil.decodeText("", (RandomSource.nextInt() xor -1257).toShort()),
                    run {
                        val key = (NoiseSource.next() xor 0xfffffcc8.toInt()).toShort()
                        val offset = (NoiseSource.next() xor 0xffffb4b0.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val decoder = CharDecoder.forChar(code)
                            codes[count] = decoder.fromValue(key + count + decoder.toValue(code) - offset)
                            count++
                        }
                        String(codes, 0, count)
                    },
                    0
                )
            ),
            Reflection.mutableProperty1(
                MutablePropertyReference1Impl(
                    PreferencesAppFlowConfig::class.java,
                    KeyTable.decodeXored("", (RegisterBank.getHashSeed() xor 0xffffb35d.toInt()).toShort()),
                    run {
                        val key = (RandomSource.nextInt() xor 0xfffff804.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val decoder = CharDecoder.forChar(code)
                            val value = decoder.toValue(code)
                            codes[count] = decoder.fromValue((KeyTable.keys[count % KeyTable.keys.size].toInt() xor (key + key + count)) + value)
                            count++
                        }
                        String(codes, 0, count)
                    },
                    0
                )
            )
        )
    }
}
