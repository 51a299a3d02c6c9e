package com.instabug.anr

import android.content.Context
import app.integrity.CharDecoder
import app.integrity.MaskSource
import app.integrity.ShiftSource
import app.integrity.StringCursor
import app.integrity.StringDecoder
import com.instabug.anr.cache.AnrRecordDao
import com.instabug.anr.configuration.AnrConfiguration
import com.instabug.anr.di.AnrLocator
import com.instabug.anr.model.AnrIncident
import com.instabug.anr.model.AnrIncidentCreator
import com.instabug.anr.network.AnrUploader
import com.instabug.commons.ExtensionModule
import com.instabug.commons.configurations.ConfigurationsSource
import com.instabug.commons.di.CommonsLocator
import com.instabug.crash.utils.CrashUtils
import com.instabug.library.Instabug
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.AppUtils
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.PoolProvider
import com.instabug.library.visualusersteps.ReproCapturingProxy

/**
 * Main ANR manager, responsible for listening to critical Instabug events and applying
 * actions based on it.
 *
 * For instance, waiting for the `FeaturesFetched` event before parsing the given config JSON payload.
 */
internal class AnrManager : AnrEventListener, ExtensionModule {
    private var watchdogThread: AnrMonitorThread? = null

    internal lateinit var context: Context
        private set

    private val configurations: ConfigurationsSource by lazy { AnrLocator.getConfigurationsProvider() }

    private val anrConfigurations: AnrConfiguration by lazy { AnrLocator.getReproConfiguration() }

    private val reproProxy: ReproCapturingProxy by lazy { CommonsLocator.reproProxy }

    override fun attach(context: Context) {
        this.context = context

        // Repro-proxy is evaluated before the configurations are loaded.
        reproProxy.evaluate(anrConfigurations)
        configurations.load()
    }

    override fun initialize(context: Context) {
        if (isDisabled) {
            return
        }

        // Apply the repro modes stored in the SDK settings
        PoolProvider.postIOTask {
            SettingsManager.getInstance()?.reproConfigurations?.let { repro ->
                applyReproModes(repro.modesMap)
            }
        }
    }

    /**
     * Drops the reference to the watchdog thread.
     */
    override fun release() {
        if (isDisabled) {
            return
        }

        watchdogThread = null
    }

    /**
     * Interrupts and drops the watchdog thread.
     */
    override fun stop() {
        if (isDisabled) {
            return
        }

        watchdogThread?.interrupt()
        watchdogThread = null
    }

    override fun onStart() {
        // Log tag and message are decoded at runtime
        val tag = StringDecoder.decode("", (MaskSource.value() xor 0xffffd56e.toInt()).toShort())
        val shift = (ShiftSource.value() xor 0x44c5).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[length] = decoder.encode(decoder.decode(codePoint) - (shift.toInt() xor length))
            length++
        }
        InstabugSDKLogger.d(tag, String(codePoints, 0, length))

        if (isDisabled) {
            return
        }

        PoolProvider.postIOTask { uploadCachedAnrs() }
        startWatchdogIfEligible()
    }

    override fun onAnrDetected(incident: AnrIncident) {
        /* ANR: insert the incident into the cache */
        incident.apply { occurrences = 1 }
        AnrRecordDao.insert(incident)
    }

    override fun onCoreEvent(coreEvent: IBGSdkCoreEvent) {
        when (coreEvent) {
            IBGSdkCoreEvent.NetworkActivated ->
                PoolProvider.postIOTask { uploadCachedAnrs() }

            is IBGSdkCoreEvent.FeaturesFetched ->
                processFeaturesAsync(coreEvent.response)

            is IBGSdkCoreEvent.Features ->
                reevaluateWatchdog()

            is IBGSdkCoreEvent.ReproState ->
                applyReproModes(coreEvent.modesMap)

            else -> Unit
        }
    }

    // region Private helpers
    private fun processFeaturesAsync(response: String) =
        PoolProvider.postIOTask {
            configurations.parse(response)
            reevaluateWatchdog()
        }

    private fun applyReproModes(modesMap: Map<*, *>) {
        configurations.handle(modesMap)
        reproProxy.evaluate(anrConfigurations)
    }

    private val isDisabled: Boolean
        get() = anrConfigurations.isAnrDisabled

    private fun canStartWatchdog(): Boolean {
        return watchdogThread == null && isAnrEnabled &&
                AppUtils.isAppForeground(Instabug.getApplicationContext())
    }

    private val isAnrEnabled: Boolean
        get() = anrConfigurations.isAnrEnabled

    /**
     * Starts the watchdog thread if ANR is enabled, otherwise interrupts the existing one.
     */
    private fun reevaluateWatchdog() {
        reproProxy.evaluate(anrConfigurations)

        if (isDisabled || !isAnrEnabled) {
            /* ANR: interrupt the watchdog thread */
            watchdogThread?.interrupt()
            watchdogThread = null
            return
        }

        startWatchdogIfEligible()
    }

    private fun startWatchdog() {
        if (Instabug.isEnabled()) {
            val factory = AnrIncidentCreator()
            val errorState = ProcessErrorStateProvider()
            watchdogThread = AnrMonitorThread(this, factory, errorState).apply {
                start()
            }
        }
    }

    private fun startWatchdogIfEligible() {
        if (canStartWatchdog()) {
            startWatchdog()
        }
    }

    /**
     * Attempt to upload cached ANR incidents if available.
     */
    private fun uploadCachedAnrs() {
        if (isAnrEnabled) {
            CrashUtils.prepareForUpload()
            // Check if any ANR
            // incidents are saved on disk yet
            if (AnrRecordDao.getCount() > 0) {
                // Attempt to upload ANR incidents
                // via [AnrUploader]
                AnrUploader.getInstance().start()
            }
        }
    }
    // endregion
}
