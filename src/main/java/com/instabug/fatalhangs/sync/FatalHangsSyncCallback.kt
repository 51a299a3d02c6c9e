package com.instabug.fatalhangs.sync

import app.reflect.KeyTable
import app.reflect.Mapper2
import app.reflect.MersenneRandom
import app.reflect.Prng
import app.reflect.RandomSource
import app.reflect.RandomSource2
import app.reflect.TextCursor
import com.instabug.fatalhangs.di.FatalHangsLocator
import com.instabug.fatalhangs.model.FatalHangIncident
import com.instabug.library.internal.storage.AttachmentsUtility
import com.instabug.library.networkv2.request.Request
import com.instabug.library.util.InstabugSDKLogger

class FatalHangsSyncCallback(
    @JvmField val syncer: FatalHangSyncer,
    @JvmField val hang: FatalHangIncident
) : Request.Callbacks<Boolean, Throwable> {
    override fun onSucceeded(success: Boolean?) {
        // string constants are decoded at runtime
        val tag = run {
            val key = (MersenneRandom.seed() xor 0xfffff449.toInt()).toShort()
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
        val message = run {
            val key = (Prng.seed() xor 0xffff8bb0.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = Mapper2.of(code)
                codes[n] = mapper.fromCode(mapper.toCode(code) - (key.toInt() xor n))
                n++
            }
            String(codes, 0, n)
        }
        InstabugSDKLogger.d(tag, message)
        FatalHangsLocator.instabugAppContext?.let { context ->
            syncer.deleteHangDiskData(context, hang)
        }
    }

    override fun onFailed(throwable: Throwable) {
        AttachmentsUtility.encryptAttachmentsAndUpdateDb(hang.attachments)
        // string constants are decoded at runtime
        val tag = run {
            val offset = (RandomSource.seed() xor 0x177e).toShort()
            val step = (RandomSource.seed() xor 0x1760).toShort()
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
        val message = run {
            val offset = (RandomSource2.seed() xor 0x58db).toShort()
            val shift = (RandomSource2.seed() xor 0x5232).toShort()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val mapper = Mapper2.of(code)
                codes[n] = mapper.fromCode(mapper.toCode(code) - (offset + n) + shift)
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
