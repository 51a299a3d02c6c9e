package com.instabug.library.diagnostics.network

/** Sends the collected diagnostics (non-fatals, SDK events, traces) to the diagnostics endpoint. */
interface DiagnosticsFetcher {
    fun getUrl(): String

    fun fetch(listener: DiagnosticsCallback?)
}
