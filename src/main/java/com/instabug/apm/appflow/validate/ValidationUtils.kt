package com.instabug.apm.appflow.validate

import com.instabug.apm.model.AppEvent
import com.instabug.apm.sanitization.SanitizationHandler

/**
 * a helper to validate a given [AppEvent] with a [SanitizationHandler] of [String]
 * */
internal object ValidationUtils {
    fun isValidModel(handler: SanitizationHandler<String?>, model: AppEvent<String?>): Boolean =
        handler.validate(model.payload)
}
