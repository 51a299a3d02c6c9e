package com.instabug.apm.appflow.validate

import com.instabug.apm.model.AppEvent
import com.instabug.apm.sanitization.Sanitizer

/**
 * a helper to create a sanitized [AppEvent] wrapping a given event
 * */
internal object SanitizationUtils {
    fun sanitizeModel(sanitizer: Sanitizer<String?>, model: AppEvent<String?>): AppEvent<String?> =
        AppEvent(sanitizer.sanitize(model.payload), model.timing)
}
