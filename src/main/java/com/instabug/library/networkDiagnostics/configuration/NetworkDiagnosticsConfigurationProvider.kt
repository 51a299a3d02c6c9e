package com.instabug.library.networkDiagnostics.configuration

/**
 * Whether network diagnostics are collected.
 */
interface NetworkDiagnosticsConfigurationProvider {
    var isEnabled: Boolean
}
