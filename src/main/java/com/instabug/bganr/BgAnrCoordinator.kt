package com.instabug.bganr

import android.content.Context
import com.instabug.anr.di.AnrLocator
import com.instabug.commons.ExtensionModule
import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.logging.logVerbose
import com.instabug.commons.logging.logWarning
import com.instabug.commons.logging.runOrReportError
import com.instabug.commons.models.Incident
import com.instabug.commons.snapshot.StateSnapshotCaptor
import com.instabug.commons.utils.SupportUtils
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.sessionV3.sync.allFilter
import com.instabug.library.sessionV3.sync.noneFilter
import com.instabug.library.settings.SettingsManager
import com.instabug.library.util.threading.PoolProvider
import java.io.File
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

internal class BgAnrCoordinator : ExtensionModule {

    private var enabled: Boolean = true

    override fun init(context: Context) {
        if (!SupportUtils.isSupported()) return
        postToIoThread {
            enabled = isAnrEnabled()
            val s = (u3c2u44a.ח() xor 0xffff9935.toInt()).toShort()
            val s1 = (u3c2u44a.ח() xor 0xffffae0e.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = u44f("")
            var i = 0
            while (cursor.亲()) {
                val ch = cursor.___21()
                val decoder = u13a0.ח(ch)
                codes[i] = decoder.п((ue14u44a.ח[i % ue14u44a.ח.size] xor (s + s + i * s1)) + decoder.___18(ch))
                i++
            }
            logVerbose(String(codes, 0, i) + enabled)
            if (!enabled) removeWatchers()

            SettingsManager.getInstance()?.reproConfigurations?.let {
                handleModesMap(it.modesMap)
            }

            if (!AnrDependencies.settings.isAvailable()) {
                val s2 = (___7.ח() xor 0xffffa703.toInt()).toShort()
                val warningCodes = IntArray("".length)
                val warningCursor = u44f("")
                var j = 0
                while (warningCursor.亲()) {
                    val ch = warningCursor.___21()
                    val decoder = u13a0.ח(ch)
                    warningCodes[j] = decoder.п(s2 + j + decoder.___18(ch))
                    j++
                }
                logWarning(String(warningCodes, 0, j))
            }

            if (AnrDependencies.settings.isAnrEnabled()) {
                AnrDependencies.context?.let { fetchAnrData(it) }
            }
        }
    }

    override fun start(context: Context) {
        if (!SupportUtils.isSupported()) {
            logWarning(ue14u44a.Љ("", (u3c2u44a.ח() xor 0xffff9234.toInt()).toShort()))
            return
        }
        addWatchers()
    }

    override fun stop() {
        // Not Implemented
    }

    override fun sleep() {
        if (!SupportUtils.isSupported()) return
        postToIoThread {
            stopStateCapture()
            grantCleansingConsent()
        }
    }

    override fun wake() {
        if (!SupportUtils.isSupported()) return
        logVerbose(
            u3c2_.Й("", (u909u5d7.ח() xor 0x54f3).toShort(), (u909u5d7.ח() xor 0x2efd).toShort())
        )
        postToIoThread {
            if (enabled) {
                reportRunningSession()
                startStateCapture()
                processCurrentSessionDir()
                AnrDependencies.context?.let { fetchAnrData(it) }
            }
        }
    }

    override fun handleSdkCoreEvent(event: IBGSdkCoreEvent) {
        if (!SupportUtils.isSupported()) return

        when (event) {
            is IBGSdkCoreEvent.FeaturesFetched -> {
                val s1 = (u44au44a.ח() xor 0xffff97e0.toInt()).toShort()
                val s2 = (u44au44a.ח() xor 0xffffc1ae.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var i = 0
                while (cursor.亲()) {
                    val ch = cursor.___21()
                    val decoder = u13a0.ח(ch)
                    codes[i] = decoder.п(s1 + i + decoder.___18(ch) + s2)
                    i++
                }
                logVerbose(String(codes, 0, i))
                postToIoThread {
                    AnrDependencies.configurations.parse(event.response)
                    updateEnabledState()
                }
            }
            is IBGSdkCoreEvent.Features -> {
                val s1 = (u909u5d7.ח() xor 0x4234).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var i = 0
                while (cursor.亲()) {
                    val ch = cursor.___21()
                    val decoder = u13a0.ח(ch)
                    codes[i] = decoder.п((s1.toInt() xor i) + decoder.___18(ch))
                    i++
                }
                logVerbose(String(codes, 0, i))
                postToIoThread {
                    updateEnabledState()
                }
            }
            is IBGSdkCoreEvent.ReproState -> {
                handleModesMap(event.modesMap)
            }
            is IBGSdkCoreEvent.NetworkActivated -> {
                logVerbose(u90a_.अ("", (u3c2u44a.ח() xor 0xffffdd9a.toInt()).toShort()))
                postToIoThread {
                    startRepro()
                }
            }
            else -> {
                // Ignored
            }
        }
    }

    private fun handleModesMap(modesMap: Map<Int, Int>) {
        AnrLocator.getConfigurationsProvider().handle(modesMap)
        CommonsLocator.reproProxy.evaluate(AnrLocator.getReproConfiguration())
    }

    private fun grantCleansingConsent() {
        AnrDependencies.crashesCacheDirectory
            .consentOnCleansing(3)
        AnrDependencies.reproScreenshotsCacheDirectory
            .consentOnCleansing(3)
        AnrDependencies.hubDataWatcher
            .consentOnCleansing(3)
    }

    private fun addWatchers() {
        AnrDependencies.crashesCacheDirectory
            .addWatcher(3)
        AnrDependencies.reproScreenshotsCacheDirectory
            .addWatcher(3)
        AnrDependencies.hubDataWatcher
            .addWatcher(3)
    }

    private fun fetchAnrData(context: Context): ReportSnapshot {
        val snapshot: ReportSnapshot = AnrDependencies.snapshotBuilder.loadOldSessions(context)
        val s = (u44au44a.ח() xor 0xffff8db4.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var i = 0
        while (cursor.亲()) {
            val ch = cursor.___21()
            val decoder = u13a0.ח(ch)
            codes[i] = decoder.п(decoder.___18(ch) - (s + s + s + i))
            i++
        }
        logVerbose(String(codes, 0, i) + snapshot)
        grantCleansingConsent()
        reportAnrIncidents(snapshot)
        notifySessionDataReadiness(snapshot)
        AnrLocator.createEarlyAnrDetector().processEarlyAnrs(context, snapshot.earlyAnrData.map { it.toString() })
        startRepro()
        return snapshot
    }

    private fun reportAnrIncidents(snapshot: ReportSnapshot) {
        snapshot.incidents.forEach { trace ->
            AnrDependencies.sessionLinker.linkIncident(
                trace.sessionId, trace.metadata.uuid, trace.type
            )
        }

        val incidentSessionIds = snapshot.incidents.map { it.sessionId }.toSet()
        snapshot.sessionIds
            .minus(incidentSessionIds)
            .forEach {
                AnrDependencies.sessionLinker.linkIncident(
                    it, null, Incident.Type.BG_ANR
                )
                AnrDependencies.sessionLinker.linkIncident(
                    it, null, Incident.Type.ANR
                )
            }
    }

    private fun notifySessionDataReadiness(snapshot: ReportSnapshot) {
        val batchingFilter = if (snapshot.incidents.size > 0) noneFilter ?: allFilter else allFilter

        InstabugCore.notifyV3SessionDataReadiness(batchingFilter)
    }

    private fun isAnrEnabled(): Boolean =
        AnrDependencies.settings.isEnabled() || AnrDependencies.settings.isAnrEnabled()

    private fun processCurrentSessionDir() {
        AnrDependencies.crashesCacheDirectory
            .currentSessionDirectory
            .also {
                val s = (u4eb0u44a.ח() xor 0x5565).toShort()
                val s1 = (u4eb0u44a.ח() xor 0x7cc8).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var i = 0
                while (cursor.亲()) {
                    val ch = cursor.___21()
                    val decoder = u13a0.ח(ch)
                    codes[i] = decoder.п(decoder.___18(ch) - (s + i) + s1)
                    i++
                }
                logVerbose(String(codes, 0, i) + it?.name)
            }?.also {
                readSessionFile(it)
            }
    }

    private fun readSessionFile(file: File) {
        val result = runCatching {
            logVerbose(ue14u44a.Љ("", (___7.ח() xor 0xffffc7c0.toInt()).toShort()) + file.name)
            SessionDirectoryHandler.process(file)
        }
        val s = (_u5d7.ח() xor 0x4e34).toShort()
        val codes = IntArray("".length)
        val cursor = u44f("")
        var i = 0
        while (cursor.亲()) {
            val ch = cursor.___21()
            val decoder = u13a0.ח(ch)
            codes[i] = decoder.п(decoder.___18(ch) - (ue14u44a.ח[i % ue14u44a.ח.size] xor (s + i)))
            i++
        }
        result.runOrReportError(String(codes, 0, i))
    }

    private fun reportRunningSession() {
        InstabugCore.getRunningSession()?.let { session ->
            when {
                AnrDependencies.settings.isEnabled() -> session
                else -> null
            }?.also { session ->
                AnrDependencies.sessionLinker.markWaiting(
                    session.id, Incident.Type.BG_ANR
                )
            }
            when {
                AnrDependencies.settings.isAnrEnabled() -> session
                else -> null
            }?.also { session ->
                AnrDependencies.sessionLinker.markWaiting(
                    session.id, Incident.Type.ANR
                )
            }
        }
    }

    private fun startStateCapture() = AnrDependencies.captorsRegistry.start(
        3, StateSnapshotCaptor.Factory()
    )

    private fun updateEnabledState() {
        if (isAnrEnabled() != enabled) {
            if (isAnrEnabled()) {
                // ANR detection is enabled
                enabled = true
                val s = (_u5d7_4.ח() xor 0xffff9743.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var i = 0
                while (cursor.亲()) {
                    val ch = cursor.___21()
                    val decoder = u13a0.ח(ch)
                    codes[i] = decoder.п(s + s + s + i + decoder.___18(ch))
                    i++
                }
                logVerbose(String(codes, 0, i))
                reportRunningSession()
                startStateCapture()
                processCurrentSessionDir()
                AnrDependencies.context?.let { fetchAnrData(it) }
                addWatchers()
            } else {
                enabled = false
                val s = (u44au44a.ח() xor 0xffff8734.toInt()).toShort()
                val s1 = (u44au44a.ח() xor 0xffffff75.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = u44f("")
                var i = 0
                while (cursor.亲()) {
                    val ch = cursor.___21()
                    val decoder = u13a0.ח(ch)
                    codes[i] = decoder.п(decoder.___18(ch) - ((i * s1) xor s.toInt()))
                    i++
                }
                logVerbose(String(codes, 0, i))
                reportSessionIncidents()
                stopStateCapture()
                deleteTraces()
                removeWatchers()
                if (!AnrDependencies.settings.isAvailable()) {
                    val s2 = (u4eae.ח() xor 0x1167).toShort()
                    val s3 = (u4eae.ח() xor 0x3e48).toShort()
                    val warningCodes = IntArray("".length)
                    val warningCursor = u44f("")
                    var j = 0
                    while (warningCursor.亲()) {
                        val ch = warningCursor.___21()
                        val decoder = u13a0.ח(ch)
                        warningCodes[j] = decoder.п(((j * s3) xor s2.toInt()) + decoder.___18(ch))
                        j++
                    }
                    logWarning(String(warningCodes, 0, j))
                }
            }
        }
    }

    private fun startRepro() {
        if (!enabled) return
        AnrDependencies.anrNetworkJob.start()
    }

    private fun stopStateCapture() = AnrDependencies.captorsRegistry.stop(3, 1)

    private fun reportSessionIncidents() {
        val runningSession = InstabugCore.getRunningSession()
        runningSession?.let { session ->
            AnrDependencies.sessionLinker.linkIncident(
                session.id, null, Incident.Type.BG_ANR
            )
        }
        runningSession?.let { session ->
            AnrDependencies.sessionLinker.linkIncident(
                session.id, null, Incident.Type.ANR
            )
        }
    }

    private fun deleteTraces() {
        AnrDependencies.fileCacheDirectory.deleteFileDir()
    }

    private fun removeWatchers() {
        AnrDependencies.crashesCacheDirectory
            .removeWatcher(3)
        AnrDependencies.reproScreenshotsCacheDirectory
            .removeWatcher(3)
        AnrDependencies.hubDataWatcher
            .removeWatcher(3)
    }

    private fun postToIoThread(block: () -> Unit) {
        PoolProvider.postOrderedIOTask(
            u3c2_.之("", (_u5d7_4.ח() xor 0xffffd3e3.toInt()).toShort(), (_u5d7_4.ח() xor 0xffffb50c.toInt()).toShort()),
            Runnable {
                block()
            }
        )
    }
}
