package com.instabug.library.diagnostics

/** The SDK's diagnostics, as the diagnostics module hands them out; no file calls a member of it. */
interface DiagnosticsManager
