package com.instabug.commons.diagnostics

import com.instabug.commons.DiagnosticEventSource

internal object EventSourceProperty {

    @JvmStatic
    fun get(source: Any) = (source as DiagnosticEventSource).count
}
