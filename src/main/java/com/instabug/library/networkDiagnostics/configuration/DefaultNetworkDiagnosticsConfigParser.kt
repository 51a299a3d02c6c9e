package com.instabug.library.networkDiagnostics.configuration

import integrity.PadSeed
import integrity.TextDecoder
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import org.json.JSONObject

/**
 * Reads the Network Diagnostics enablement from a configuration [JSONObject] and
 * stores it. When disabled, the diagnostics manager is cleared.
 */
internal class DefaultNetworkDiagnosticsConfigParser : NetworkDiagnosticsConfigParser {

    override fun parse(json: JSONObject) {
        val enabled = json.optBoolean(
            TextDecoder.decodeMixed(
                "",
                (PadSeed.value() xor 0x1a18).toShort(),
                (PadSeed.value() xor 0x2361).toShort()
            ),
            false
        )
        CoreServiceLocator.getNetworkDiagnosticsConfigurationProvider().isEnabled = enabled
        if (!enabled) {
            CoreServiceLocator.getNetworkDiagnosticsManager().clear()
        }
    }
}
