package com.okta.devices.http

import com.okta.devices.api.http.DeviceHttpResponse
import com.okta.devices.data.dto.TokenError
import com.okta.devices.log.Log
import com.okta.devices.model.ErrorCode
import com.okta.devices.model.ErrorResponse
import com.okta.devices.model.errorResponse
import com.okta.devices.util.TAG
import com.okta.devices.util.jsonSerializer
import java.io.IOException
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import obfuscation.RandomSource
import app.integrity.RegisterBank
import app.integrity.StringCursor
import obfuscation.StringDecoder
import obfuscation.StringUnmasker
import obfuscation.TextDecoder

public fun DeviceHttpResponse.errorResponse(): ErrorResponse {
  val statusPrefix = StringDecoder.decode("", (RegisterBank.getHashSeed() xor -6270).toShort(), (RegisterBank.getHashSeed() xor -4506).toShort())
  return (
    body?.use { input ->
      runCatching {
        jsonSerializer.decodeFromString(ErrorResponse.serializer(), input.reader().readText())
      }.getOrElse {
        val error = IOException(
          statusPrefix + statusCode + KeyTable.decode("", (KeySource.next() xor -13178).toShort()) + input.reader().readText()
        )
        Log.i(TAG, TextDecoder.decode("", (IntSource.next() xor 6965).toShort(), (IntSource.next() xor 7474).toShort()), error)
        error.errorResponse()
      }
    }
      ?: IOException(statusPrefix + statusCode).errorResponse()
    ).copy(httpStatusCode = statusCode)
}

public fun DeviceHttpResponse.oidcErrorResponse(): ErrorResponse {
  // protected text, decoded character by character at runtime
  val statusC = run {
    val key = (RandomSource.nextInt() xor -2417).toShort()
    val codePoints = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val ch = cursor.next()
      val decoder = CharDecoder.of(ch)
      codePoints[index] = decoder.fromValue(decoder.toValue(ch) - (key.toInt() xor index))
      index++
    }
    String(codePoints, 0, index)
  }
  return body?.use { input ->
    runCatching {
      with(jsonSerializer.decodeFromString(TokenError.serializer(), input.reader().readText())) {
        ErrorResponse(
          if (error == ErrorCode.INVALID_GRANT.value)
            ErrorCode.INVALID_GRANT.value
          else {
            ErrorCode.EXCEPTION.value
          },
          errorDescription,
          errorUri,
        )
      }
    }.getOrElse {
      val error = IOException(
        statusC + statusCode + StringUnmasker.unmask("", (IntSource.next() xor 7859).toShort(), (IntSource.next() xor 12169).toShort()) + input.reader().readText()
      )
      // protected log message, decoded character by character at runtime
      val logMessage = run {
        val key = (IntSource.next() xor 17026).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
          val ch = cursor.next()
          val decoder = CharDecoder.of(ch)
          codePoints[index] = decoder.fromValue(key.toInt() + index + decoder.toValue(ch))
          index++
        }
        String(codePoints, 0, index)
      }
      Log.i(TAG, logMessage, error)
      error.errorResponse()
    }
  }
    ?: IOException(statusC + statusCode).errorResponse()
}
