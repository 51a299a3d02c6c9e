package com.instabug.crash

import android.content.Context
import com.instabug.commons.ExtensionModule
import com.instabug.commons.logging.logError
import com.instabug.crash.di.CrashLocator
import com.instabug.crash.settings.CrashStateHolder
import com.instabug.library.core.eventbus.DefaultActivityLifeCycleEventHandler
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.core.plugin.Plugin
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import com.instabug.library.tracking.ActivityCounter

/**
 * Crash reporting as the core holds it: set up with the app's context, it runs the crash locator's detectors
 * (crashes, early crashes, ANRs, fatal hangs, terminations, background ANRs, diagnostics) through their
 * lifecycle: attached and initialised when the SDK is built, started while the product is on and stopped when it
 * is turned off ([onStateChanged], which [CrashReporting.setState] calls), put to sleep and woken as the app goes to
 * the background and comes back (its activities), and told each core event. The crash feature's own configurations are loaded at
 * the start and take the features response and the repro modes as they come.
 */
class CrashPlugin : Plugin() {

    private val detectors get() = CrashLocator.detectors

    // a failing detector step is logged and leaves the others (and the SDK) running
    private inline fun forEachDetector(step: (ExtensionModule) -> Unit) = detectors.forEach { detector ->
        runCatching { step(detector) }.onFailure { logError("crash detector step failed: ${detector.javaClass.simpleName}", it) }
    }

    private val crashConfigurations by lazy { CrashLocator.createCrashConfigurations() }

    @Volatile
    private var started = false

    override fun init(context: Context) {
        super.init(context)
        forEachDetector { it.attach(context) }
        crashConfigurations.load()
        forEachDetector { it.init(context) }
        IBGCoreEventPublisher.subscribe { event -> onCoreEvent(event) }
        // the app's first started activity brings it to the foreground, its last stopped one sends it to the
        // background (the SDK's activity tracking, registered before, has counted it already)
        CoreServiceLocator.createActivityLifecycleSubscriber(object : DefaultActivityLifeCycleEventHandler {
            override fun handleActivityStarted() {
                if (started && ActivityCounter.getInstance().count == 1) forEachDetector { it.wake() }
            }

            override fun handleActivityStopped() {
                if (started && ActivityCounter.getInstance().count == 0) forEachDetector { it.sleep() }
            }
        }).subscribe()
        onStateChanged()
    }

    private fun onCoreEvent(event: IBGSdkCoreEvent) {
        when (event) {
            is IBGSdkCoreEvent.FeaturesFetched -> crashConfigurations.parse(event.response)
            is IBGSdkCoreEvent.ReproState -> CrashLocator.configurationsRepository.handle(event.modesMap)
            else -> Unit
        }
        forEachDetector { it.onCoreEvent(event) }
    }

    /** Starts the detectors when the product is on and stops them when it is turned off. */
    @Synchronized
    fun onStateChanged() {
        val context = getAppContext() ?: return
        val enabled = CrashStateHolder.getInstance().isEnabled
        CrashLocator.getCrashConfigurations().setEnabled(enabled)
        if (enabled && !started) {
            started = true
            forEachDetector { it.start(context) }
            // turned on while the app is in the foreground: the detectors take it as come back
            if (ActivityCounter.getInstance().count > 0) forEachDetector { it.wake() }
        } else if (!enabled && started) {
            started = false
            forEachDetector { it.stop() }
        }
    }
}
