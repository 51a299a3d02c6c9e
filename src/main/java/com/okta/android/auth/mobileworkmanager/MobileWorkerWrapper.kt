package com.okta.android.auth.mobileworkmanager

import android.content.Context
import androidx.core.os.bundleOf
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.okta.android.auth.util.NotificationUtil
import app.integrity.CharDecoder
import decoding.MaskSeed
import decoding.PadSeed
import app.integrity.StringCursor

class MobileWorkerWrapper(
    val context: Context,
    val workerParams: WorkerParameters,
    val mobileWorker: MobileWorker
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val data = workerParams.inputData
        val originalMap = data.keyValueMap
        // Decode the obfuscated key prefix
        val s1 = (MaskSeed.value() xor 0x28f4).toShort().toInt()
        val s2 = (MaskSeed.value() xor 0x4a0f).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.charOf(s1 + i + decoder.codeOf(codePoint) + s2)
            i++
        }
        val prefix = String(codes, 0, i)
        val map = originalMap
            .filterKeys { key: String ->
                key.startsWith(prefix)
            }
            .mapKeys { (key: String, _) ->
                key.removePrefix(prefix)
            }

        val pairs = map.toList().toTypedArray()
        val bundle = bundleOf(pairs = pairs)

        return mobileWorker.doWork(bundle).workManagerResult
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        NotificationUtil.createBackgroundServiceNotificationChannel(context)

        val info = mobileWorker.getForegroundNotificationInfo(context)
        // Decode the obfuscated notification channel id
        val s = (PadSeed.value() xor 0x6a0f).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.of(codePoint)
            codes[i] = decoder.charOf((s xor i) + decoder.codeOf(codePoint))
            i++
        }
        val channelId = String(codes, 0, i)
        val notification =
            NotificationUtil.generatePersistentNotification(
                context, channelId, info.notificationTitle, info.contentText, info.longText,
                null, -1
            )

        return ForegroundInfo(8, notification)
    }
}
