package com.instabug.bganr

import android.content.Context
import com.instabug.anr.cache.AnrRecordDao
import com.instabug.anr.model.AnrIncident
import com.instabug.anr.model.AnrIncidentCreator
import com.instabug.bganr.TimestampSource.FileTimestamp
import com.instabug.bganr.TimestampSource.FixedTimestamp
import com.instabug.commons.SpanEntry
import com.instabug.commons.SpanStore
import com.instabug.commons.caching.CrashesCacheDir
import com.instabug.commons.caching.SessionCacheDirectory
import com.instabug.commons.isAnr
import com.instabug.commons.isBackground
import com.instabug.commons.logging.getOrReportError
import com.instabug.commons.logging.logVerbose
import com.instabug.commons.logging.runOrReportError
import com.instabug.commons.models.IncidentMetadata
import com.instabug.commons.readTrace
import com.instabug.commons.snapshot.StateSnapshotCaptor
import com.instabug.commons.snapshot.rename
import com.instabug.commons.utils.dropReproStepsIfNeeded
import com.instabug.commons.utils.getScreenshotsDir
import com.instabug.commons.utils.modifyWithHubData
import com.instabug.library.SpansCacheDirectory
import app.integrity.___7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class BgAnrProcessor(
    private val sessionCacheDirectory: SessionCacheDirectory,
    private val sessionRegistry: SpanStore,
    private val spansCacheDirectory: SpansCacheDirectory,
    private val anrSettings: AnrSettings
) : SessionLoader {
    override fun loadOldSessions(context: Context): ReportSnapshot {
        val oldSessions = sessionCacheDirectory.getOldSessionsDirectories()
        return runCatching {
            var oldestTimestamp: Long = Long.MAX_VALUE
            val unfinishedSessions = mutableListOf<Long>()
            val models = oldSessions
                .asSequence()
                .map { it.pairWithTimestamp() }
                .onEach { it.cleanSession() }
                .filterNot { it.second == null }
                .sortedWith(compareByDescending { it.second })
                .onEach { (sessionDir) ->
                    val prefix = run {
                        val seed = (_u5d7_4.ח() xor 0xffffa5ac.toInt()).toShort().toInt()
                        val offset = (_u5d7_4.ח() xor 0xffff9a07.toInt()).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = u44f("")
                        var index = 0
                        while (reader.亲()) {
                            val code = reader.___21()
                            val glyph = u13a0.ח(code)
                            val base = glyph.___18(code)
                            codes[index] = glyph.п(
                                (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (seed + seed + index * offset)) + base
                            )
                            index++
                        }
                        String(codes, 0, index)
                    }
                    logVerbose(prefix + sessionDir.name)
                }
                .map { resolveSession(context, it, oldestTimestamp) }
                .onEach { oldestTimestamp = it.timestamp }
                .onEach { source -> source.sessionId?.let { unfinishedSessions.add(it) } }
                .filterIsInstance<FileTimestamp>()
                .mapNotNull { it.buildAnrModelFor(context) }
                .toList()
            ReportSnapshot(models, oldSessions.map { it.name }, unfinishedSessions)
        }.getOrReportError(
            ReportSnapshot(emptyList(), oldSessions.map { it.name }, emptyList()),
            run {
                val seed = (_u5d7_4.ח() xor 0xfffff679.toInt()).toShort().toInt()
                val offset = (_u5d7_4.ח() xor 0xffffb28b.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[index] = glyph.п(seed + index + glyph.___18(code) + offset)
                    index++
                }
                String(codes, 0, index)
            },
            false
        )
    }

    private fun FileTimestamp.buildAnrModelFor(context: Context): AnrIncident? {
        val parsedName = u90a_.Ꭱ("", (u4eb0u44a.ח() xor 0x5060).toShort(), (u4eb0u44a.ח() xor 0x1717).toShort())
        val sessionDir = file
        val flagged = this.flagged
        val traceFile = runCatching { BgAnrFiles.stateFileFor(sessionDir) }
            .getOrReportError(null, u13a5_.ל("", (u44au44a.ח() xor 0xffffc53a.toInt()).toShort()))
        if (traceFile == null) return null
        if (!flagged.isEnabledFor && !flagged.isFallbackAllowed) return null
        return runCatching {
            val stateSnapshot = StateSnapshotCaptor.getStateSnapshot(sessionDir)
            stateSnapshot.modifyWithHubData()
            stateSnapshot.dropReproStepsIfNeeded(16)
            val screenshotsDir = stateSnapshot?.getScreenshotsDir(spansCacheDirectory, 16)
            val model = AnrIncidentCreator().createIncidentFromStream(
                context,
                FileInputStream(traceFile),
                stateSnapshot,
                IncidentMetadata.Factory.create(),
                sessionDir.name,
                screenshotsDir
            )
            model?.apply {
                setOccurrences(1)
                traceFile.rename(parsedName)
                val title = run {
                    val seed = (u4eb0u44a.ח() xor 0x465f).toShort().toInt()
                    val offset = (u4eb0u44a.ח() xor 0x186f).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = u44f("")
                    var index = 0
                    while (reader.亲()) {
                        val code = reader.___21()
                        val glyph = u13a0.ח(code)
                        codes[index] = glyph.п(((index * offset) xor seed) + glyph.___18(code))
                        index++
                    }
                    String(codes, 0, index)
                }
                setTitle(title)
                AnrRecordDao.insert(this)
                val prefix = u13a0_.к("", (u909u5d7.ח() xor 0xea1).toShort(), (u909u5d7.ח() xor 0x52c9).toShort())
                val suffix = ue14u44a.ח("", (u44au44a.ח() xor 0xffff90e7.toInt()).toShort())
                logVerbose(prefix + sessionDir.name + suffix)
            }
        }.onFailure { traceFile.rename(parsedName) }
            .getOrReportError(
                null,
                run {
                    val seed = (u4eae.ח() xor 0x4094).toShort().toInt()
                    val offset = (u4eae.ח() xor 0x5105).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = u44f("")
                    var index = 0
                    while (reader.亲()) {
                        val code = reader.___21()
                        val glyph = u13a0.ח(code)
                        codes[index] = glyph.п(seed + index + glyph.___18(code) + offset)
                        index++
                    }
                    String(codes, 0, index)
                }
            )
    }

    private fun resolveSession(
        context: Context,
        pair: Pair<File, Long?>,
        oldestTimestamp: Long
    ): TimestampSource {
        val abandonedName = run {
            val seed = (u4eb0u44a.ח() xor 0x3579).toShort().toInt()
            val codes = IntArray("".length)
            val reader = u44f("")
            var index = 0
            while (reader.亲()) {
                val code = reader.___21()
                val glyph = u13a0.ח(code)
                codes[index] = glyph.п(glyph.___18(code) - (seed xor index))
                index++
            }
            String(codes, 0, index)
        }
        val (sessionDir, timestamp) = pair
        val reportFile = runCatching { BgAnrFiles.reportFileFor(sessionDir) }
            .getOrReportError(
                null,
                u3c2_.Й("", (___7.ח() xor 0xffff85f3.toInt()).toShort(), (___7.ח() xor 0xffffce27.toInt()).toShort())
            )
        val invalidFilesErrMsg = run {
            val seed = (u3c2u44a.ח() xor 0xffff83b0.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = u44f("")
            var index = 0
            while (reader.亲()) {
                val code = reader.___21()
                val glyph = u13a0.ח(code)
                codes[index] = glyph.п(seed + index + glyph.___18(code))
                index++
            }
            String(codes, 0, index)
        }
        if (reportFile == null) {
            return requireNotNull(timestamp) { invalidFilesErrMsg }
                .let { FixedTimestamp(it, null) }
        }

        var freshTimestamp: Long? = null
        val result = runCatching {
            val sessionKey = requireNotNull(timestamp) { invalidFilesErrMsg }
            val spans = sessionRegistry.getSpans(context, sessionKey).entries
            val spansPrefix = run {
                val seed = (_u5d7_4.ח() xor 0xfffff931.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[index] = glyph.п(seed + seed + index + glyph.___18(code))
                    index++
                }
                String(codes, 0, index)
            }
            logVerbose("$spansPrefix${sessionDir.name} $spans")
            // latest event that precedes the previously resolved session
            val prevSpan = spans.lastOrNull { it.timestamp < oldestTimestamp }
            val prevSpanPrefix = run {
                val seed = (u4eb0u44a.ח() xor 0x5432).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[index] = glyph.п(
                        glyph.___18(code) - (ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (seed + index))
                    )
                    index++
                }
                String(codes, 0, index)
            }
            logVerbose("$prevSpanPrefix${sessionDir.name} $prevSpan")
            val span = prevSpan
                ?.takeIf { it.isAnr() }
                ?.takeIf { reportFile.hasMatchingFile(it) }
            freshTimestamp = span?.timestamp
            span?.let {
                val proceedPrefix = run {
                    val seed = (u4eae.ח() xor 0x4538).toShort().toInt()
                    val offset = (u4eae.ח() xor 0x4e0f).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = u44f("")
                    var index = 0
                    while (reader.亲()) {
                        val code = reader.___21()
                        val glyph = u13a0.ח(code)
                        codes[index] = glyph.п(seed + index + glyph.___18(code) - offset)
                        index++
                    }
                    String(codes, 0, index)
                }
                logVerbose(proceedPrefix + sessionDir.name)
                val matchedName = run {
                    val seed = (_u5d7_4.ח() xor 0xffffb3a9.toInt()).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = u44f("")
                    var index = 0
                    while (reader.亲()) {
                        val code = reader.___21()
                        val glyph = u13a0.ח(code)
                        codes[index] = glyph.п(glyph.___18(code) - (seed + seed + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                reportFile.rename(matchedName)
                pair.toSessionEntry(it, freshTimestamp)
            } ?: run {
                logVerbose(u13a5_.亮("", (u4eae.ח() xor 0x71cf).toShort()) + sessionDir.name)
                reportFile.rename(abandonedName)
                FixedTimestamp(sessionKey, freshTimestamp)
            }
        }.runOrReportError(
            run {
                val seed = (u909u5d7.ח() xor 0x865).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[index] = glyph.п(glyph.___18(code) - (seed + seed + seed + index))
                    index++
                }
                String(codes, 0, index)
            }
        )
        result.onFailure { reportFile.rename(abandonedName) }

        val fallback = requireNotNull(timestamp) { invalidFilesErrMsg }
            .let { FixedTimestamp(it, freshTimestamp) }
        return result.getOrDefault(fallback)
    }

    private fun Pair<File, Long?>.toSessionEntry(
        span: SpanEntry,
        fresh: Long?
    ): FileTimestamp {
        val sessionDir = first
        val timestamp = second
        return requireNotNull(timestamp) {
            val seed = (_u5d7_4.ח() xor 0xffff86af.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val reader = u44f("")
            var index = 0
            while (reader.亲()) {
                val code = reader.___21()
                val glyph = u13a0.ח(code)
                codes[index] = glyph.п((seed xor index) + glyph.___18(code))
                index++
            }
            String(codes, 0, index)
        }.let { FileTimestamp(sessionDir, it, !span.isBackground(), span.description, fresh) }
    }

    private fun File.pairWithTimestamp(): Pair<File, Long?> {
        return runCatching {
            CrashesCacheDir.getStartTimeFile(this)
                ?.name
                ?.removeSuffix(
                    u4ead_.ด(
                        "",
                        (u44au44a.ח() xor 0xffffa1b8.toInt()).toShort(),
                        (u44au44a.ח() xor 0xffffc7b9.toInt()).toShort()
                    )
                )
                ?.toLongOrNull()
                .let { this to it }
        }.getOrReportError(
            this to null,
            run {
                val seed = (u44au44a.ח() xor 0xffffb960.toInt()).toShort().toInt()
                val offset = (u44au44a.ח() xor 0xffff84b1.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[index] = glyph.п(glyph.___18(code) - (seed + index) - offset)
                    index++
                }
                String(codes, 0, index)
            }
        )
    }

    private fun Pair<File, Long?>.cleanSession() {
        runCatching {
            val sessionDir = first
            if (second != null) return
            // Clean invalid sessions
            BgAnrFiles.reportFileFor(sessionDir)
                ?.rename(u13a5_.ל("", (u4eb0u44a.ח() xor 0x38a9).toShort()))
            val prefix = run {
                val seed = (u44au44a.ח() xor 0xffffb3c5.toInt()).toShort().toInt()
                val offset = (u44au44a.ח() xor 0xffffa78e.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[index] = glyph.п(glyph.___18(code) - ((index * offset) xor seed))
                    index++
                }
                String(codes, 0, index)
            }
            val suffix = run {
                val seed = (u909u5d7.ח() xor 0x5e64).toShort().toInt()
                val offset = (u909u5d7.ח() xor 0x63c6).toShort().toInt()
                val codes = IntArray("".length)
                val reader = u44f("")
                var index = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val glyph = u13a0.ח(code)
                    codes[index] = glyph.п(((index * offset) xor seed) + glyph.___18(code))
                    index++
                }
                String(codes, 0, index)
            }
            logVerbose(prefix + sessionDir.name + suffix)
        }.runOrReportError(
            u13a0_.к("", (___7.ח() xor 0xffffb879.toInt()).toShort(), (___7.ח() xor 0xffffd1f9.toInt()).toShort())
        )
    }

    private fun File.hasMatchingFile(span: SpanEntry): Boolean {
        return span.readTrace { stream ->
            FileOutputStream(this).use { outStream ->
                stream.copyTo(outStream)
            }
        }
    }

    private val Boolean.isEnabledFor: Boolean get() = this && anrSettings.isEnabled()

    private val Boolean.isFallbackAllowed: Boolean
        get() = !this && anrSettings.isFallbackEnabled()
}
