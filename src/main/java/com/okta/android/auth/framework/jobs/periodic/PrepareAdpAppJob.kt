package com.okta.android.auth.framework.jobs.periodic

import android.os.Bundle
import com.google.android.managementapi.environment.model.Environment.AndroidDevicePolicyEnvironment.State
import com.google.android.managementapi.environment.model.Environment.AndroidDevicePolicyEnvironment.Version
import com.okta.android.auth.analytics.OktaAnalytics
import com.okta.android.auth.mobileworkmanager.MobileWorker
import com.okta.android.auth.security.unmanagedchecks.AmapiHandler
import com.okta.android.auth.security.unmanagedchecks.AmapiHandler.PrepareResult
import com.okta.android.auth.security.unmanagedchecks.AmapiHandler.RemediationType
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

/**
 * Periodic job that prepares the Android Device Policy app through AMAPI.
 */

class PrepareAdpAppJob @Inject constructor(private val amapiHandler: AmapiHandler) : MobileWorker {
    companion object {
        @JvmField
        val JOB_KEY: String = u90a_.Ꭱ("", (_u5d7.ח() xor 0x66f).toShort(), (_u5d7.ח() xor 0x1a00).toShort())

        @JvmStatic
        val interval: Long = TimeUnit.HOURS.toMillis(24L)
    }

    override fun doWork(data: Bundle): MobileWorker.Result {
        return runBlocking {
            // Strings below are decoded at runtime from their obfuscated form
            val tagKey = (u3c2u44a.ח() xor 0xffffab63.toInt()).toShort().toInt()
            val tagCodePoints = IntArray("".length)
            val tagCursor = u44f("")
            var tagLength = 0
            while (tagCursor.亲()) {
                val codePoint = tagCursor.___21()
                val codec = u13a0.ח(codePoint)
                tagCodePoints[tagLength] = codec.п(codec.___18(codePoint) - (tagKey xor tagLength))
                tagLength++
            }
            val tag = String(tagCodePoints, 0, tagLength)

            if (Timber.treeCount > 0) {
                Timber.tag(tag).i(null as Throwable?, ue14u44a.___13("", (u909u5d7.ח() xor 0x4187).toShort()))
            }

            val currentState = amapiHandler.getState().getOrElse { e ->
                if (Timber.treeCount > 0) {
                    val warningKey = (___7.ח() xor 0xffff942b.toInt()).toShort().toInt()
                    val warningCodePoints = IntArray("".length)
                    val warningCursor = u44f("")
                    var warningLength = 0
                    while (warningCursor.亲()) {
                        val codePoint = warningCursor.___21()
                        val codec = u13a0.ח(codePoint)
                        warningCodePoints[warningLength] =
                            codec.п(codec.___18(codePoint) - (warningKey + warningKey + warningLength))
                        warningLength++
                    }
                    Timber.tag(tag).w(e, String(warningCodePoints, 0, warningLength))
                }

                val errorType = e::class.simpleName ?: ""
                val typePair = u13a5_.亮("", (u4eae.ח() xor 0x3fef).toShort()) to errorType

                val traceKey = (u4eb0u44a.ח() xor 0xdbf).toShort().toInt()
                val traceCodePoints = IntArray("".length)
                val traceCursor = u44f("")
                var traceLength = 0
                while (traceCursor.亲()) {
                    val codePoint = traceCursor.___21()
                    val codec = u13a0.ח(codePoint)
                    traceCodePoints[traceLength] =
                        codec.п(codec.___18(codePoint) - (traceKey + traceKey + traceKey + traceLength))
                    traceLength++
                }
                val properties = mapOf(
                    typePair,
                    String(traceCodePoints, 0, traceLength) to e.stackTraceToString()
                )

                val eventKey = (u44au44a.ח() xor 0xffffef3c.toInt()).toShort().toInt()
                val eventOffset = (u44au44a.ח() xor 0xffff81f8.toInt()).toShort().toInt()
                val eventCodePoints = IntArray("".length)
                val eventCursor = u44f("")
                var eventLength = 0
                while (eventCursor.亲()) {
                    val codePoint = eventCursor.___21()
                    val codec = u13a0.ח(codePoint)
                    eventCodePoints[eventLength] =
                        codec.п(codec.___18(codePoint) - (eventKey + eventLength) + eventOffset)
                    eventLength++
                }
                OktaAnalytics.trackEvent(String(eventCodePoints, 0, eventLength), properties)
                return@runBlocking MobileWorker.Result.RETRY
            }

            if (currentState == State.READY) {
                val currentVersion = amapiHandler.getVersion().getOrNull()
                if (currentVersion == Version.UP_TO_DATE) {
                    return@runBlocking MobileWorker.Result.SUCCESS
                }
            }

            val jobResult = when (currentState) {
                State.NOT_INSTALLED -> MobileWorker.Result.SUCCESS
                State.STATE_UNSPECIFIED -> MobileWorker.Result.RETRY
                State.READY, State.INSTALLED -> {
                    val result = amapiHandler.prepareAdp(RemediationType.BackgroundJob)

                    when (result) {
                        PrepareResult.Success,
                        PrepareResult.AppAlreadyPrepared -> {
                            val successKey = (_u5d7.ח() xor 0xaec).toShort().toInt()
                            val successCodePoints = IntArray("".length)
                            val successCursor = u44f("")
                            var successLength = 0
                            while (successCursor.亲()) {
                                val codePoint = successCursor.___21()
                                val codec = u13a0.ח(codePoint)
                                successCodePoints[successLength] = codec.п(
                                    codec.___18(codePoint) -
                                        (ue14u44a.ח[successLength % ue14u44a.ח.size].toInt() xor (successKey + successLength))
                                )
                                successLength++
                            }
                            val message = String(successCodePoints, 0, successLength) + result
                            if (Timber.treeCount > 0) {
                                Timber.tag(tag).i(null as Throwable?, message)
                            }
                            MobileWorker.Result.SUCCESS
                        }
                        is PrepareResult.Failure -> {
                            val exception = result.exception
                            if (Timber.treeCount > 0) {
                                val failureKey = (_u5d7_4.ח() xor 0xfffffb81.toInt()).toShort().toInt()
                                val failureCodePoints = IntArray("".length)
                                val failureCursor = u44f("")
                                var failureLength = 0
                                while (failureCursor.亲()) {
                                    val codePoint = failureCursor.___21()
                                    val codec = u13a0.ח(codePoint)
                                    failureCodePoints[failureLength] =
                                        codec.п(failureKey + failureKey + failureLength + codec.___18(codePoint))
                                    failureLength++
                                }
                                Timber.tag(tag).w(exception, String(failureCodePoints, 0, failureLength))
                            }
                            MobileWorker.Result.RETRY
                        }
                    }
                }
            }

            val summaryKey = (u4eae.ח() xor 0x45dd).toShort().toInt()
            val summaryOffset = (u4eae.ח() xor 0x2579).toShort().toInt()
            val summaryCodePoints = IntArray("".length)
            val summaryCursor = u44f("")
            var summaryLength = 0
            while (summaryCursor.亲()) {
                val codePoint = summaryCursor.___21()
                val codec = u13a0.ח(codePoint)
                summaryCodePoints[summaryLength] =
                    codec.п(summaryKey + summaryLength + codec.___18(codePoint) - summaryOffset)
                summaryLength++
            }
            val summary = String(summaryCodePoints, 0, summaryLength) + jobResult
            if (Timber.treeCount > 0) {
                Timber.tag(tag).i(null as Throwable?, summary)
            }
            jobResult
        }
    }
}
