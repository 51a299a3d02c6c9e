package com.okta.android.auth.push.challenge.idx

import com.okta.android.auth.util.TAG

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.MiscUtil
import app.integrity.SeededRandom
import app.integrity.StringCursor

internal class PendingChallengeViewModelExceptionHandler1(
    key: CoroutineExceptionHandler.Key,
    private val viewModel : PendingChallengeViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val tag = viewModel.TAG
        val builder = StringBuilder()
            .append(MiscUtil.decode("", (IntSource.seed() xor 0x5066).toShort()))
            .append(exception)
        // Decode the message suffix
        val first = (SeededRandom.seed() xor 0x5f86).toShort()
        val second = (SeededRandom.seed() xor 0x190a).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.forChar(code)
            codes[index] = decoder.charFrom(first + index + decoder.codeOf(code) - second)
            index++
        }
        val message = builder.append(String(codes, 0, index)).toString()
        if (Timber.treeCount > 0) {
            Timber.tag(tag).e(null as Throwable?, message)
        }
    }
}
