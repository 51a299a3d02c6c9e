package com.okta.android.auth.push.challenge.idx

import com.okta.android.auth.util.TAG

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.RegisterBank
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor

class PendingChallengeViewModelExceptionHandler2(
    key: CoroutineExceptionHandler.Key,
    private val viewModel : PendingChallengeViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val tag = viewModel.TAG
        val builder = StringBuilder()
        // Decode the message prefix
        val first = (RegisterBank.seed() xor 0xffffd68c.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val decoder = CharDecoder.forChar(code)
            codes[index] = decoder.charFrom(decoder.codeOf(code) - (first + first + index))
            index++
        }
        val prefixed = builder.append(String(codes, 0, index)).append(exception)
        // Decode the message suffix
        val second = (SeedKeyProviderB.seed() xor 0xf03).toShort()
        val suffixCodes = IntArray("".length)
        val suffixCursor = StringCursor("")
        var suffixIndex = 0
        while (suffixCursor.hasNext()) {
            val code = suffixCursor.next()
            val decoder = CharDecoder.forChar(code)
            val value = decoder.codeOf(code)
            suffixCodes[suffixIndex] = decoder.charFrom(
                (KeyTable.keys[suffixIndex % KeyTable.keys.size].toInt() xor (second + second + suffixIndex)) + value
            )
            suffixIndex++
        }
        val message = prefixed.append(String(suffixCodes, 0, suffixIndex)).toString()
        if (Timber.treeCount > 0) {
            Timber.tag(tag).e(null as Throwable?, message)
        }
    }
}
