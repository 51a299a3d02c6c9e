package com.instabug.bganr

import android.content.Context
import com.instabug.anr.model.AnrIncident
import java.io.File

internal class AnrReportMapper(
    private val builder: OldAnrSessionHandler,
    private val context: Context
) : (Pair<File, Any?>) -> AnrIncident? {
    override fun invoke(input: Pair<File, Any?>): AnrIncident? {
        val (file) = input
        return builder.parseAnrSessionFor(context, file)
    }
}
