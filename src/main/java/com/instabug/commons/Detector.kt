package com.instabug.commons

import android.content.Context
import com.instabug.library.Instabug
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent

/**
 * A crash-reporting detector: the [ExtensionModule] under the names that the detectors of another version give
 * its steps. Each step of the module hands on to those names as well, so a detector overrides only the names it
 * knows and every step still reaches it.
 */
interface Detector : ExtensionModule {

    override fun init(context: Context) {
        super.init(context)
        syncConfigurations(context)
        check(context)
    }

    override fun start(context: Context) {
        super.start(context)
        onStart(context)
        start()
        startIfEligible()
        detect()
    }

    override fun sleep() {
        super.sleep()
        onPause()
    }

    override fun wake() {
        super.wake()
        Instabug.getApplicationContext()?.let { onResume(it) }
    }

    override fun release() {
        super.release()
        onDestroy()
    }

    override fun onCoreEvent(event: IBGSdkCoreEvent) {
        super.onCoreEvent(event)
        onSdkCoreEvent(event)
        onEvent(event)
    }

    // the other names the detectors give the steps (each does nothing unless a detector overrides it)

    fun syncConfigurations(context: Context) = Unit

    fun check(context: Context) = Unit

    fun onStart(context: Context) = Unit

    fun start() = Unit

    fun startIfEligible() = Unit

    fun detect() = Unit

    fun onPause() = Unit

    fun onResume(context: Context) = Unit

    fun onDestroy() = Unit

    fun onSdkCoreEvent(event: IBGSdkCoreEvent) = Unit

    fun onEvent(event: IBGSdkCoreEvent) = Unit
}
