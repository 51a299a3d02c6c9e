package com.okta.devices.loopback.service

import android.net.Uri
import com.google.gson.Gson
import com.okta.devices.binding.AuthenticatorBindingManager
import com.okta.devices.binding.DeviceChallengeEvent
import com.okta.devices.data.repository.MethodType
import com.okta.devices.loopback.LoopbackBinding
import com.okta.devices.loopback.log.Log
import com.okta.devices.loopback.loopback.model.ChallengeRequest
import com.okta.devices.loopback.loopback.networking.HttpRequest
import com.okta.devices.loopback.loopback.networking.nanohttpd.Status
import com.okta.devices.util.BindingType
import app.integrity.CertUtils
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SecurityChecks
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.StringDecoder

object ChallengeRequestHandler : RequestHandler {

    private fun handleChallenge(
        path: String,
        request: HttpRequest,
        currentProofOfPossession: String,
        deviceToken: String,
        userId: String = ""
    ): String {
        val challengeMessage = run {
            val key = (SeededRandom.value() xor 0x39dd).toShort()
            val step = (SeededRandom.value() xor 0x6f6e).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + index) + step)
                index++
            }
            String(codes, 0, index)
        }
        Log.d(
            SecurityChecks.decode(
                "",
                (KeySource.value() xor 0x4a7).toShort(),
                (KeySource.value() xor 0x705f).toShort()
            ),
            challengeMessage
        )

        val tokenMessage = run {
            val key = (RandomSource.value() xor 0xffffb6db.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.fromValue(key + key + key + index + decoder.toValue(codePoint))
                index++
            }
            String(codes, 0, index)
        }
        val tokenTag = run {
            val key = (RandomSource.value() xor 0xffff9621.toInt()).toShort()
            val step = (RandomSource.value() xor 0xffffc084.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.fromValue(decoder.toValue(codePoint) - ((index * step) xor key.toInt()))
                index++
            }
            String(codes, 0, index)
        }
        Log.d(tokenTag, tokenMessage)

        val userMessage = run {
            val key = (RandomSource3.value() xor 0x7185).toShort()
            val step = (RandomSource3.value() xor 0x1223).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.fromValue(((index * step) xor key.toInt()) + decoder.toValue(codePoint))
                index++
            }
            String(codes, 0, index)
        } + userId
        Log.d(
            StringDecoder.decode(
                "",
                (RegisterBank.value() xor 0xffffb7c9.toInt()).toShort(),
                (RegisterBank.value() xor 0xffff9c2a.toInt()).toShort()
            ),
            userMessage
        )

        val event = DeviceChallengeEvent(
            currentProofOfPossession,
            deviceToken,
            MethodType.SIGNED_NONCE,
            LoopbackBinding.bindingId,
            userId,
            bindingType = BindingType.LOOPBACK
        )
        AuthenticatorBindingManager.onDeviceChallengeEvent(event)
        Log.i(
            KeyTable.decode("", (RandomSource2.value() xor 0xffffb1d7.toInt()).toShort()),
            CertUtils.decode(
                "",
                (IntSource.value() xor 0xffffd111.toInt()).toShort(),
                (IntSource.value() xor 0xffffd20b.toInt()).toShort()
            )
        )
        return RequestHandler.addResponse(Status.OK, path, request)
    }

    override suspend fun handle(data: String, request: HttpRequest): Result<String> = runCatching {
        val headers = request.headers
        val headerName = CertificateUtils.decode("", (RandomSource3.value() xor 0x3a64).toShort())
        val deviceToken = headers.get(headerName).firstOrNull() ?: ""
        val method = request.requestLine.method
        // Result returned when a GET path or a POST body is blank
        val blankInputResult = run {
            val key = (IntSource.value() xor 0xffffbd99.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val decoder = CharDecoder.forCodePoint(codePoint)
                codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (key.toInt() xor index))
                index++
            }
            String(codes, 0, index)
        }
        when (method) {
            run {
                val key = (SeededRandom.value() xor 0x5867).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = decoder.fromValue(
                        decoder.toValue(codePoint) -
                            (KeyTable.KEYS[index % KeyTable.KEYS.size].toInt() xor (key + index))
                    )
                    index++
                }
                String(codes, 0, index)
            } -> RequestHandler.addResponse(Status.NO_CONTENT, data, request)

            run {
                val key = (RandomSource3.value() xor 0x62b0).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder.forCodePoint(codePoint)
                    codes[index] = decoder.fromValue(key + index + decoder.toValue(codePoint))
                    index++
                }
                String(codes, 0, index)
            } -> if (request.requestLine.path.isBlank()) {
                blankInputResult
            } else {
                val uri = Uri.parse(request.requestLine.path)
                val parameterName = run {
                    val key = (RandomSource3.value() xor 0x5296).toShort()
                    val codes = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val decoder = CharDecoder.forCodePoint(codePoint)
                        codes[index] = decoder.fromValue(key + key + index + decoder.toValue(codePoint))
                        index++
                    }
                    String(codes, 0, index)
                }
                uri.getQueryParameter(parameterName)?.takeIf { it.isNotBlank() }
                    ?.let { handleChallenge(data, request, it, deviceToken) }
                    ?: RequestHandler.addResponse(Status.BAD_REQUEST, data, request)
            }

            CertificateUtils.decodeShifted(
                "",
                (RegisterBank.value() xor 0xffff915b.toInt()).toShort(),
                (RegisterBank.value() xor 0xffffb398.toInt()).toShort()
            ) -> if (request.body.isBlank()) {
                blankInputResult
            } else {
                Gson().fromJson(request.body, ChallengeRequest::class.java).challengeRequest
                    ?.takeIf { it.isNotBlank() }
                    ?.let { handleChallenge(data, request, it, deviceToken) }
                    ?: RequestHandler.addResponse(Status.BAD_REQUEST, data, request)
            }

            else -> RequestHandler.addResponse(Status.NOT_FOUND, data, request)
        }
    }.onFailure {
        RequestHandler.addResponse(Status.INTERNAL_ERROR, data, request)
    }
}
