package com.instabug.terminations

import android.content.Context
import com.instabug.commons.caching.SessionCacheDirectory
import com.instabug.commons.logging.getOrReportError
import com.instabug.commons.models.IncidentMetadata
import com.instabug.commons.snapshot.StateSnapshotCaptor
import com.instabug.library.WatchableSpansCacheDirectory
import com.instabug.library.tracking.FirstFGTimeProvider
import com.instabug.terminations.cache.TerminationCache
import com.instabug.terminations.model.TerminationIncident
import java.io.File

/**
 * The terminator: while the app runs, the running session's folder in the crashes cache holds a background mark
 * (a mark file in the session's folder) while the app is in the background and none while it is in the
 * foreground. A past session that holds a captured state and no background mark ended in the foreground: each such
 * session (when terminations are reported) becomes a termination incident with the session's last captured state,
 * kept in [terminationsCache]. A session is read once: its mark is left behind after it was read.
 */
internal open class SessionStore(
    private val context: Context,
    private val crashesCacheDirectory: SessionCacheDirectory,
    private val terminations: Terminations,
    private val firstFGTimeProvider: FirstFGTimeProvider,
    private val terminationsCache: TerminationCache,
    private val reproScreenshotsDirectory: WatchableSpansCacheDirectory
) : Terminator {

    override fun onForeground() {
        crashesCacheDirectory.currentSessionDirectory?.let { sessionDir -> markOf(sessionDir).delete() }
    }

    override fun onBackground() {
        crashesCacheDirectory.currentSessionDirectory?.let { sessionDir -> mark(sessionDir) }
    }

    override fun consume(context: Context): List<TerminationIncident> = runCatching {
        val firstForeground = firstFGTimeProvider.firstFGTime ?: System.currentTimeMillis()
        crashesCacheDirectory.oldSessionsDirectories
            .filter { sessionDir -> !markOf(sessionDir).exists() }
            .mapNotNull { sessionDir ->
                val state = StateSnapshotCaptor.getStateSnapshot(sessionDir)
                mark(sessionDir)
                if (state == null || !terminations.isEnabled) return@mapNotNull null
                val timestamp = StateSnapshotCaptor.getSnapshotFile(sessionDir).lastModified()
                    .takeIf { it in 1..firstForeground } ?: firstForeground
                TerminationIncident.IncidentFactory.createWithState(
                    context,
                    timestamp,
                    sessionDir.name,
                    state,
                    null,
                    IncidentMetadata.Factory.create()
                ).also { incident ->
                    incident.sessionId = sessionDir.name
                    terminationsCache.save(context, incident)
                }
            }
    }.getOrReportError(emptyList(), "reading the past sessions for terminations failed")

    private fun mark(sessionDir: File) {
        runCatching {
            sessionDir.mkdirs()
            markOf(sessionDir).createNewFile()
        }
    }

    // the background mark of a session's folder (no file shows its name: the member's name)
    private fun markOf(sessionDir: File) = File(sessionDir, backgroundMark)

    private companion object {
        const val backgroundMark = "backgroundMark"
    }
}
