package com.instabug.library.networkDiagnostics.configuration

import app.integrity.KeyTable
import integrity.TableSeed
import com.instabug.library.internal.sharedpreferences.corePref

/**
 * SharedPreferences-backed implementation of [NetworkDiagnosticsConfigurationProvider].
 * Network Diagnostics is enabled by default.
 */
internal class NetworkDiagnosticsConfigurationPrefs : NetworkDiagnosticsConfigurationProvider {
    override var isEnabled: Boolean by corePref(
        KeyTable.reveal("", (TableSeed.value() xor 0xffffcc93.toInt()).toShort()),
        true
    )
}
