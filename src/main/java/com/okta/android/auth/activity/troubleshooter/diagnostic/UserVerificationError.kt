package com.okta.android.auth.activity.troubleshooter.diagnostic

import com.okta.android.auth.R
import com.okta.android.auth.data.UpdateEnrollmentResult
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.RandomSource
import app.integrity.StringCursor
import app.integrity.StringDecoder

internal class UserVerificationError(
    private val viewModel: DiagnosticViewModel,
    private val result: UpdateEnrollmentResult,
) {
    suspend fun run() {
        val application = viewModel.getApplication<android.app.Application>()
        // The string resource is resolved through a reflective call on the application
        val targetClass = Class.forName(
            StringDecoder.decode(
                "",
                (MaskSource.value() xor 0x5166).toShort(),
                (MaskSource.value() xor 0x3447).toShort()
            )
        )
        val nameKey = (MaskSource.value() xor 0x4db7).toShort()
        val nameChars = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder.of(codePoint)
            nameChars[length] = decoder.charFor(decoder.valueOf(codePoint) - (nameKey + nameKey + length))
            length++
        }
        val targetMethod = targetClass.getMethod(String(nameChars, 0, length), Int::class.javaPrimitiveType)
        val invoked = try {
            targetMethod.isAccessible = true
            targetMethod.invoke(application, R.string.unknown_error)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val title = invoked as String
        val message = if (viewModel.isDeveloperBuild.get()) {
            getErrorMessage(result)
        } else {
            null
        }

        viewModel._currentCheckUIState.emit(DiagnosticUIState.Error(title, message))
    }

    private fun getErrorMessage(result: UpdateEnrollmentResult): String? {
        val exception = (result as UpdateEnrollmentResult.Failure).error.exception
        var errorMessage: String? = null
        if (exception != null) {
            errorMessage = when (exception) {
                is IOException -> {
                    val application = viewModel.getApplication<android.app.Application>()
                    val targetClass = Class.forName(
                        KeyTable.decode("", (IntSource.value() xor 0xffff84a6.toInt()).toShort())
                    )
                    val firstKey = (RandomSource.value() xor 0xffffe458.toInt()).toShort()
                    val secondKey = (RandomSource.value() xor 0xffff8dc4.toInt()).toShort()
                    val nameChars = IntArray("".length)
                    val cursor = StringCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val decoder = CharDecoder.of(codePoint)
                        nameChars[length] = decoder.charFor(decoder.valueOf(codePoint) - (firstKey + length) + secondKey)
                        length++
                    }
                    val targetMethod = targetClass.getMethod(String(nameChars, 0, length), Int::class.javaPrimitiveType)
                    val invoked = try {
                        targetMethod.isAccessible = true
                        targetMethod.invoke(application, R.string.error_check_internet_connection_message)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    invoked as String?
                }
                else -> null
            }
        }

        return result.error.errorSummary ?: errorMessage
    }
}
