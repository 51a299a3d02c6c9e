package com.instabug.terminations.diagnostics

import com.instabug.terminations.di.TerminationsLocator

internal object TerminationsEnabledCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return TerminationsLocator.getTerminationsConfig().isEnabled
    }
}
