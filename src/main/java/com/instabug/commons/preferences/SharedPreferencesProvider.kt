package com.instabug.commons.preferences

import android.content.SharedPreferences
import com.instabug.library.Instabug
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import app.integrity.u3c2u44a
import app.integrity.u90a_

internal object SharedPreferencesProvider : () -> SharedPreferences? {
    override operator fun invoke(): SharedPreferences? = Instabug.getApplicationContext()?.let {
        CoreServiceLocator.getInstabugSharedPreferences(
            it,
            u90a_.अ("", (u3c2u44a.ח() xor 0xfffffad8.toInt()).toShort())
        )
    }
}
