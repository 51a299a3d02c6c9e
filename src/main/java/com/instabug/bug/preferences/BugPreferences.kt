package com.instabug.bug.preferences

import com.instabug.library.Instabug
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.util.nullRetryLazy
import app.integrity.IntSource
import integrity.StringDecoder

private val sharedPrefsLazy = nullRetryLazy {
    Instabug.getApplicationContext()?.let {
        CoreServiceLocator.getInstabugSharedPreferences(
            it,
            StringDecoder.decode(
                "",
                (IntSource.value() xor 0x8ca).toShort(),
                (IntSource.value() xor 0x77b).toShort()
            )
        )
    }
}

internal fun getBugPreferences() = sharedPrefsLazy.value

internal fun <T> createProperty(defaultValue: Pair<String, T>) = SharedPreferenceProperty(
    defaultValue.first,
    defaultValue.second
)
