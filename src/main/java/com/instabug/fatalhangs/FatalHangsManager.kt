package com.instabug.fatalhangs

import android.content.Context
import com.instabug.commons.ExtensionModule
import com.instabug.commons.configurations.ConfigurationsSource
import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.logging.logVerbose
import com.instabug.fatalhangs.configuration.FatalHangsConfiguration
import com.instabug.fatalhangs.di.FatalHangsLocator
import com.instabug.fatalhangs.model.FatalHangIncident
import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.threading.PoolProvider
import com.instabug.library.visualusersteps.ReproCapturingProxy
import app.integrity.u13a0
import app.integrity.u3c2u44a
import app.integrity.u44f

class FatalHangsManager : ExtensionModule {
    private var hangThread: Thread? = null

    private val configurations: ConfigurationsSource by lazy { FatalHangsLocator.getSettings() }
    private val fatalHangsConfig: FatalHangsConfiguration by lazy { FatalHangsLocator.getConfiguration() }
    private val reproProxy: ReproCapturingProxy by lazy { CommonsLocator.getReproProxy() }

    // Drop the Fatal Hang detection thread.
    override fun pauseDetection() {
        stopHangWatcher()
    }

    override fun init(context: Context) {
        PoolProvider.postIOTask {
            SettingsManager.getInstance()?.reproConfigurations?.let { applyModes(it.modesMap) }
            // Sync the stored fatal hangs
            flushHangs()
        }
    }

    // Route core-event-bus updates
    override fun onCoreEvent(event: IBGSdkCoreEvent) {
        when (event) {
            IBGSdkCoreEvent.NetworkActivated -> {
                val first = (u3c2u44a.ח() xor 0xffffebf8.toInt()).toShort()
                val second = (u3c2u44a.ח() xor 0xffff9759.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[index] = glyph.п(first + index + glyph.___18(code) + second)
                    index++
                }
                logVerbose(String(codes, 0, index))
                flushIfEnabled()
            }

            is IBGSdkCoreEvent.ReproState -> applyModes(event.modesMap)
            is IBGSdkCoreEvent.FeaturesFetched -> updateFromString(event.response)
            is IBGSdkCoreEvent.Features -> reevaluate()
            else -> {}
        }
    }

    // Start the Fatal Hang detection thread
    override fun resumeDetection() {
        startHangWatcher()
    }

    override fun onContextReady(context: Context) {
        configurations.load()
        reproProxy.evaluate(fatalHangsConfig)
    }

    // Stop the Fatal Hang detection thread
    override fun stopDetection() {
        stopHangWatcher()
    }

    private fun updateFromString(s: String) {
        configurations.parse(s)
        reevaluate()
    }

    private fun applyModes(map: Map<*, *>) {
        configurations.handle(map)
        reproProxy.evaluate(fatalHangsConfig)
    }

    private fun reevaluate() {
        reproProxy.evaluate(fatalHangsConfig)
        if (fatalHangsConfig.isEnabled) {
            startHangWatcher()
        } else {
            stopHangWatcher()
            scheduleFlush()
        }
    }

    private fun startHangWatcher() {
        if (fatalHangsConfig.isEnabled && hangThread == null && hasStartedActivities()) {
            val thread = FatalHangsLocator.newThread(::onFatalHangDetected)
            thread.start()
            hangThread = thread
        }
    }

    private fun stopHangWatcher() {
        hangThread?.interrupt()
        hangThread = null
    }

    // Store the detected hang, then sync.
    private fun onFatalHangDetected(incident: FatalHangIncident) {
        FatalHangsLocator.getCache().save(incident, Instabug.getApplicationContext())
        flushHangs()
    }

    private fun flushIfEnabled() {
        if (fatalHangsConfig.isEnabled) {
            flushHangs()
        }
    }

    private fun flushHangs() {
        /**
         * This call is to sync the fatal hangs
         */
        synchronized(FatalHangsManager::class.java.name) {
            FatalHangsLocator.getSyncer().sync()
        }
    }

    private fun scheduleFlush() {
        FatalHangsLocator.getIoExecutor()?.execute {
            val locator = FatalHangsLocator
            locator.getCache().clear(locator.getContext())
        }
    }

    private fun hasStartedActivities(): Boolean {
        return InstabugCore.getStartedActivitiesCount() > 0
    }
}
