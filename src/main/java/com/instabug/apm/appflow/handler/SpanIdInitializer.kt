package com.instabug.apm.appflow.handler

import com.instabug.library.SpanIDProvider

/** Reads the current span id once, when the handler first needs it. */
internal class SpanIdInitializer(private val provider: SpanIDProvider) : () -> String {
    override fun invoke(): String = provider.spanId
}
