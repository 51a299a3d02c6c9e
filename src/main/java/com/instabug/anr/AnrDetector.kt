package com.instabug.anr

import android.content.Context
import androidx.annotation.WorkerThread
import com.instabug.anr.cache.AnrDatabaseHelper
import com.instabug.anr.configuration.AnrConfiguration
import com.instabug.anr.di.AnrLocator
import com.instabug.anr.model.AnrIncident
import com.instabug.anr.model.AnrIncidentCreator
import com.instabug.anr.network.AnrNetworkUploader
import com.instabug.commons.Detector
import com.instabug.commons.configurations.CommonsConfigurations
import com.instabug.crash.utils.CrashUtils
import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.util.threading.PoolProvider

/**
 * Starts ANR detection and stores reported incidents for upload.
 */
class AnrDetector : Detector, AnrCallback {

    private var detectionThread: AnrDetectionThread? = null

    private val configurationsLazy: Lazy<CommonsConfigurations> =
        lazy { AnrLocator.getConfigurations() }
    private val anrConfigurationLazy: Lazy<AnrConfiguration> =
        lazy { AnrLocator.getConfiguration() }

    private val configurations: CommonsConfigurations
        get() = configurationsLazy.value
    private val anrConfiguration: AnrConfiguration
        get() = anrConfigurationLazy.value

    override fun startIfEligible() {
        startDetectionIfAllowed()
    }

    override fun syncConfigurations(context: Context) {
        configurations.sync()
    }

    override fun start(context: Context) {
        PoolProvider.postIOTask {
            resendCachedReports()
        }

    }

    override fun onSdkCoreEvent(event: IBGSdkCoreEvent) {
        when {
            event == IBGSdkCoreEvent.NetworkActivated -> onNetworkActivated()
            event is IBGSdkCoreEvent.FeaturesFetched -> processSnapshot(event.response)
            event is IBGSdkCoreEvent.Features -> updateDetectionState()
        }
    }

    private fun processSnapshot(snapshotResponse: String) {
        PoolProvider.postIOTask {
            handleSnapshot(snapshotResponse)
        }
    }

    @WorkerThread
    override fun reportAnr(incident: AnrIncident) {
        incident.occurrences = 1
        AnrDatabaseHelper.insert(incident)
        AnrNetworkUploader.getInstance().start()
    }

    override fun resetDetector() {
        detectionThread = null
    }

    override fun stopDetection() {
        detectionThread?.interrupt()
        detectionThread = null
    }

    private fun shouldStart(): Boolean {
        return detectionThread == null && isAnrEnabled && hasStartedActivities()
    }

    private val isAnrEnabled: Boolean
        get() = anrConfiguration.isAnrEnabled

    private fun hasStartedActivities() = InstabugCore.getStartedActivitiesCount() > 0

    private fun updateDetectionState() {
        if (isAnrEnabled) {
            startDetectionIfAllowed()
        } else {
            detectionThread?.interrupt()
            detectionThread = null
        }
    }

    private fun startDetectionIfAllowed() {
        if (shouldStart()) {
            val isEnabled = Instabug.isEnabled()
            if (isEnabled) {
                startDetectionThread()
            }
        }
    }

    private fun startDetectionThread() {
        detectionThread = AnrDetectionThread(
            anrCallback = this,
            anrIncidentCreator = AnrIncidentCreator(),
            anrProcessInspector = AnrProcessInspector(),
        )
        detectionThread?.start()
    }

    private fun onNetworkActivated() {
        if (anrConfiguration.isAnrEnabled) {
            PoolProvider.postIOTask {
                flushCachedReports()
            }
        }
    }

    @WorkerThread
    private fun resendCachedReports() {
        if (isAnrEnabled && AnrDatabaseHelper.getCount() > 0) {
            AnrNetworkUploader.getInstance().start()
        }
    }

    private fun handleSnapshot(
        snapshotResponse: String,
    ) {
        configurations.parseConfigurations(snapshotResponse)
        updateDetectionState()
    }

    private fun flushCachedReports() {
        CrashUtils.clearStaleCrashes()
        if (AnrDatabaseHelper.getCount() > 0) {
            AnrNetworkUploader.getInstance().start()
        }
    }
}
