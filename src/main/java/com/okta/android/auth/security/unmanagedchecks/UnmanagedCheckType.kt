package com.okta.android.auth.security.unmanagedchecks

/**
 * The unmanaged (app integrity) checks run by the Digital AI SDK.
 */
enum class UnmanagedCheckType {
    JAILBREAK,
    REPACKAGE,
    EMULATOR,
    DEBUGGER,
    HOOK,
    DYNAMIC_INSTRUMENTATION;

    val checkTypeName: String
        get() = name
}
