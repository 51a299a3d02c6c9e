package com.instabug.library.session

import com.instabug.library.Instabug
import com.instabug.library.internal.utils.PreferencesUtils

internal object SessionPreferencesProvider : () -> PreferencesUtils? {

    override fun invoke(): PreferencesUtils? =
        Instabug.getApplicationContext()?.let {
            SessionUtils.createPreferencesUtils(it)
        }
}
