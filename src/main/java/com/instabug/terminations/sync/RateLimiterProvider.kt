package com.instabug.terminations.sync

import com.instabug.library.networkv2.limitation.RateLimiter
import com.instabug.terminations.di.TerminationsLocator

internal object RateLimiterProvider : () -> RateLimiter {
    override fun invoke(): RateLimiter = TerminationsLocator.getRateLimiter(TerminationSender)
}
