package com.okta.android.auth.framework.jobs.onetime

import android.os.Bundle
import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MessageDecoder
import app.integrity.RandomSource
import app.integrity.RegisterBank
import app.integrity.ShiftDecoder
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextUnmasker
import com.okta.android.auth.constants.IsProtected
import com.okta.android.auth.mobileworkmanager.MobileWorker
import com.okta.android.auth.security.unmanagedchecks.DigitalAISdkUtil
import com.okta.android.auth.security.unmanagedchecks.getSignal
import com.okta.android.auth.security.unmanagedchecks.TamperSignalsCache
import com.okta.android.auth.security.unmanagedchecks.UnmanagedCheckType
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class TamperSignalsCacheJob @Inject constructor(
    @IsProtected private val isProtected: Boolean,
    private val digitalAISdkUtil: DigitalAISdkUtil,
    private val tamperSignalsCache: TamperSignalsCache
) : MobileWorker {

    override fun doWork(data: Bundle): MobileWorker.Result {
        // Decode the log tag code point by code point.
        val tagKey = (RandomSource.key() xor 0x1567).toShort()
        val tagCodePoints = IntArray("".length)
        val tagCursor = StringCursor("")
        var tagLength = 0
        while (tagCursor.hasNext()) {
            val codePoint = tagCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            tagCodePoints[tagLength] = decoder.fromValue(tagKey + tagKey + tagLength + decoder.toValue(codePoint))
            tagLength++
        }
        val tag = String(tagCodePoints, 0, tagLength)

        if (!isProtected) {
            if (Timber.treeCount > 0) {
                Timber.tag(tag).w(
                    null as Throwable?,
                    ShiftDecoder.decode("", (RegisterBank.key() xor 0x499c).toShort())
                )
            }
            return MobileWorker.Result.FAILURE
        }

        val map = mutableMapOf<UnmanagedCheckType, Boolean>()

        for (checkType in DigitalAISdkUtil.ALL_CHECKS) {
            // Catch any excessive loading time by timing out slow ones.
            runBlocking {
                withTimeoutOrNull(CHECK_TIMEOUT_MILLIS) {
                    map.put(checkType, digitalAISdkUtil.getSignal(checkType))
                }
            }
        }

        val prefixStart = (KeyTable.key() xor 0xffffb447.toInt()).toShort()
        val prefixEnd = (KeyTable.key() xor 0xffff883c.toInt()).toShort()
        val prefixCodePoints = IntArray("".length)
        val prefixCursor = StringCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val codePoint = prefixCursor.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            prefixCodePoints[prefixLength] =
                decoder.fromValue(prefixStart + prefixLength + decoder.toValue(codePoint) - prefixEnd)
            prefixLength++
        }
        val processedMessage = "${String(prefixCodePoints, 0, prefixLength)}$map"
        if (Timber.treeCount > 0) {
            Timber.tag(tag).d(null as Throwable?, processedMessage)
        }
        tamperSignalsCache.putAll(map)

        return if (tamperSignalsCache.allSignalsCached()) {
            val savedMessage = MessageDecoder.decode("", (RegisterBank.key() xor 0x36fc).toShort()) +
                tamperSignalsCache.getAll()
            if (Timber.treeCount > 0) {
                Timber.tag(tag).d(null as Throwable?, savedMessage)
            }
            MobileWorker.Result.SUCCESS
        } else {
            if (Timber.treeCount > 0) {
                Timber.tag(tag).w(
                    null as Throwable?,
                    TextUnmasker.unmask("", (RandomSource.key() xor 0x67df).toShort())
                )
            }
            MobileWorker.Result.RETRY
        }
    }

    companion object {
        val JOB_KEY: String = StringDecoder.decode("", (KeySource.key() xor 0x4607).toShort())
        const val CHECK_TIMEOUT_MILLIS = 10000L
    }
}
