package com.okta.devices.model

import android.util.Log
import com.okta.devices.data.repository.AccountStatus
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.PairKeyDecoder
import app.integrity.SeedProvider
import app.integrity.SeedSource
import app.integrity.SingleKeyDecoder
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextDecoder

@Serializable
data class ErrorResponse(
    val errorCode: String,
    val errorSummary: String? = null,
    val errorLink: String? = null,
    val errorId: String? = null,
    val errorCauses: List<Cause>? = null,
    @Transient
    val exception: Throwable? = null,
    val httpStatusCode: Int? = null
) {
    fun toAccountStatus(): AccountStatus? {
        return when (errorCode) {
            ErrorCode.DEVICE_SUSPENDED_DEACTIVATED.value -> {
                AccountStatus.SUSPENDED_DEACTIVATED_DEVICE
            }

            ErrorCode.DEVICE_NOT_FOUND.value -> {
                AccountStatus.DELETED_DEVICE
            }

            ErrorCode.ENROLLMENT_INACTIVE.value -> {
                AccountStatus.DELETED_ENROLLMENT
            }

            ErrorCode.USER_NOT_ACTIVE.value -> {
                AccountStatus.SUSPENDED_DEACTIVATED_USER
            }

            ErrorCode.INVALID_USER_ID.value -> {
                AccountStatus.DELETED_USER
            }

            ErrorCode.ENROLLMENT_SUSPENDED.value -> {
                AccountStatus.SUSPENDED_ENROLLMENT
            }

            ErrorCode.INVALID_ORIGIN_HEADER.value -> {
                AccountStatus.PHISHING_ATTEMPT_DETECTED
            }

            else -> {
                null
            }
        }
    }

    override fun toString(): String {
        // Text used for absent values; all labels here are stored encoded and decoded at runtime.
        val emptyKey = (SeedSource.value() xor 0x4c16).toShort()
        val emptyCodes = IntArray("".length)
        val emptyCursor = StringCursor("")
        var emptyLength = 0
        while (emptyCursor.hasNext()) {
            val c = emptyCursor.nextChar()
            val decoder = CharDecoder.forChar(c)
            emptyCodes[emptyLength] = decoder.fromCode(emptyKey + emptyKey + emptyLength + decoder.toCode(c))
            emptyLength++
        }
        val empty = String(emptyCodes, 0, emptyLength)

        val errorSummary = this.errorSummary ?: empty
        val errorLink = this.errorLink ?: empty
        val errorId = this.errorId ?: empty
        val errorCauses = this.errorCauses?.joinToString() ?: empty
        val exception = this.exception?.let { Log.getStackTraceString(it) } ?: empty
        val httpStatusCode: Any = this.httpStatusCode ?: empty

        val builder = StringBuilder()
            .append(StringDecoder.decode("", (IntSource.value() xor 0x77ed).toShort())).append(errorCode)
            .append(
                PairKeyDecoder.decode(
                    "",
                    (KeySource.value() xor 0x6aa8).toShort(),
                    (KeySource.value() xor 0x2610).toShort()
                )
            ).append(errorSummary)

        val linkKey = (SeedProvider.value() xor 0x7300).toShort()
        val linkCodes = IntArray("".length)
        val linkCursor = StringCursor("")
        var linkLength = 0
        while (linkCursor.hasNext()) {
            val c = linkCursor.nextChar()
            val decoder = CharDecoder.forChar(c)
            linkCodes[linkLength] = decoder.fromCode(decoder.toCode(c) - (linkKey + linkKey + linkLength))
            linkLength++
        }
        builder.append(String(linkCodes, 0, linkLength)).append(errorLink)

        val idKey = (KeySource.value() xor 0x885).toShort()
        val idCodes = IntArray("".length)
        val idCursor = StringCursor("")
        var idLength = 0
        while (idCursor.hasNext()) {
            val c = idCursor.nextChar()
            val decoder = CharDecoder.forChar(c)
            val code = decoder.toCode(c)
            idCodes[idLength] = decoder.fromCode(
                (KeyTable.KEYS[idLength % KeyTable.KEYS.size].toInt() xor (idKey + idKey + idLength)) + code
            )
            idLength++
        }
        builder.append(String(idCodes, 0, idLength)).append(errorId)
            .append(KeyTable.decodeString("", (KeySource.value() xor 0x2e55).toShort())).append(errorCauses)
            .append(
                TextDecoder.decode(
                    "",
                    (SeedSource.value() xor 0x2c00).toShort(),
                    (SeedSource.value() xor 0x5f80).toShort()
                )
            ).append(exception)

        val statusKey = (SeedSource.value() xor 0x7282).toShort()
        val statusOffset = (SeedSource.value() xor 0x11b8).toShort()
        val statusCodes = IntArray("".length)
        val statusCursor = StringCursor("")
        var statusLength = 0
        while (statusCursor.hasNext()) {
            val c = statusCursor.nextChar()
            val decoder = CharDecoder.forChar(c)
            statusCodes[statusLength] = decoder.fromCode(decoder.toCode(c) - (statusKey + statusLength) - statusOffset)
            statusLength++
        }

        return builder.append(String(statusCodes, 0, statusLength)).append(httpStatusCode)
            .append(SingleKeyDecoder.decode("", (KeySource.value() xor 0x74e5).toShort()))
            .toString()
            .trimMargin()
    }
}
