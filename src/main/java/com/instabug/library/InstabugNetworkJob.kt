package com.instabug.library

import android.content.Context
import app.reflect.Mapper2
import app.reflect.ProtocolUtils
import app.reflect.RandomSource
import app.reflect.SeedSource
import app.reflect.TextCursor
import com.instabug.library.networkv2.execptions.WrappedRuntimeException
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.threading.PoolProvider

/**
 * Base Instabug network job. Subclasses implement start().
 */
abstract class InstabugNetworkJob {

    abstract fun start()

    interface JobErrorCallback {
        fun onError(throwable: Exception)
    }

    fun enqueueJob(jobTag: String, runnable: Runnable) = PoolProvider.getNetworkingSingleThreadExecutor(jobTag).execute {
        executeRunnable(jobTag, runnable)
    }

    @JvmOverloads
    fun enqueueRetryingJob(
        jobTag: String,
        runnable: Runnable,
        errorCallback: JobErrorCallback? = null
    ) = PoolProvider.getNetworkingSingleThreadExecutor(jobTag, true).execute {
        try {
            executeRunnable(jobTag, runnable)
        } catch (throwable: Exception) {
            if (throwable is WrappedRuntimeException) return@execute

            errorCallback?.onError(throwable)
        }
    }

    private fun executeRunnable(jobTag: String, runnable: Runnable) {
        val applicationContext: Context? = Instabug.getApplicationContext()
        val tag = ProtocolUtils.decode(
            "",
            (SeedSource.seed() xor 0xffffda61.toInt()).toShort(),
            (SeedSource.seed() xor 0xffffb37b.toInt()).toShort()
        )
        if (applicationContext != null) {
            val key = (RandomSource.value() xor 0xffff8ed8.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = Mapper2.forCodePoint(codePoint)
                codes[i] = mapper.fromValue(mapper.charValue(codePoint) - (key + i))
                i++
            }
            InstabugSDKLogger.v(tag, jobTag + String(codes, 0, i))
            runnable.run()
        } else {
            val key = (SeedSource.seed() xor 0xffffbdd5.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = Mapper2.forCodePoint(codePoint)
                codes[i] = mapper.fromValue(mapper.charValue(codePoint) - (key.toInt() xor i))
                i++
            }
            InstabugSDKLogger.d(tag, String(codes, 0, i) + jobTag)
        }
    }
}
