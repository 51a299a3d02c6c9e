package com.instabug.library.util.extenstions

import com.instabug.library.core.InstabugCore
import app.integrity.___7
import app.integrity.u13a0
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4e4b_

internal fun <R> Result<R>.runOrLogAndReport(
    message: String,
    withThrowable: Boolean = false,
    tag: String = run {
        val first = (___7.ח() xor 0xffffc0f0.toInt()).toShort()
        val second = (___7.ח() xor 0xffffa1dd.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var count = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val decoder = u13a0.ח(codePoint)
            codePoints[count] = decoder.п(first + count + decoder.___18(codePoint) + second)
            count++
        }
        String(codePoints, 0, count)
    }
): Result<R> {
    exceptionOrNull()?.let {
        InstabugCore.reportError(it, "$message ${it.message ?: ""}")
    }

    this.exceptionOrNull()?.run {
        ErrorReporter.logError(
            "$message${this.message ?: ""}",
            if (withThrowable) this else null, tag
        )
    }

    return this
}

internal inline fun <R> Result<R>.getOrLogAndReport(
    defaultValue: R, message: String, withThrowable: Boolean = false,
    tag: String = u4e4b_.ต(
        "",
        (u44au44a.ח() xor 0xffffe839.toInt()).toShort(),
        (u44au44a.ח() xor 0xffff831b.toInt()).toShort()
    )
): R {
    return runOrLogAndReport(message, withThrowable, tag)
        .getOrDefault(defaultValue)
}
