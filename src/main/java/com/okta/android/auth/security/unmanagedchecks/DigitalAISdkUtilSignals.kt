package com.okta.android.auth.security.unmanagedchecks

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Invoke the Digital AI check and return its result.
 * This will return TRUE if a tamper is detected, FALSE otherwise.
 */
suspend fun DigitalAISdkUtil.getSignal(type: UnmanagedCheckType) =
    coroutineScope {
        when (type) {
            UnmanagedCheckType.JAILBREAK -> {
                invokeRootCheck()
                rootTamperActionFlow.first()
            }

            UnmanagedCheckType.REPACKAGE -> {
                invokeAppSignature()
                repackageTamperActionFlow.first()
            }

            UnmanagedCheckType.EMULATOR -> {
                invokeEmulatorCheck()
                emulatorTamperActionFlow.first()
            }

            UnmanagedCheckType.DEBUGGER -> {
                invokeDebuggerCheck()
                debuggerTamperActionFlow.first()
            }

            UnmanagedCheckType.HOOK -> {
                invokeHookCheck()
                hookTamperActionFlow.first()
            }

            UnmanagedCheckType.DYNAMIC_INSTRUMENTATION -> {
                invokeDynamicInstrumentationCheck()
                dynamicInstrumentationTamperActionFlow.first()
            }
        }
    }

/**
 * Invoke a Digital AI check synchronously and return its result.
 * This will return TRUE if a tamper is detected, FALSE otherwise.
 * This method will wait at most until the timeout is hit.
 * Null will be returned in case no response was received from Digital AI before the timeout.
 */
fun DigitalAISdkUtil.getSignalSync(timeoutMillis: Long, type: UnmanagedCheckType) =
    runBlocking {
        withTimeoutOrNull(timeoutMillis) {
            getSignal(type)
        }
    }
