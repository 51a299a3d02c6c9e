package com.instabug.library.visualusersteps.manual.configuration

import com.instabug.library.internal.sharedpreferences.corePref
import app.integrity.u44au44a
import app.integrity.u4ead_

internal class ManualStepsConfigStore : ManualStepsConfiguration {

    private var manualStepsEnabledPref by corePref(
        u4ead_.ด(
            "",
            (u44au44a.ח() xor 0xffff97f7.toInt()).toShort(),
            (u44au44a.ח() xor 0xffffff46.toInt()).toShort()
        ),
        false
    )

    override fun isEnabled(): Boolean {
        return manualStepsEnabledPref
    }

    override fun setEnabled(enabled: Boolean) {
        manualStepsEnabledPref = enabled
    }
}
