package com.okta.android.auth.mobileworkmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.okta.devices.signals.api.AsyncSignals
import com.okta.devices.signals.work.SignalEvalWorker
import com.okta.devices.signals.work.SignalWorker
import app.integrity.CharDecoder
import decoding.MaskSeed
import decoding.SaltSeed
import app.integrity.StringCursor
import decoding.StringUnmasker
import decoding.TextDecoder
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class MobileWorkerFactory(
        val mobileWorkerCreator: MobileWorkerCreator,
        val mobileWorkerWrapperCreator: MobileWorkerWrapperCreator,
        val asyncSignals: AsyncSignals?
) : WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        if (workerClassName == SignalWorker::class.java.name) {
            asyncSignals?.let {
                val worker = runBlocking {
                    SignalWorker.createWorker(
                            appContext = appContext,
                            params = workerParameters,
                            ctx = asyncSignals.ctx
                    ).getOrNull()
                }
                if (worker != null) {
                    return worker
                }
            }
            if (Timber.treeCount > 0) {
                Timber.w(
                        null as Throwable?,
                        StringUnmasker.unmask(
                                "",
                                (MaskSeed.value() xor 0x167).toShort(),
                                (MaskSeed.value() xor 0x6ac4).toShort()
                        )
                )
            }
            return DoNothingWorker(
                    appContext,
                    workerParameters
            )
        } else if (workerClassName == SignalEvalWorker::class.java.name) {
            asyncSignals?.let {
                val worker = SignalEvalWorker.createWorker(
                        appContext = appContext,
                        params = workerParameters,
                        ctx = asyncSignals.ctx
                )
                if (worker != null) {
                    return worker
                }
            }
            if (Timber.treeCount > 0) {
                Timber.w(null as Throwable?, TextDecoder.decode("", (MaskSeed.value() xor 0x7c77).toShort()))
            }
            return DoNothingWorker(
                    appContext,
                    workerParameters
            )
        } else {
            val inputData = workerParameters.inputData
            // Decode the obfuscated input data key
            val s2 = (SaltSeed.value() xor 0xffffa12f.toInt()).toShort().toInt()
            val s3 = (SaltSeed.value() xor 0xffffe86b.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.of(codePoint)
                codes[i] = decoder.charOf(decoder.codeOf(codePoint) - (i * s3 xor s2))
                i++
            }
            val jobKey = String(codes, 0, i)
            val mobileWorkerClass = inputData.getString(jobKey) ?: return null
            val mobileWorker = mobileWorkerCreator.createMobileWorker(mobileWorkerClass) ?: return null
            return mobileWorkerWrapperCreator.create(appContext, workerParameters, mobileWorker)
        }
    }

    fun interface MobileWorkerWrapperCreator {
        fun create(context: Context, workerParameters: WorkerParameters, mobileWorker: MobileWorker): MobileWorkerWrapper
    }
}
