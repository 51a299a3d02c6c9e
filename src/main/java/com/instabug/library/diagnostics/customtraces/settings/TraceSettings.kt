package com.instabug.library.diagnostics.customtraces.settings

data class TraceSettings(
    var enabled: Boolean = false,
    var maxTraces: Int = 15,
    var allowedInForeground: Boolean = false,
    var allowedInBackground: Boolean = false
) {

}
