package com.instabug.bug.preferences

import android.content.Context
import android.content.SharedPreferences
import com.instabug.library.Instabug
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import app.reflect.u13a5u41f
import app.reflect.u3bf

internal object PreferencesProvider : () -> SharedPreferences? {
    override fun invoke(): SharedPreferences? {
        return Instabug.getApplicationContext()?.getInstabugSharedPreferences()
    }

    private fun Context.getInstabugSharedPreferences(): SharedPreferences? {
        return CoreServiceLocator.getInstabugSharedPreferences(
            this,
            u13a5u41f.Џ("", (u3bf.ρ() xor 0xffffc435.toInt()).toShort())
        )
    }
}
