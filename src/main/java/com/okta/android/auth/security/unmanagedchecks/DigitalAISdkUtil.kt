package com.okta.android.auth.security.unmanagedchecks

import com.okta.android.auth.security.unmanagedchecks.actions.DebuggerTamperAction
import com.okta.android.auth.security.unmanagedchecks.actions.DynamicInstrumentationTamperAction
import com.okta.android.auth.security.unmanagedchecks.actions.EmulatorTamperAction
import com.okta.android.auth.security.unmanagedchecks.actions.HookTamperAction
import com.okta.android.auth.security.unmanagedchecks.actions.RootTamperAction
import com.okta.android.auth.security.unmanagedchecks.actions.SignatureCheckTamperAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Runs the app-protection checks. Each check reports through its tamper action (tamper or no tamper), whose
 * handler emits the result on the check's flow. Without an app-protection tool woven into the build, a check
 * finds nothing and reports no tamper.
 */
class DigitalAISdkUtil(
    private val dispatcher: CoroutineDispatcher,
    private val isDebug: Boolean,
) {
    private fun flowFor(type: UnmanagedCheckType) = MutableSharedFlow<Boolean>(replay = 1).also { flow ->
        handlers[type] = object : TamperActionEventHandler {
            override fun onTamperActionReceived() { flow.tryEmit(true) }
            override fun onNonTamperActionReceived() { flow.tryEmit(false) }
            override fun type(): UnmanagedCheckType = type
        }
    }

    private val handlers = HashMap<UnmanagedCheckType, TamperActionEventHandler>()
    private val rootFlow = flowFor(UnmanagedCheckType.JAILBREAK)
    private val repackageFlow = flowFor(UnmanagedCheckType.REPACKAGE)
    private val emulatorFlow = flowFor(UnmanagedCheckType.EMULATOR)
    private val debuggerFlow = flowFor(UnmanagedCheckType.DEBUGGER)
    private val hookFlow = flowFor(UnmanagedCheckType.HOOK)
    private val dynamicInstrumentationFlow = flowFor(UnmanagedCheckType.DYNAMIC_INSTRUMENTATION)

    val rootTamperActionFlow: SharedFlow<Boolean> get() = rootFlow
    val repackageTamperActionFlow: SharedFlow<Boolean> get() = repackageFlow
    val emulatorTamperActionFlow: SharedFlow<Boolean> get() = emulatorFlow
    val debuggerTamperActionFlow: SharedFlow<Boolean> get() = debuggerFlow
    val hookTamperActionFlow: SharedFlow<Boolean> get() = hookFlow
    val dynamicInstrumentationTamperActionFlow: SharedFlow<Boolean> get() = dynamicInstrumentationFlow

    init {
        RootTamperAction.init(handlers.getValue(UnmanagedCheckType.JAILBREAK))
        SignatureCheckTamperAction.init(handlers.getValue(UnmanagedCheckType.REPACKAGE))
        EmulatorTamperAction.init(handlers.getValue(UnmanagedCheckType.EMULATOR))
        DebuggerTamperAction.init(handlers.getValue(UnmanagedCheckType.DEBUGGER))
        HookTamperAction.init(handlers.getValue(UnmanagedCheckType.HOOK))
        DynamicInstrumentationTamperAction.init(handlers.getValue(UnmanagedCheckType.DYNAMIC_INSTRUMENTATION))
    }

    // Each check answers on its flow; the flow keeps the latest answer for the caller that reads it next.
    fun invokeRootCheck() = RootTamperAction.invokeNonTamperAction()

    fun invokeAppSignature() = SignatureCheckTamperAction.invokeNonTamperAction()

    fun invokeEmulatorCheck() = EmulatorTamperAction.invokeNonTamperAction()

    fun invokeDebuggerCheck() = DebuggerTamperAction.invokeNonTamperAction()

    fun invokeHookCheck() = HookTamperAction.invokeNonTamperAction()

    fun invokeDynamicInstrumentationCheck() = DynamicInstrumentationTamperAction.invokeNonTamperAction()

    companion object {
        @JvmField
        val ALL_CHECKS: List<UnmanagedCheckType> = UnmanagedCheckType.values().toList()
    }
}
