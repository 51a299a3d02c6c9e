package com.instabug.library.internal.sharedpreferences

import com.instabug.library.Instabug
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.percentagefeatures.PercentageFeature
import com.instabug.library.percentagefeatures.PercentageFeaturePreferenceStrategy
import com.instabug.library.util.nullRetryLazy
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.SeededRandom
import app.integrity.StringCursor
import kotlin.properties.ReadWriteProperty

@JvmField
val IBG_CORE_PREF_FILE: String = KeyTable.decode("", (IntSource.next() xor 0x70a5).toShort())

private val corePreferencesLazy = nullRetryLazy {
    Instabug.getApplicationContext()?.let {
        // file name string decoded at runtime
        val first = (SeededRandom.next() xor 0xc4a).toShort()
        val second = (SeededRandom.next() xor 0x4d54).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.of(code)
            codes[index] = decoder.fromCode(first + index + decoder.toCode(code) + second)
            index++
        }
        CoreServiceLocator.getInstabugSharedPreferences(
            it,
            String(codes, 0, index),
        )
    }
}

internal fun <T> corePref(
    name: String,
    defaultValue: T,
): ReadWriteProperty<Any?, T> = object : PreferencesProperty<T>(name, defaultValue) {
    override fun getPref() = corePreferences
}

internal fun <T> corePref(pair: Pair<String, T>) = corePref(pair.first, pair.second)

internal fun corePercentagePref(
    name: String,
    defaultValue: PercentageFeature = PercentageFeature(),
): ReadWriteProperty<Any?, PercentageFeature?> = coreReadWriteStrategyPreferencesProperty(
    name,
    defaultValue,
    PercentageFeaturePreferenceStrategy(),
)

internal fun corePrefFactory() = object : PreferencesFactory {
    override fun create(name: String, defaultValue: Any?): PreferencesProperty<Any?> {
        return if (defaultValue is PercentageFeature?) {
            // null or percentage feature values use the percentage feature strategy
            coreReadWriteStrategyPreferencesProperty(
                name,
                defaultValue,
                PercentageFeaturePreferenceStrategy(),
            ) as PreferencesProperty<Any?>
        } else {
            coreReadWriteStrategyPreferencesProperty(name, defaultValue)
        }
    }
}

internal fun <T> coreReadWriteStrategyPreferencesProperty(
    name: String,
    defaultValue: T,
    strategy: ReadWriteStrategyPreferenceProperty.ReadWriteStrategy<T> = DefaultReadWriteStrategy(),
): PreferencesProperty<T> = object : ReadWriteStrategyPreferenceProperty<T>(name, defaultValue, strategy) {
    override fun getPref() = corePreferences
}

internal val corePreferences get() = corePreferencesLazy.value
