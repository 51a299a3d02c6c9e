package com.instabug.fatalhangs.sync

import app.reflect.Mapper2
import app.reflect.RandomSource2
import app.reflect.SecureUtils
import app.reflect.SeedKeys
import app.reflect.TextCursor
import com.instabug.fatalhangs.model.FatalHangIncident
import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.networkv2.request.Request
import com.instabug.library.util.InstabugSDKLogger

class FatalHangsResponseCallback(
    @JvmField val hang: FatalHangIncident,
    @JvmField val syncer: FatalHangSyncer
) : Request.Callbacks<RequestResponse, Throwable> {

    override fun onSucceeded(response: RequestResponse?) {
        hang.count = 3
        syncer.networkManager.update(hang)
        syncer.uploadAttachments(hang)
    }

    override fun onFailed(throwable: Throwable) {
        // string constants are decoded at runtime
        val tag = SecureUtils.decode("", (SeedKeys.seed() xor 0xffffe21e.toInt()).toShort())
        val message = run {
            val key = (RandomSource2.seed() xor 0x5a22).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = Mapper2.of(code)
                codes[n] = mapper.fromCode(mapper.toCode(code) - (key + key + key + n))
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
