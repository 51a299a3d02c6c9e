package com.instabug.library.diagnostics

/** Handed out by the diagnostics module; no file calls a member of it. */
class DiagnosticsManagerImpl : DiagnosticsManager
