package com.instabug.terminations

import android.content.Context
import com.instabug.commons.ExtensionModule
import com.instabug.commons.logging.runOrReportError
import com.instabug.commons.snapshot.StateSnapshotCaptor
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.tracking.ActivityCounter
import com.instabug.library.util.threading.PoolProvider
import com.instabug.terminations.di.TerminationsLocator

/**
 * The terminations module of the crash locator's detectors, driven with the others by the crash plugin: it loads
 * the feature's configurations at the start and takes the features response and the repro modes as they come;
 * while reporting runs it watches the crashes cache, captures the app's state while the app is in the foreground,
 * has the terminator mark the running session as the app goes to the background and comes back, and sends the
 * stored terminations through the network job. The past sessions' terminations are read once, when the SDK is built
 * (before the other detectors may let the past sessions' folders go).
 */
internal class TerminationsDetector : ExtensionModule {

    private val terminator: Terminator by lazy { TerminationsLocator.getTerminator() }

    private val watcherId: Int
        get() = TerminationsLocator.getTerminationsConfiguration().reproProxyAuthId

    override fun init(context: Context) {
        // the past sessions' folders stay until this detector has read them (they are cleansed once every
        // watcher consented)
        TerminationsLocator.getCrashesCacheDirectory().addWatcher(watcherId)
        TerminationsLocator.getHubDataWatcher().addWatcher(watcherId)
        postToIoThread {
            TerminationsLocator.getConfigurations().load()
            // a past session holds a captured state only if reporting ran then: the backend's flag decides now
            if (TerminationsLocator.getTerminationsConfiguration().enabledPreference) terminator.consume(context)
            TerminationsLocator.getCrashesCacheDirectory().consentOnCleansing(watcherId)
            TerminationsLocator.getHubDataWatcher().consentOnCleansing(watcherId)
        }
    }

    override fun start(context: Context) {
        postToIoThread {
            TerminationsLocator.getCrashesCacheDirectory().addWatcher(watcherId)
            TerminationsLocator.getHubDataWatcher().addWatcher(watcherId)
            if (TerminationsLocator.getTerminationsConfiguration().isEnabled()) {
                if (ActivityCounter.getInstance().count > 0) {
                    terminator.onForeground()
                    startStateCapture()
                } else {
                    terminator.onBackground()
                }
                TerminationsLocator.getNetworkJob().start()
            }
            TerminationsLocator.getCrashesCacheDirectory().consentOnCleansing(watcherId)
            TerminationsLocator.getHubDataWatcher().consentOnCleansing(watcherId)
        }
    }

    override fun sleep() {
        postToIoThread {
            stopStateCapture()
            terminator.onBackground()
        }
    }

    override fun wake() {
        postToIoThread {
            if (!TerminationsLocator.getTerminationsConfiguration().isEnabled()) return@postToIoThread
            terminator.onForeground()
            startStateCapture()
        }
    }

    override fun stop() {
        postToIoThread {
            stopStateCapture()
            TerminationsLocator.getCrashesCacheDirectory().removeWatcher(watcherId)
            TerminationsLocator.getHubDataWatcher().removeWatcher(watcherId)
            TerminationsLocator.getFileCacheDirectory().deleteFileDir()
        }
    }

    override fun handleSdkCoreEvent(event: IBGSdkCoreEvent) {
        when (event) {
            is IBGSdkCoreEvent.FeaturesFetched -> postToIoThread {
                TerminationsLocator.getConfigurations().parse(event.response)
            }

            is IBGSdkCoreEvent.ReproState -> TerminationsLocator.getConfigurations().handle(event.modesMap)

            is IBGSdkCoreEvent.NetworkActivated -> postToIoThread {
                if (TerminationsLocator.getTerminationsConfiguration().isEnabled()) {
                    TerminationsLocator.getNetworkJob().start()
                }
            }

            else -> Unit
        }
    }

    private fun startStateCapture() =
        TerminationsLocator.getCaptorsRegistry().start(watcherId, StateSnapshotCaptor.Factory())

    private fun stopStateCapture() =
        TerminationsLocator.getCaptorsRegistry().stop(watcherId, StateSnapshotCaptor.ID)

    private fun postToIoThread(block: () -> Unit) {
        PoolProvider.postOrderedIOTask(TerminationsDetector::class.java.name, Runnable {
            runCatching(block).runOrReportError("terminations step failed")
        })
    }
}
