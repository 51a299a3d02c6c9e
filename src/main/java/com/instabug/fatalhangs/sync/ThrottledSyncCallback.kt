package com.instabug.fatalhangs.sync

import app.reflect.Entropy
import app.reflect.Mapper2
import app.reflect.RandomSource2
import app.reflect.TextCursor
import com.instabug.crash.settings.RateLimitManager
import com.instabug.fatalhangs.model.FatalHangIncident
import com.instabug.library.networkv2.RateLimitedException
import com.instabug.library.networkv2.request.Request
import com.instabug.library.util.InstabugSDKLogger
import kotlin.jvm.internal.Ref

class ThrottledSyncCallback(
    @JvmField val hang: FatalHangIncident,
    @JvmField val syncer: FatalHangSyncer,
    @JvmField val pendingRequest: Ref.ObjectRef<Request?>
) : Request.Callbacks<String, Throwable> {

    override fun onSucceeded(token: String) {
        RateLimitManager.getInstance().setLastRequestStartedAt(0L)
        hang.apply {
            filePath = token
            count = 2
        }
        syncer.networkManager.update(hang)
        syncer.uploadAttachments(hang)
    }

    override fun onFailed(throwable: Throwable) {
        when (throwable) {
            is RateLimitedException -> syncer.setRateLimitedUntil(hang, throwable)
            else -> {
                // string constants are decoded at runtime
                val tag = run {
                    val offset = (Entropy.seed() xor 0x68bd).toShort()
                    val base = (Entropy.seed() xor 0x38d1).toShort()
                    val codes = IntArray("".length)
                    val cursor = TextCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val mapper = Mapper2.of(code)
                        codes[n] = mapper.fromCode(offset + n + mapper.toCode(code) + base)
                        n++
                    }
                    String(codes, 0, n)
                }
                val message = run {
                    val key = (RandomSource2.seed() xor 0x5008).toShort()
                    val codes = IntArray("".length)
                    val cursor = TextCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val mapper = Mapper2.of(code)
                        codes[n] = mapper.fromCode(mapper.toCode(code) - (key + n))
                        n++
                    }
                    String(codes, 0, n)
                }
                InstabugSDKLogger.e(
                    tag,
                    message,
                    throwable
                )
            }
        }
        pendingRequest.element = null
    }
}
