package com.instabug.terminations.diagnostics

import com.instabug.commons.diagnostics.event.CalibrationDiagnosticEvent
import com.instabug.terminations.di.TerminationsLocator
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.StringCursor

internal class TerminationDiagnostics : CalibrationDiagnosticEvent.IncidentType {

    // The name is stored encoded and decoded at runtime
    override val diagnosticsName: String = run {
        val key = (KeySource.key() xor 0x552b).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[index] = decoder.toCodePoint(decoder.toValue(codePoint) - (key.toInt() xor index))
            index++
        }
        String(codes, 0, index)
    }

    override val reportingPredicate: () -> Boolean = TerminationReportingPredicate

    private object TerminationReportingPredicate : () -> Boolean {
        override fun invoke(): Boolean {
            return TerminationsLocator.instance.getTerminationsConfiguration().isEnabled()
        }
    }
}
