package com.instabug.apm.compose.compose_spans

import com.instabug.apm.compose.compose_spans.configuration.ComposeSpanConfiguration
import com.instabug.apm.di.Provider

/** Gives the compose spans settings, as the feature's locator holds them, when asked. */
internal class SpanConfigProvider : Provider<ComposeSpanConfiguration?> {
    override fun invoke(): ComposeSpanConfiguration? = SpanComposeCore.configuration
}
