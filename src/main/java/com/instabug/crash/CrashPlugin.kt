package com.instabug.crash

import android.content.Context
import com.instabug.crash.di.CrashLocator
import com.instabug.crash.settings.CrashStateHolder
import com.instabug.library.core.eventbus.AppStateEvent
import com.instabug.library.core.eventbus.AppStateEventBus
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.core.plugin.Plugin

/**
 * Crash reporting as the core holds it: set up with the app's context, it runs the crash locator's detectors
 * (crashes, early crashes, ANRs, fatal hangs, terminations, background ANRs, diagnostics) through their
 * lifecycle: attached and initialised when the SDK is built, started while the product is on and stopped when it
 * is turned off ([onStateChanged], which [CrashReporting.setState] calls), put to sleep and woken as the app goes to
 * the background and comes back, and told each core event. The crash feature's own configurations are loaded at
 * the start and take the features response and the repro modes as they come.
 */
class CrashPlugin : Plugin() {

    private val detectors get() = CrashLocator.detectors

    private val crashConfigurations by lazy { CrashLocator.createCrashConfigurations() }

    @Volatile
    private var started = false

    override fun init(context: Context) {
        super.init(context)
        detectors.forEach { it.attach(context) }
        crashConfigurations.load()
        detectors.forEach { it.init(context) }
        IBGCoreEventPublisher.subscribe { event -> onCoreEvent(event) }
        AppStateEventBus.subscribe { event ->
            if (!started) return@subscribe
            when (event) {
                is AppStateEvent.ForegroundAppStateEvent -> detectors.forEach { it.wake() }
                is AppStateEvent.BackgroundAppStateEvent -> detectors.forEach { it.sleep() }
            }
        }
        onStateChanged()
    }

    private fun onCoreEvent(event: IBGSdkCoreEvent) {
        when (event) {
            is IBGSdkCoreEvent.FeaturesFetched -> crashConfigurations.parse(event.response)
            is IBGSdkCoreEvent.ReproState -> CrashLocator.configurationsRepository.handle(event.modesMap)
            else -> Unit
        }
        detectors.forEach { it.onCoreEvent(event) }
    }

    /** Starts the detectors when the product is on and stops them when it is turned off. */
    @Synchronized
    fun onStateChanged() {
        val context = getAppContext() ?: return
        val enabled = CrashStateHolder.getInstance().isEnabled
        CrashLocator.getCrashConfigurations().setEnabled(enabled)
        if (enabled && !started) {
            started = true
            detectors.forEach { it.start(context) }
        } else if (!enabled && started) {
            started = false
            detectors.forEach { it.stop() }
        }
    }
}
