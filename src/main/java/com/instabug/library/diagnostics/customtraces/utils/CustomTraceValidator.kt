package com.instabug.library.diagnostics.customtraces.utils

import com.instabug.library.Instabug
import com.instabug.library.diagnostics.DiagnosticsChecker
import com.instabug.library.diagnostics.DiagnosticsFeatures
import com.instabug.library.diagnostics.customtraces.settings.CustomTracesSettings
import com.instabug.library.diagnostics.customtraces.settings.CustomTracesSettingsProvider
import com.instabug.library.util.InstabugSDKLogger
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u4eae
import app.integrity.ue14u44a

/**
 * Validates custom trace parameters including content rules and
 * context-based permission checks (foreground/background allowance).
 */
internal object CustomTraceValidator {

    /**
     * Maximum allowed trace name length (characters).
     */
    private const val MAX_NAME_LENGTH = 30

    /**
     * Maximum allowed value length (characters).
     */
    private const val MAX_VALUE_LENGTH = 60

    /**
     * Maximum allowed text length (characters).
     */
    private const val MAX_TEXT_LENGTH = 150

    /**
     * Checks that both startTime and endTime have been set (non-zero)
     * and that endTime is not before startTime.
     *
     * @param timeInMillis the start time
     * @param timeInMicros the end time
     *
     * @return true if both times have been set and endTime is not before startTime
     */
    fun isValidTimeRange(timeInMillis: Long, timeInMicros: Long): Boolean {
        return timeInMillis != 0L &&
                timeInMicros != 0L &&
                timeInMicros >= timeInMillis
    }

    /**
     * Determines if a property/operation is allowed in the current context
     * based on the cached Custom Traces configuration.
     *
     * Properties outside both gated lists are always allowed.
     *
     * @param property the property to check
     * @return true if allowed, false if blocked
     */
    fun isPropertyAllowed(property: String): Boolean {
        return if (property in DiagnosticsFeatures.foregroundGatedFeatures()) {
            CustomTracesSettingsProvider.getCachedSettings()?.allowedInForeground ?: false
        } else if (property in DiagnosticsFeatures.backgroundGatedFeatures()) {
            CustomTracesSettingsProvider.getCachedSettings()?.allowedInBackground ?: false
        } else {
            // Property not restricted by context — allow.
            true
        }
    }

    /**
     * Checks whether the call passes all entry-point guards:
     * - DiagnosticsChecker: checks the caller stack trace
     * - Cached settings: blocks when Custom Traces are disabled
     * - Instabug built/enabled: blocks when the SDK isn't built or enabled
     *
     * @param stackTrace the stack trace passed to DiagnosticsChecker
     * @return true if all guards pass
     */
    fun isCallAllowed(stackTrace: Array<StackTraceElement>): Boolean {
        val callerAllowed = DiagnosticsChecker.check(stackTrace)
        val tag = u3c2_.之("", (u4eae.ח() xor 0x5048).toShort(), (u4eae.ח() xor 0x2f1d).toShort())

        if (!callerAllowed) {
            InstabugSDKLogger.w(tag, ue14u44a.ъ("", (u3c2u44a.ח() xor 0xfffffefa.toInt()).toShort()))
            return false
        }

        val settings = CustomTracesSettingsProvider
        settings.getCachedSettings()?.let { customTracesSettings: CustomTracesSettings ->
            if (!customTracesSettings.enabled) {
                InstabugSDKLogger.v(tag, u13a5_.亮("", (u3c2u44a.ח() xor 0xffffa1e5.toInt()).toShort()))
            }
        }

        val settingsEnabled = settings.getCachedSettings()?.enabled == true
        return settingsEnabled &&
                Instabug.isBuilt() &&
                Instabug.isEnabled()
    }

    /**
     * Sanitizes a trace name: trims whitespace and returns null
     * if the name is empty or exceeds [MAX_NAME_LENGTH].
     *
     * @param name the raw trace name
     * @return trimmed name, or null if invalid
     */
    fun sanitizeName(name: String): String? {
        val sanitized = name.takeIf { it.isNotEmpty() }?.trim() ?: return null
        if (sanitized.length > MAX_NAME_LENGTH) return null
        return sanitized
    }

    /**
     * Sanitizes a value: trims whitespace and returns null
     * if the trimmed value exceeds [MAX_VALUE_LENGTH].
     *
     * @param value the raw value
     * @return trimmed value, or null if too long
     */
    fun sanitizeValue(value: String): String? {
        val trimmed = value.trim()
        if (trimmed.length > MAX_VALUE_LENGTH) return null
        return trimmed
    }

    /**
     * Truncates text to [MAX_TEXT_LENGTH] characters and trims whitespace.
     * Returns null if the input is null or empty.
     *
     * @param text the raw text input
     * @return trimmed and truncated text, or null if input was null/empty
     */
    fun truncateText(text: String?): String? {
        if (text.isNullOrEmpty()) return null
        val trimmed = text.trim()
        return if (trimmed.length > MAX_TEXT_LENGTH) {
            trimmed.substring(0, MAX_TEXT_LENGTH)
        } else {
            trimmed
        }
    }
}
