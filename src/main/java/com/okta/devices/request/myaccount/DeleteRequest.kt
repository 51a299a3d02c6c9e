package com.okta.devices.request.myaccount

import com.okta.devices.AuthenticatorContext
import com.okta.devices.data.repository.AccountStatus
import com.okta.devices.http.Delete
import com.okta.devices.http.errorResponse
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.model.ErrorCode
import com.okta.devices.model.ErrorResponse
import com.okta.devices.model.deviceError
import com.okta.devices.request.AbstractRequest
import com.okta.devices.request.DeviceResult
import java.net.URI
import app.integrity.CharCodec
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.SeedSource
import app.integrity.ShiftSource
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.XorSource

class DeleteRequest (
    @JvmField val authToken: AuthorizationToken,
    @JvmField val ctx: AuthenticatorContext,
    @JvmField val link: String
): AbstractRequest() {
    // Decodes an obfuscated string constant code point by code point.
    @JvmField
    val version: String = run {
        val base = (IntSource.seed() xor 0x6bfe).toShort()
        val offset = (IntSource.seed() xor 0x5605).toShort()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            chars[length] = codec.fromValue(base + length + codec.toValue(codePoint) - offset)
            length++
        }
        String(chars, 0, length)
    }

    private fun isDeletedError(errorResponse: ErrorResponse): Boolean {
        if (errorResponse.errorCode == ErrorCode.RESOURCE_NOT_FOUND.value) {
            return true
        }

        return when (errorResponse.toAccountStatus()) {
            AccountStatus.DELETED_USER -> true
            AccountStatus.DELETED_ENROLLMENT -> true
            AccountStatus.DELETED_DEVICE -> true
            else -> false
        }
    }


    override suspend fun request(): DeviceResult<Boolean> = runCatching {
        val request = object : Delete() {
            override val uri: URI get() = URI(link)
        }
        // Decodes the obfuscated name of the first header.
        val firstKey = (SeedSource.seed() xor 0x1718).toShort()
        val firstChars = IntArray("".length)
        val firstCursor = StringCursor("")
        var firstLength = 0
        while (firstCursor.hasNext()) {
            val codePoint = firstCursor.next()
            val codec = CharCodec.of(codePoint)
            firstChars[firstLength] = codec.fromValue(codec.toValue(codePoint) - (firstKey + firstKey + firstLength))
            firstLength++
        }
        request.addHeaders(String(firstChars, 0, firstLength), authToken.authorization)
        request.addHeaders(
            StringDecoder.decode("", (XorSource.seed() xor 0xffffbb67.toInt()).toShort()),
            KeyTable.decodeMasked("", (KeySource.seed() xor 0xffffbbd0.toInt()).toShort())
        )

        // Decodes the obfuscated name of the third header.
        val thirdBase = (ShiftSource.seed() xor 0x355b).toShort()
        val thirdOffset = (ShiftSource.seed() xor 0x561f).toShort()
        val thirdChars = IntArray("".length)
        val thirdCursor = StringCursor("")
        var thirdLength = 0
        while (thirdCursor.hasNext()) {
            val codePoint = thirdCursor.next()
            val codec = CharCodec.of(codePoint)
            thirdChars[thirdLength] = codec.fromValue(codec.toValue(codePoint) - (thirdBase + thirdLength) + thirdOffset)
            thirdLength++
        }
        val thirdName = String(thirdChars, 0, thirdLength)
        val thirdFormat = CharDecoder.decodeStringWithKeys(
            "",
            (MaskSource.seed() xor 0xffff9538.toInt()).toShort(),
            (MaskSource.seed() xor 0xffffc001.toInt()).toShort()
        )
        request.addHeaders(thirdName, String.format(thirdFormat, version))
        val response = ctx.httpClient.connect(request)

        response.use { validatedResponse ->
            when (validatedResponse.statusCode) {
                200, 204 -> DeviceResult.Success(true)
                else -> {
                    val errorResponse = validatedResponse.errorResponse()
                    if (isDeletedError(errorResponse)) {
                        DeviceResult.Success(true)
                    } else {
                        DeviceResult.Error(errorResponse)
                    }
                }
            }
        }
    }.getOrElse {
        it.deviceError()
    }
}
