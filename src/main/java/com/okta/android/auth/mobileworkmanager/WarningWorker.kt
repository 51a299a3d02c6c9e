package com.okta.android.auth.mobileworkmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.okta.android.auth.util.getTAG
import app.integrity.CharDecoder
import integrity.PrimarySeed
import integrity.SecondarySeed
import app.integrity.StringCursor
import integrity.StringDecoder
import timber.log.Timber

/**
 * Worker that logs the warning passed in its input data and reports failure.
 */
@Suppress("unused")
class WarningWorker(
    context: Context,
    val workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    override fun doWork(): Result {
        val inputData = workerParameters.inputData
        val tag = this.getTAG()
        // Decode the input data key
        val shift = (PrimarySeed.value() xor 0x597b).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val decoder = CharDecoder.forChar(c)
            codes[i] = decoder.fromCode(shift + shift + i + decoder.toCode(c))
            i++
        }
        val error: String? = inputData.getString(String(codes, 0, i))
        val message = StringDecoder.decode("", (SecondarySeed.value() xor 0x4b9b).toShort()) + error
        if (Timber.treeCount > 0) {
            Timber.tag(tag).e(null as Throwable?, message)
        }
        return Result.failure()
    }
}
