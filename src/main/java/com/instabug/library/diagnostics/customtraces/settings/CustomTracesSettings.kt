package com.instabug.library.diagnostics.customtraces.settings

/**
 * An object representing the Custom Traces settings
 *
 * @property enabled Indicates whether the Custom Traces feature is enabled
 * @property maxTraces Indicates the cap of traces
 * @property allowedInForeground Indicates whether traces are allowed in the FG
 * @property allowedInBackground Indicates whether traces are allowed in the BG
 */
internal data class CustomTracesSettings(
        val enabled: Boolean = false,
        val maxTraces: Int = 15,
        val allowedInForeground: Boolean = false,
        val allowedInBackground: Boolean = false
)
