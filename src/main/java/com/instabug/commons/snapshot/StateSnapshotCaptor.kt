package com.instabug.commons.snapshot

import com.instabug.commons.caching.SessionCacheDirectory
import com.instabug.commons.di.CommonsLocator
import com.instabug.commons.logging.logError
import com.instabug.library.Instabug
import com.instabug.library.model.State
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Keeps a snapshot of the report state in the current session's folder while it runs, so that an incident
 * found after the process died (a background ANR, a termination) can be reported with the state it had. Each
 * capture keeps the previous snapshot as the old one until the new one is written.
 */
class StateSnapshotCaptor(
    private val scheduler: ScheduledExecutorService,
    private val sessionDirectory: SessionCacheDirectory
) : CaptorsRegistry.Captor {

    override val id: Int = ID

    private var future: ScheduledFuture<*>? = null

    @Synchronized
    override fun start() {
        if (future != null) return
        future = scheduler.scheduleAtFixedRate({ capture() }, 0, CAPTURE_PERIOD_SECONDS, TimeUnit.SECONDS)
    }

    @Synchronized
    override fun shutdown() {
        future?.cancel(false)
        future = null
    }

    private fun capture() {
        runCatching {
            val context = Instabug.getApplicationContext() ?: return
            val directory = sessionDirectory.currentSessionDirectory ?: return
            if (!directory.exists()) directory.mkdirs()
            val snapshot = getSnapshotFile(directory)
            val old = getOldSnapshotFile(directory)
            if (snapshot.exists()) {
                old.delete()
                snapshot.renameTo(old)
            }
            val state = State.Builder(context).build(true)
            ObjectOutputStream(FileOutputStream(snapshot)).use { it.writeObject(state) }
            old.delete()
        }.onFailure { logError("Couldn't capture the state snapshot", it) }
    }

    class Factory : CaptorsRegistry.Captor.Factory {
        override fun create(): CaptorsRegistry.Captor =
            StateSnapshotCaptor(CommonsLocator.getCoreScheduler(), CommonsLocator.getCrashesCacheDir())
    }

    companion object {
        const val ID = 1
        private const val CAPTURE_PERIOD_SECONDS = 5L
        private const val SNAPSHOT_FILE_NAME = "snapshot"
        private const val OLD_SNAPSHOT_SUFFIX = "-old"

        @JvmStatic
        fun getSnapshotFile(sessionDirectory: File): File = File(sessionDirectory, SNAPSHOT_FILE_NAME)

        @JvmStatic
        fun getOldSnapshotFile(sessionDirectory: File): File =
            File(sessionDirectory, SNAPSHOT_FILE_NAME + OLD_SNAPSHOT_SUFFIX)

        /** The last state captured in the session's folder (the old snapshot if the last write didn't end). */
        @JvmStatic
        fun getStateSnapshot(sessionDirectory: File): State? =
            listOf(getSnapshotFile(sessionDirectory), getOldSnapshotFile(sessionDirectory))
                .firstOrNull { it.exists() }
                ?.let { file ->
                    runCatching { ObjectInputStream(FileInputStream(file)).use { it.readObject() as? State } }
                        .getOrNull()
                }
    }
}

/** Renames the file within its folder; returns the file under its new name. */
fun File.rename(newName: String): File {
    val target = File(parentFile, newName)
    renameTo(target)
    return target
}

@JvmName("renameFile")
fun rename(file: File, newName: String): File = file.rename(newName)
