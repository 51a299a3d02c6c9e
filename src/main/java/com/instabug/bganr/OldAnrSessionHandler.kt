package com.instabug.bganr

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import com.instabug.anr.cache.AnrDatabaseHelper
import com.instabug.anr.model.AnrIncident
import com.instabug.anr.model.AnrIncidentCreator
import com.instabug.commons.SpanEntry
import com.instabug.commons.SpanStore
import com.instabug.commons.SpanUtils
import com.instabug.commons.caching.CacheFileResolver
import com.instabug.commons.caching.SessionCacheDirectory
import com.instabug.commons.caching.getOldSpanDir
import com.instabug.commons.logging.getOrLogError
import com.instabug.commons.logging.logVerbose
import com.instabug.commons.logging.runOrLog
import com.instabug.commons.models.IncidentMetadata
import com.instabug.commons.snapshot.StateSnapshotCaptor
import com.instabug.commons.snapshot.rename
import com.instabug.library.SpansCacheDirectory
import com.instabug.library.model.State
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import kotlin.io.use
import kotlin.sequences.asSequence
import kotlin.text.removeSuffix
import kotlin.text.toLongOrNull
import app.reflect.___7
import app.reflect._u41f
import app.reflect.u13a5u41f
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u3bfu5d7
import app.reflect.u3c2u41f
import app.reflect.u42du5d7
import app.reflect.u43fu5d7
import app.reflect.u44a
import app.reflect.u44du41f
import app.reflect.u4e4bu41f
import app.reflect.u5d8u41f
import app.reflect.u5d9u5d7
import app.reflect.u5da
import app.reflect.ue16
import app.reflect.ue19u41f

@RequiresApi(Build.VERSION_CODES.R)
internal class OldAnrSessionHandler(
    @JvmField val sessionCacheDirectory: SessionCacheDirectory,
    @JvmField val anrStore: SpanStore,
    @JvmField val spansCacheDirectory: SpansCacheDirectory
) : WorkerFactory {
    @WorkerThread
    override fun createWorker(context: Context): ListPair {
        val oldSessionsDirectories = sessionCacheDirectory.getOldSessionsDirectories()

        return runCatching {
            val currentSession = sessionCacheDirectory.getCurrentSessionDirectory()
            val prefix = run {
                val k1 = (u43fu5d7.___22() xor 0xffffed1e.toInt()).toShort().toInt()
                val k2 = (u43fu5d7.___22() xor 0xffff8660.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44a("")
                var i = 0
                while (cursor.ҁ()) {
                    val cp = cursor.Щ()
                    val glyph = u3bdu5d7.___12(cp)
                    codes[i] = glyph.П(((i * k2) xor k1) + glyph.щ(cp))
                    i++
                }
                String(codes, 0, i)
            }
            logVerbose(prefix + currentSession?.name)

            if (currentSession != null) {
                handleSessionFile(currentSession)
            }

            // Upper bound for the entries that may belong to the session being processed
            var nextSessionStart = Long.MAX_VALUE

            // Sessions are handled from the newest to the oldest,
            // each one bounding the entries of the one before it
            val anrFiles = oldSessionsDirectories.asSequence()
                .map(::pairSessionWithTimestamp)
                .onEach(::renameSessionFile)
                .filterNot { it.second == null }
                .sortedByDescending { it.second }
                .onEach { logVerbose(it.toString()) }
                .onEach { processSessionWithSpans(context, it, nextSessionStart) }
                .onEach { session -> session.second?.let { nextSessionStart = it } }
                .mapNotNull { parseAnrSession(context, it.first) }
                .toList()

            ListPair(anrFiles, oldSessionsDirectories.map { it.name })
        }.getOrLogError(
            ListPair(emptyList(), oldSessionsDirectories.map { it.name }),
            run {
                val k1 = (u3bf.ρ() xor 0xffffa151.toInt()).toShort().toInt()
                val k2 = (u3bf.ρ() xor 0xffffaf47.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44a("")
                var i = 0
                while (cursor.ҁ()) {
                    val cp = cursor.Щ()
                    val glyph = u3bdu5d7.___12(cp)
                    val value = glyph.щ(cp)
                    val table = ___7.Ҁ
                    codes[i] = glyph.П((table[i % table.size].toInt() xor (k1 + k1 + i * k2)) + value)
                    i++
                }
                String(codes, 0, i)
            },
            false
        )
    }

    // Matches the latest entry before the next session with the session's incident file
    // and renames that file according to the outcome
    private fun processSessionWithSpans(
        context: Context,
        session: Pair<File, Long?>,
        nextSessionStart: Long
    ) {
        val unmatchedName = u5d8u41f.ξ("", (u5da.乊() xor 0x1210).toShort(), (u5da.乊() xor 0x208c).toShort())
        val (sessionDirectory, timestamp) = session
        val incidentFile = runCatching { AnrSessionFiles.Companion.getIncidentFile(sessionDirectory) }
            .getOrLogError(
                null,
                u3c2u41f.ũ("", (u1d4.亰() xor 0xffffa2fa.toInt()).toShort(), (u1d4.亰() xor 0xffffa2e9.toInt()).toShort())
            ) ?: return

        val result = runCatching {
            val spans = anrStore.getSpans(context, requireNotNull(timestamp) {
                val k = (ue16.亱() xor 0xffffdd46.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44a("")
                var i = 0
                while (cursor.ҁ()) {
                    val cp = cursor.Щ()
                    val glyph = u3bdu5d7.___12(cp)
                    codes[i] = glyph.П(glyph.щ(cp) - (k xor i))
                    i++
                }
                String(codes, 0, i)
            }).entries
            val spansPrefix = run {
                val k = (u3bf.ρ() xor 0xffffb54c.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = u44a("")
                var i = 0
                while (cursor.ҁ()) {
                    val cp = cursor.Щ()
                    val glyph = u3bdu5d7.___12(cp)
                    codes[i] = glyph.П(k + k + k + i + glyph.щ(cp))
                    i++
                }
                String(codes, 0, i)
            }
            logVerbose("$spansPrefix${sessionDirectory.name} $spans")

            val closest = spans.lastOrNull { it.timestamp < nextSessionStart }
            logVerbose(
                "${u13a5u41f.`_҃`("", (u5da.乊() xor 0x6d4e).toShort(), (u5da.乊() xor 0x44ea).toShort())}${sessionDirectory.name} $closest"
            )

            closest
                ?.takeIf { SpanUtils.isRelevant(it) && !SpanUtils.isIgnored(it) }
                ?.takeIf { isSpanForFile(incidentFile, it) }
                ?.also {
                    logVerbose(
                        u3c2u41f.Ꭴ("", (ue16.亱() xor 0xffff8975.toInt()).toShort(), (ue16.亱() xor 0xffffb53d.toInt()).toShort()) +
                            sessionDirectory.name
                    )
                    val matchedName = run {
                        val k1 = (u3bf.ρ() xor 0xffffe6eb.toInt()).toShort().toInt()
                        val k2 = (u3bf.ρ() xor 0xffff873c.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = u44a("")
                        var i = 0
                        while (cursor.ҁ()) {
                            val cp = cursor.Щ()
                            val glyph = u3bdu5d7.___12(cp)
                            codes[i] = glyph.П(k1 + i + glyph.щ(cp) + k2)
                            i++
                        }
                        String(codes, 0, i)
                    }
                    incidentFile.rename(matchedName)
                }
                ?: run {
                    val unmatchedPrefix = run {
                        val k = (u3bfu5d7.亰() xor 0x5da8).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = u44a("")
                        var i = 0
                        while (cursor.ҁ()) {
                            val cp = cursor.Щ()
                            val glyph = u3bdu5d7.___12(cp)
                            codes[i] = glyph.П(glyph.щ(cp) - (k + i))
                            i++
                        }
                        String(codes, 0, i)
                    }
                    logVerbose(unmatchedPrefix + sessionDirectory.name)
                    incidentFile.rename(unmatchedName)
                }
        }.runOrLog(run {
            val k = (ue16.亱() xor 0xffffa9ea.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = u44a("")
            var i = 0
            while (cursor.ҁ()) {
                val cp = cursor.Щ()
                val glyph = u3bdu5d7.___12(cp)
                codes[i] = glyph.П(glyph.щ(cp) - (k + k + i))
                i++
            }
            String(codes, 0, i)
        })

        if (result.exceptionOrNull() != null) {
            incidentFile.rename(unmatchedName)
        }
    }

    private fun renameSessionFile(pair: Pair<File, Long?>) {
        runCatching {
            val (file, time) = pair
            if (time != null) {
                return
            }
            AnrSessionFiles.Companion.getIncidentFile(file)?.let { incidentFile ->
                val newName = run {
                    val k1 = (ue16.亱() xor 0xffff8bf6.toInt()).toShort().toInt()
                    val k2 = (ue16.亱() xor 0xfffffec4.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = u44a("")
                    var i = 0
                    while (cursor.ҁ()) {
                        val cp = cursor.Щ()
                        val glyph = u3bdu5d7.___12(cp)
                        val value = glyph.щ(cp)
                        val table = ___7.Ҁ
                        codes[i] = glyph.П(value - (table[i % table.size].toInt() xor (i * k2 + k1)))
                        i++
                    }
                    String(codes, 0, i)
                }
                incidentFile.rename(newName)
            }

            logVerbose(
                "${ue19u41f.आ("", (u3bf.ρ() xor 0xffff85e7.toInt()).toShort(), (u3bf.ρ() xor 0xffff889d.toInt()).toShort())}" +
                    "${file.name}${ue19u41f.я("", (u42du5d7.י() xor 0x7f6d).toShort())}"
            )
        }.runOrLog(u44du41f.Ꭲ("", (u1d4.亰() xor 0xffffe5cf.toInt()).toShort()))
    }

    private fun isSpanForFile(file: File, entry: SpanEntry) = SpanUtils.matches(entry) { file }

    private fun parseAnrSession(
        context: Context,
        file: File
    ): AnrIncident? {
        val parsedName = u13a5u41f.Џ("", (u43fu5d7.___22() xor 0xfffffb9d.toInt()).toShort())
        val incidentFile = runCatching { AnrSessionFiles.Companion.getMatchedIncidentFile(file) }
            .getOrLogError(null, u5d8u41f.___18("", (u3bfu5d7.亰() xor 0x7ad1).toShort()))
            ?: return null

        val result = runCatching {
            val state = readSnapshotState(file)
            val spansDirectory = state?.let { spansCacheDirectory.getOldSpanDir(it) }
            AnrIncidentCreator()
                .createOldIncidents(
                    context,
                    FileInputStream(incidentFile),
                    state,
                    IncidentMetadata.Factory.create(),
                    file.name,
                    spansDirectory
                )
                ?.also { incident ->
                    incident.setStatus(1)
                    incidentFile.rename(parsedName)
                    AnrDatabaseHelper.insert(incident)
                    val prefix = run {
                        val k = (u5d9u5d7.___23() xor 0x5976).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = u44a("")
                        var i = 0
                        while (cursor.ҁ()) {
                            val cp = cursor.Щ()
                            val glyph = u3bdu5d7.___12(cp)
                            codes[i] = glyph.П(k + i + glyph.щ(cp))
                            i++
                        }
                        String(codes, 0, i)
                    }
                    val suffix = run {
                        val k1 = (u5da.乊() xor 0x5dca).toShort().toInt()
                        val k2 = (u5da.乊() xor 0x619a).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = u44a("")
                        var i = 0
                        while (cursor.ҁ()) {
                            val cp = cursor.Щ()
                            val glyph = u3bdu5d7.___12(cp)
                            codes[i] = glyph.П(k1 + i + glyph.щ(cp) - k2)
                            i++
                        }
                        String(codes, 0, i)
                    }
                    logVerbose("$prefix${file.name}$suffix")
                }
        }

        if (result.exceptionOrNull() != null) {
            incidentFile.rename(parsedName)
        }
        return result.getOrLogError(null, _u41f.___13("", (u1d4.亰() xor 0xffffaa30.toInt()).toShort()))
    }

    private fun readSnapshotState(incidentFile: File) = findSnapshotFile(incidentFile)?.let { snapshot ->
        runCatching {
            ObjectInputStream(FileInputStream(snapshot)).use { snapshotReader ->
                snapshotReader.readObject() as? State
            }
        }.let { result ->
            if (result.isFailure) null else result.getOrNull()
        }
    }

    private fun findSnapshotFile(incidentFile: File) = StateSnapshotCaptor.getSnapshotFile(incidentFile).takeIf { it.exists() } ?: StateSnapshotCaptor.getOldSnapshotFile(incidentFile).takeIf { it.exists() }

    private fun handleSessionFile(file: File) = runCatching {
        logVerbose(u13a5u41f.Џ("", (u5d9u5d7.___23() xor 0x6112).toShort()) + file.name)
        AnrSessionFiles.Companion.process(file)
    }.runOrLog(u5d8u41f.___18("", (u42du5d7.י() xor 0x65c2).toShort()))

    // Reads the session start time from the name of the session's index file
    private fun pairSessionWithTimestamp(sessionDirectory: File): Pair<File, Long?> = runCatching {
        val timestamp = CacheFileResolver.CacheFileIndex.find(sessionDirectory)?.name
            ?.removeSuffix(u4e4bu41f.й("", (u5d9u5d7.___23() xor 0x1ce1).toShort()))
            ?.toLongOrNull()

        sessionDirectory to timestamp
    }.getOrLogError(
        sessionDirectory to null,
        _u41f.ŭ("", (u5d9u5d7.___23() xor 0x37c7).toShort(), (u5d9u5d7.___23() xor 0x2c95).toShort())
    )
}
