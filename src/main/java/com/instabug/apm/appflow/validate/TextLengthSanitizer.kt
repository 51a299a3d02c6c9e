package com.instabug.apm.appflow.validate

import com.instabug.apm.appflow.log.AppFlowLogWriter
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.apm.sanitization.Sanitizer

/**
 * a sanitizer that trims the string argument and limits the
 * size of the string to 150 characters if it's longer than that.
 * logs through [logger] if the string is truncated
 * */
internal class TextLengthSanitizer(
    val logger: InternalLogger
) : Sanitizer<String?> {
    override fun sanitize(text: String?): String? = text?.trim()?.let {
        if (it.length <= 150) it else truncate(it)
    }

    private fun truncate(text: String): String {
        val truncated = text.substring(0, 150)
        AppFlowLogWriter.logTruncated(logger, text)
        return truncated
    }
}
