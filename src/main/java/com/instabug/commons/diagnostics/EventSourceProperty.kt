package com.instabug.commons.diagnostics

import com.instabug.commons.SpanEntry

internal object EventSourceProperty {

    @JvmStatic
    fun get(source: Any) = (source as SpanEntry).code
}
