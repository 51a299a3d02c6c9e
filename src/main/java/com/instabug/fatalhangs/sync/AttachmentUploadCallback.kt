package com.instabug.fatalhangs.sync

import app.reflect.CryptoHelper
import app.reflect.KeyTable
import app.reflect.Mapper2
import app.reflect.MersenneRandom
import app.reflect.ReflectUtil
import app.reflect.SeedKeys
import app.reflect.SeedSource
import app.reflect.SeedSource2
import app.reflect.TextCursor
import com.instabug.crash.utils.deleteAttachment
import com.instabug.fatalhangs.model.FatalHangIncident
import com.instabug.library.model.Attachment
import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.networkv2.request.Request
import com.instabug.library.util.InstabugSDKLogger

class AttachmentUploadCallback(
    @JvmField val attachment: Attachment,
    @JvmField val uploadedAttachments: MutableList<Attachment>,
    @JvmField val hang: FatalHangIncident,
    @JvmField val delegate: Request.Callbacks<Boolean, Throwable>
) : Request.Callbacks<RequestResponse, Throwable> {

    override fun onSucceeded(uploadResponse: RequestResponse) {
        // string constants are decoded at runtime
        val prefix = run {
            val key = (MersenneRandom.seed() xor 0xffffd1c6.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = Mapper2.of(code)
                codes[n] = mapper.fromCode(mapper.toCode(code) - (key + key + n))
                n++
            }
            String(codes, 0, n)
        }
        val builder = StringBuilder().append(prefix).append(uploadResponse.responseCode)
        val separator = run {
            val offset = (SeedKeys.seed() xor 0xffff8268.toInt()).toShort()
            val step = (SeedKeys.seed() xor 0xffffe10c.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = Mapper2.of(code)
                val keys = KeyTable.keys
                codes[n] = mapper.fromCode(mapper.toCode(code) - (keys[n % keys.size].toInt() xor (n * step + offset)))
                n++
            }
            String(codes, 0, n)
        }
        val message = builder.append(separator).append(uploadResponse.responseBody).toString()
        InstabugSDKLogger.v(
            ReflectUtil.decode("", (SeedSource.seed() xor 0x6ed2).toShort(), (SeedSource.seed() xor 0x1137).toShort()),
            message
        )
        if (attachment.localPath != null) {
            attachment.deleteAttachment(hang.savingDirName)
            uploadedAttachments.add(attachment)
        }
        if (uploadedAttachments.size == hang.attachments.size)
            delegate.onSucceeded(true)
    }

    override fun onFailed(throwable: Throwable) {
        // string constants are decoded at runtime
        val prefix = run {
            val key = (SeedKeys.seed() xor 0xfffffb43.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = Mapper2.of(code)
                val keys = KeyTable.keys
                codes[n] = mapper.fromCode((keys[n % keys.size].toInt() xor (key + key + n)) + mapper.toCode(code))
                n++
            }
            String(codes, 0, n)
        }
        val message = prefix + throwable.message
        InstabugSDKLogger.d(CryptoHelper.decode("", (SeedSource2.seed() xor 0xffffc8c6.toInt()).toShort()), message)
        delegate.onFailed(throwable)
    }
}
