package com.instabug.anr.early_anr

import android.content.Context
import com.instabug.anr.cache.AnrRecordDao
import com.instabug.anr.configuration.AnrConfiguration
import com.instabug.anr.model.AnrIncident
import com.instabug.anr.model.AnrIncidentCreator
import com.instabug.commons.SpanEntry
import com.instabug.commons.SpanStore
import com.instabug.commons.SpanUtils
import com.instabug.commons.logging.logDebug
import com.instabug.commons.logging.runOrReportError
import com.instabug.commons.models.IncidentMetadata
import com.instabug.commons.utils.updateScreenShotAnalytics
import com.instabug.crash.CrashPreferences
import com.instabug.library.core.InstabugCore
import com.instabug.library.model.State
import com.instabug.library.util.TimeUtils
import app.integrity.___7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u3c2_
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.ue14u44a

internal class EarlyAnrProcessor(
    private val configuration: AnrConfiguration,
    private val incidentSource: SpanStore,
) : EarlyAnrDetector {

    override fun processEarlyAnrs(context: Context, cachedDisabledAnrIds: List<String>) {
        (Result<Unit>::runOrReportError)(
            runCatching {
                incidentSource
                    .takeIf { configuration.isAnrFullyEnabled() }
                    ?.takeIf { InstabugCore.isLastSDKStateEnabled(context) }
                    ?.let {
                        logDebug(
                            run {
                                // Decodes an encoded string literal
                                val key = (___7.ח() xor 0xffff9181.toInt()).toShort()
                                val chars = IntArray("".length)
                                val cursor = u44f("")
                                var i = 0
                                while (cursor.亲()) {
                                    val code = cursor.___21()
                                    val decoder = u13a0.ח(code)
                                    chars[i] = decoder.п(decoder.___18(code) - (key.toInt() xor i))
                                    i++
                                }
                                String(chars, 0, i)
                            }
                        )

                        val collectEarlyIncidents = collectIncidents(it, context) ?: return@let
                        logDebug(
                            u3c2_.Й(
                                "",
                                (___7.ח() xor 0xfffff3fe.toInt()).toShort(),
                                (___7.ח() xor 0xffff8ff3.toInt()).toShort()
                            ) + collectEarlyIncidents
                        )

                        collectEarlyIncidents
                            // an ANR exit while in the foreground: the watchdog wasn't running yet to report it
                            .filter { SpanUtils.isRelevant(it) && SpanUtils.isIgnored(it) }
                            .filterNot {
                                cachedDisabledAnrIds.contains(
                                    it.timestamp.toString()
                                )
                            }
                            .mapNotNull {
                                buildEarlyAnrModel(it, context)
                            }
                            .forEach { AnrRecordDao.insert(it) }
                    }

                updateLastCheckTime()
            },
            run {
                // Decodes an encoded string literal
                val key = (u4eb0u44a.ח() xor 0x1285).toShort()
                val chars = IntArray("".length)
                val cursor = u44f("")
                var i = 0
                while (cursor.亲()) {
                    val code = cursor.___21()
                    val decoder = u13a0.ח(code)
                    chars[i] = decoder.п(key + i + decoder.___18(code))
                    i++
                }
                String(chars, 0, i)
            },
            true,
        )
    }

    private fun buildEarlyAnrModel(
        eventSource: SpanEntry,
        context: Context,
    ): AnrIncident? {
        val stream = eventSource.traceStream() ?: return null

        logDebug(
            u4e4b_.ต(
                "",
                (_u5d7_4.ח() xor 0xffff837d.toInt()).toShort(),
                (_u5d7_4.ח() xor 0xffffb140.toInt()).toShort()
            ) + eventSource + run {
                // Decodes an encoded string literal
                val seed = (___7.ח() xor 0xffffde61.toInt()).toShort()
                val step = (___7.ח() xor 0xffff9163.toInt()).toShort()
                val chars = IntArray("".length)
                val cursor = u44f("")
                var i = 0
                while (cursor.亲()) {
                    val code = cursor.___21()
                    val decoder = u13a0.ח(code)
                    chars[i] = decoder.п(
                        decoder.___18(code) - (ue14u44a.ח[i % ue14u44a.ח.size] xor (i * step + seed))
                    )
                    i++
                }
                String(chars, 0, i)
            }
        )

        val nonChangingState = State.getNonChangingState(context)
        nonChangingState.updateScreenShotAnalytics()

        val incidentModel = AnrIncidentCreator().createIncidentFromStream(
            context,
            stream,
            nonChangingState,
            IncidentMetadata.Factory.create(),
            // a past run's exit: the SDK kept no log file and no screenshots for it
            "",
            null,
        )

        return incidentModel
    }

    private fun collectIncidents(
        uploader: SpanStore,
        context: Context,
    ): List<SpanEntry>? {
        return if (isConfigTimestampCurrent()) {
            uploader.getSpans(context, 0L).entries.takeLast(5)
        } else {
            uploader.getSpans(
                context,
                configuration.getLastCheckTime()
            ).entries
        }
    }

    private fun isConfigTimestampCurrent(): Boolean {
        val lastCheckTime = configuration.getLastCheckTime()
        val currentTimestamp = (CrashPreferences.getLastAnrCheckTime().second as Number).toLong()
        val isConfigTimestampCurrent = lastCheckTime == currentTimestamp

        if (isConfigTimestampCurrent) {
            logDebug(
                ue14u44a.ח("", (u909u5d7.ח() xor 0x1b34).toShort()) + configuration.getLastCheckTime()
            )
        }

        return isConfigTimestampCurrent
    }

    private fun updateLastCheckTime() {
        configuration.setLastCheckTime(TimeUtils.currentTimeMillis())
    }
}
