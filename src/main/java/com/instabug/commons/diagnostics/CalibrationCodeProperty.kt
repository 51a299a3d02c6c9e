package com.instabug.commons.diagnostics

import com.instabug.commons.SpanEntry

// Reads the calibration code carried by a collected entry.
object CalibrationCodeProperty {
    fun get(entry: SpanEntry): Int = entry.code
}
