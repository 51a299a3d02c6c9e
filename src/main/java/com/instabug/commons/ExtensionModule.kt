package com.instabug.commons

import android.content.Context
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent

/**
 * A crash-reporting module (crash, early crash, ANR, fatal hang, background ANR, termination and
 * diagnostics detectors) driven through the SDK's lifecycle.
 *
 * The lifecycle is [attach] (context known), [init] (SDK built), [start] (reporting runs),
 * [sleep]/[wake] (app in background/foreground), [stop] (reporting off), [release] (module
 * dropped), and [onCoreEvent] for each core event. The modules name their steps in several ways;
 * each step's default hands on to the names modules use for it, so a module overrides only the
 * names it knows and every step still reaches it.
 */
interface ExtensionModule {

    fun attach(context: Context) {
        onRegister()
        onContextReady(context)
        onContextAvailable(context)
    }

    fun init(context: Context) {
        onInit(context)
        initialize(context)
        onReadyWithContext(context)
        onReady()
    }

    fun start(context: Context) {
        onStart()
        resumeDetection()
    }

    fun sleep() {
        pauseDetection()
    }

    fun wake() {
        resumeDetection()
    }

    fun stop() {
        stopDetection()
        onStop()
        onShutdown()
    }

    fun release() {
        onUnregister()
    }

    fun onCoreEvent(event: IBGSdkCoreEvent) {
        handleSdkCoreEvent(event)
    }

    // the other names the modules give the steps (each does nothing unless a module overrides it)

    fun onRegister() = Unit

    fun onContextReady(context: Context) = Unit

    fun onContextAvailable(context: Context) = Unit

    fun onInit(context: Context) = Unit

    fun initialize(context: Context) = Unit

    fun onReadyWithContext(context: Context) = Unit

    fun onReady() = Unit

    fun onStart() = Unit

    fun resumeDetection() = Unit

    fun pauseDetection() = Unit

    fun stopDetection() = Unit

    fun onStop() = Unit

    fun onShutdown() = Unit

    fun onRelease(context: Context) = Unit

    fun onUnregister() = Unit

    fun handleSdkCoreEvent(event: IBGSdkCoreEvent) = Unit
}
