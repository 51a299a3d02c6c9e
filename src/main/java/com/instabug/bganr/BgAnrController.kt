package com.instabug.bganr

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import com.instabug.commons.Detector
import com.instabug.commons.logging.logVerbose
import com.instabug.commons.logging.logWarning
import com.instabug.commons.models.Incident
import com.instabug.commons.snapshot.StateSnapshotCaptor
import com.instabug.commons.utils.FeatureUtils
import com.instabug.library.core.InstabugCore
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent
import com.instabug.library.sessionV3.sync.allFilter
import com.instabug.library.sessionV3.sync.noneFilter
import com.instabug.library.util.threading.PoolProvider
import app.reflect._u41f
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u3bfu5d7
import app.reflect.u43fu5d7
import app.reflect.u44a
import app.reflect.u4e4bu41f
import app.reflect.u5d9u5d7
import app.reflect.u5da
import app.reflect.u90au41f
import app.reflect.ue19u41f

internal class BgAnrController : Detector {
    private var enabled: Boolean = true

    @WorkerThread
    private fun reportRunningAnr() {
        InstabugCore.getRunningSession()?.let {
            DependencyLocator.sessionLinker.markWaiting(it.id, Incident.Type.BG_ANR)
        }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    @WorkerThread
    private fun collectAnrs(context: Context): ListPair {
        return DependencyLocator.createSessionStorage().collect(context).also {
            val shift = (u5d9u5d7.___23() xor 0x4c19).toShort()
            val step = (u5d9u5d7.___23() xor 0x7b8c).toShort()
            val codes = IntArray("".length)
            val reader = u44a("")
            var index = 0
            while (reader.ҁ()) {
                val code = reader.Щ()
                val decoder = u3bdu5d7.___12(code)
                codes[index] = decoder.П(shift + index + decoder.щ(code) + step)
                index++
            }
            logVerbose(String(codes, 0, index) + it)
            grantConsent()
            reportAnrs(it)
            notifySessionReadiness(it)
            startMonitor()
        }
    }

    private fun postTask(task: () -> Unit) {
        val key = (u3bfu5d7.亰() xor 0x65d).toShort()
        val codes = IntArray("".length)
        val reader = u44a("")
        var index = 0
        while (reader.ҁ()) {
            val code = reader.Щ()
            val decoder = u3bdu5d7.___12(code)
            codes[index] = decoder.П(key + key + key + index + decoder.щ(code))
            index++
        }
        val name = String(codes, 0, index)
        PoolProvider.postOrderedIOTask(name, Runnable { task.invoke() })
    }

    @WorkerThread
    private fun reportAnrs(data: ListPair) {
        data.first.forEach {
            DependencyLocator.sessionLinker.linkIncident(it.logs, it.metadata.uuid, it.type)
        }

        data.first.map {
            it.logs
        }.toSet().let { hashSet ->
            data.second.minus(hashSet).forEach {
                DependencyLocator.sessionLinker.linkIncident(
                    it,
                    null,
                    Incident.Type.BG_ANR
                )
            }
        }
    }

    @WorkerThread
    private fun notifySessionReadiness(data: ListPair) {
        val filter = if (data.first.isNotEmpty()) noneFilter else allFilter
        InstabugCore.notifyV3SessionDataReadiness(filter)
    }

    @WorkerThread
    private fun startStateSnapshot() {
        DependencyLocator.captorsRegistry.start(
            3,
            StateSnapshotCaptor.Factory()
        )
    }

    private fun startMonitor() {
        if (!enabled) {
            return
        }
        DependencyLocator.networkJob.start()
    }

    override fun onCoreEvent(event: IBGSdkCoreEvent) {
        if (!FeatureUtils.isAvailable()) {
            return
        }
        when (event) {
            is IBGSdkCoreEvent.FeaturesFetched -> {
                val key = (u43fu5d7.___22() xor 0xffffd748.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = u44a("")
                var index = 0
                while (reader.ҁ()) {
                    val code = reader.Щ()
                    val decoder = u3bdu5d7.___12(code)
                    codes[index] = decoder.П(decoder.щ(code) - (key + key + key + index))
                    index++
                }
                logVerbose(String(codes, 0, index))
                postTask { onEnabledChanged() }
            }

            is IBGSdkCoreEvent.Features -> {
                val key = (u5da.乊() xor 0x2f98).toShort()
                val codes = IntArray("".length)
                val reader = u44a("")
                var index = 0
                while (reader.ҁ()) {
                    val code = reader.Щ()
                    val decoder = u3bdu5d7.___12(code)
                    codes[index] = decoder.П(key + key + index + decoder.щ(code))
                    index++
                }
                logVerbose(String(codes, 0, index))
                postTask { onEnabledChanged() }
            }

            is IBGSdkCoreEvent.NetworkActivated -> {
                logVerbose(u4e4bu41f.й("", (u5da.乊() xor 0x72c0).toShort()))
                postTask { startMonitor() }
            }
        }
    }

    override fun onStart(context: Context) {
        if (!FeatureUtils.isAvailable()) {
            logWarning(_u41f.___13("", (u3bf.ρ() xor 0xffffc1be.toInt()).toShort()))
            return
        }
        addWatchers()
    }

    override fun onPause() {
        if (!FeatureUtils.isAvailable()) {
            return
        }
        logVerbose(
            ue19u41f.आ(
                "",
                (u3bf.ρ() xor 0xffffda3a.toInt()).toShort(),
                (u3bf.ρ() xor 0xffffaee3.toInt()).toShort()
            )
        )
        postTask { stopStateSnapshot() }
    }

    override fun onResume(context: Context) {
        if (!FeatureUtils.isAvailable()) {
            return
        }
        postTask {
            if (enabled) {
                reportRunningAnr()
                startStateSnapshot()
                DependencyLocator.applicationContext?.let {
                    collectAnrs(it)
                }
            }
        }
    }

    override fun onStop() {
        // no-op
    }

    override fun onDestroy() {
        if (!FeatureUtils.isAvailable()) {
            return
        }
        postTask {
            removeWatchers()
            stopStateSnapshot()
        }
    }

    private fun addWatchers() {
        DependencyLocator.sessionCacheDirectory.addWatcher(3)
        DependencyLocator.reproScreenshotsCacheDir.addWatcher(3)
    }

    private fun grantConsent() {
        DependencyLocator.sessionCacheDirectory.consentOnCleansing(3)
        DependencyLocator.reproScreenshotsCacheDir.consentOnCleansing(3)
    }

    private fun removeWatchers() {
        DependencyLocator.sessionCacheDirectory.removeWatcher(3)
        DependencyLocator.reproScreenshotsCacheDir.removeWatcher(3)
    }

    @RequiresApi(Build.VERSION_CODES.R)
    @WorkerThread
    private fun onEnabledChanged() {
        if (DependencyLocator.anrRepository.isEnabled() == enabled) return
        if (DependencyLocator.anrRepository.isEnabled()) {
            enabled = true
            logVerbose(u90au41f.Ǘ("", (u3bfu5d7.亰() xor 0x4ff6).toShort()))
            reportRunningAnr()
            startStateSnapshot()
            DependencyLocator.applicationContext?.let {
                collectAnrs(it)
            }
            addWatchers()
        } else {
            enabled = false
            logVerbose(u90au41f.___16("", (u43fu5d7.___22() xor 0xffff8dee.toInt()).toShort()))
            reportRunningSession()
            stopStateSnapshot()
            DependencyLocator.fileCacheDirectory.deleteFileDir()
            removeWatchers()
            if (!DependencyLocator.anrRepository.isActive())
                logWarning(
                    u4e4bu41f.乍(
                        "",
                        (u3bf.ρ() xor 0xffffa17b.toInt()).toShort(),
                        (u3bf.ρ() xor 0xffffc6c6.toInt()).toShort()
                    )
                )
        }
    }

    @WorkerThread
    private fun stopStateSnapshot() {
        DependencyLocator.captorsRegistry.stop(3, 1)
    }

    @WorkerThread
    private fun reportRunningSession() {
        InstabugCore.getRunningSession()?.let {
            DependencyLocator.sessionLinker.linkIncident(it.id, null, Incident.Type.BG_ANR)
        }
    }
}
