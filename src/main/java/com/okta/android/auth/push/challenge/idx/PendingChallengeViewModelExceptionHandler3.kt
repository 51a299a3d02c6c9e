package com.okta.android.auth.push.challenge.idx

import com.okta.android.auth.util.TAG

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

import app.integrity.ApkSignatureUtils
import app.integrity.CharDecoder
import app.integrity.RandomSource3
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor

internal class PendingChallengeViewModelExceptionHandler3(
    key: CoroutineExceptionHandler.Key,
    private val viewModel : PendingChallengeViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val tag = viewModel.TAG
        val builder = StringBuilder()
        // Decode the message prefix
        val first = (SeedKeyProviderB.seed() xor 0x5c52).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.forChar(code)
            codes[index] = decoder.charFrom(decoder.codeOf(code) - (first + first + first + index))
            index++
        }
        val message = builder.append(String(codes, 0, index)).append(exception)
            .append(
                ApkSignatureUtils.decode(
                    "",
                    (RandomSource3.seed() xor 0xfffff5b9.toInt()).toShort(),
                    (RandomSource3.seed() xor 0xffffd8fd.toInt()).toShort()
                )
            ).toString()
        if (Timber.treeCount > 0) {
            Timber.tag(tag).e(null as Throwable?, message)
        }
    }
}
