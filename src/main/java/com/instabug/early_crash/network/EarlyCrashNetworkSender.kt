package com.instabug.early_crash.network

import com.instabug.commons.logging.getOrReportError
import com.instabug.commons.logging.logVerbose
import com.instabug.crash.settings.RateLimitationManager
import com.instabug.early_crash.caching.CachedCrashStore
import com.instabug.early_crash.threading.TaskExecutor
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.factory.ParameterizedFactory
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.networkv2.RateLimitedException
import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.networkv2.request.Request
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.library.util.TimeUtils
import com.instabug.library.util.threading.SimpleCompletableFuture
import org.json.JSONObject
import java.util.concurrent.Future
import app.integrity.___7
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4eb0u44a
import app.integrity.u5d8_
import app.integrity.u909u5d7

internal class EarlyCrashNetworkSender(
    private val cache: CachedCrashStore,
    private val requestFactory: ParameterizedFactory<Request?, JSONObject>,
    private val networkManager: NetworkManager,
    private val settings: RateLimitationManager
) : CrashNetwork {

    override fun submit(
        crashId: String,
        data: JSONObject,
        threadingExecutor: TaskExecutor,
        callback: Function1<RequestResponse?, Unit>?
    ): Runnable? {
        return runCatching {
            if (settings.isRateLimited) {
                Runnable { onRateLimited(crashId, threadingExecutor) }
            } else {
                sendRequest(crashId, data, threadingExecutor, callback).get() as Runnable
            }
        }.getOrReportError(
            null,
            run {
                val key = (u4eb0u44a.ח() xor 0x493d).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var length = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codePoints[length] = decoder.п(decoder.___18(codePoint) - (key.toInt() xor length))
                    length++
                }
                String(codePoints, 0, length)
            },
            true
        )
    }

    private fun sendRequest(
        crashId: String,
        data: JSONObject,
        threadingExecutor: TaskExecutor,
        callback: Function1<RequestResponse?, Unit>?
    ): Future<*> {
        val future = SimpleCompletableFuture<Runnable>()
        val request = requestFactory.create(data)

        if (request != null) {
            settings.setLastRequestStartedAt(TimeUtils.currentTimeMillis())
            networkManager.doRequestOnSameThread(
                1,
                request,
                true,
                SendCallback(future, this, crashId, threadingExecutor, callback)
            )
        }

        // Falls back to a no-op task when no request completed the future
        if (!future.isDone) {
            future.complete(Runnable {})
        }
        return future
    }

    private fun onRateLimited(crashId: String, threadingExecutor: TaskExecutor) {
        cache.updateCrashState(crashId, threadingExecutor)
        val argumentKey = (u909u5d7.ח() xor 0x28bc).toShort()
        val argumentCodePoints = IntArray("".length)
        val argumentCursor = u44f("")
        var argumentLength = 0
        while (argumentCursor.亲()) {
            val codePoint = argumentCursor.___21()
            val decoder = u13a0.ח(codePoint)
            argumentCodePoints[argumentLength] =
                decoder.п(decoder.___18(codePoint) - (argumentKey + argumentKey + argumentKey + argumentLength))
            argumentLength++
        }
        val argument = String(argumentCodePoints, 0, argumentLength)
        val formatFirstKey = (___7.ח() xor 0xffffe5c9.toInt()).toShort()
        val formatSecondKey = (___7.ח() xor 0xffffc960.toInt()).toShort()
        val formatCodePoints = IntArray("".length)
        val formatCursor = u44f("")
        var formatLength = 0
        while (formatCursor.亲()) {
            val codePoint = formatCursor.___21()
            val decoder = u13a0.ח(codePoint)
            formatCodePoints[formatLength] =
                decoder.п(decoder.___18(codePoint) - (formatFirstKey + formatLength) + formatSecondKey)
            formatLength++
        }
        val message = String.format(String(formatCodePoints, 0, formatLength), argument)
        val tagKey = (___7.ח() xor 0xffffb145.toInt()).toShort()
        val tagCodePoints = IntArray("".length)
        val tagCursor = u44f("")
        var tagLength = 0
        while (tagCursor.亲()) {
            val codePoint = tagCursor.___21()
            val decoder = u13a0.ח(codePoint)
            tagCodePoints[tagLength] = decoder.п(tagKey + tagKey + tagKey + tagLength + decoder.___18(codePoint))
            tagLength++
        }
        InstabugSDKLogger.d(String(tagCodePoints, 0, tagLength), message)
    }

    private fun onSuccess(
        crashId: String,
        response: RequestResponse?,
        threadingExecutor: TaskExecutor
    ) {
        cache.updateCrashState(crashId, threadingExecutor)
        settings.setLastRequestStartedAt(0)
        (u5d8_.ǔ(
            "",
            (u44au44a.ח() xor 0xffffdbdf.toInt()).toShort(),
            (u44au44a.ח() xor 0xffff8671.toInt()).toShort()
        ) + response?.responseCode).logVerbose()
        settings.setRateLimitStart(TimeUtils.currentTimeMillis())
    }

    private fun onError(crashId: String, throwable: Throwable?, threadingExecutor: TaskExecutor) {
        if (throwable is RateLimitedException) {
            applyRateLimit(crashId, threadingExecutor, throwable)
        } else {
            IBGDiagnostics.reportNonFatalAndLog(
                throwable,
                u4e4b_.ต(
                    "",
                    (u909u5d7.ח() xor 0x6140).toShort(),
                    (u909u5d7.ח() xor 0x2f2c).toShort()
                ) + throwable?.message,
                u13a0_.к(
                    "",
                    (u3c2u44a.ח() xor 0xfffff494.toInt()).toShort(),
                    (u3c2u44a.ח() xor 0xffffef72.toInt()).toShort()
                )
            )
        }
    }

    private fun applyRateLimit(
        crashId: String,
        threadingExecutor: TaskExecutor,
        throwable: RateLimitedException
    ) {
        settings.setLimitedUntil(throwable.period)
        onRateLimited(crashId, threadingExecutor)
    }

    class SendCallback(
        private val future: SimpleCompletableFuture<Runnable>,
        private val sender: EarlyCrashNetworkSender,
        private val crashId: String,
        private val threadingExecutor: TaskExecutor,
        private val callback: Function1<RequestResponse?, Unit>?
    ) : Request.Callbacks<RequestResponse, Throwable> {

        override fun onSucceeded(result: RequestResponse?) {
            future.complete(Runnable {
                sender.onSuccess(crashId, result, threadingExecutor)
                callback?.invoke(result)
            })
        }

        override fun onFailed(error: Throwable?) {
            future.complete(Runnable {
                sender.onError(crashId, error, threadingExecutor)
            })
        }
    }
}
