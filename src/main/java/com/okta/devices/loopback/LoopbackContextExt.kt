package com.okta.devices.loopback

import com.okta.devices.http.Get
import com.okta.devices.http.OktaHttpRequest
import com.okta.devices.loopback.loopback.model.LoopbackServerInfo
import com.okta.devices.loopback.model.LoopbackContext
import com.okta.devices.model.AuthorizationToken
import com.okta.devices.model.ErrorResponse
import com.okta.devices.storage.model.DeviceInformation
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import kotlinx.serialization.SerializationException
import app.integrity.___7
import app.integrity._u5d7
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44f
import app.integrity.u4e4b_
import app.integrity.u4ead_
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_

internal fun LoopbackContext.generateAuthorizationToken(
    orgUrl: String,
    deviceInformation: DeviceInformation,
): Result<AuthorizationToken> {
    return generateAuthorizationToken(orgUrl, deviceInformation, cryptoFactory, deviceClock)
}

internal inline fun LoopbackContext.logD(tag: String, log: String, cause: Throwable? = null) {
    val name = Thread.currentThread().name
    val prefix = run {
        val key = (u3c2u44a.ח() xor 0xffffa9c4.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var count = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val codec = u13a0.ח(codePoint)
            codePoints[count] = codec.п(codec.___18(codePoint) - (key + key + key + count))
            count++
        }
        String(codePoints, 0, count)
    }
    deviceLog.println(
        3,
        tag,
        "$prefix$name${
            u4ead_.ด(
                "",
                (u44au44a.ח() xor 0xffffdf0c.toInt()).toShort(),
                (u44au44a.ח() xor 0xffffe6cb.toInt()).toShort(),
            )
        }$log",
        cause,
    )
}

internal inline fun LoopbackContext.logE(tag: String, log: String, cause: Throwable? = null) {
    val name = Thread.currentThread().name
    deviceLog.println(
        6,
        tag,
        "${
            u4e4b_.ต("", (u909u5d7.ח() xor 0x73a4).toShort(), (u909u5d7.ח() xor 0x7389).toShort())
        }$name${
            u13a0_.к(
                "",
                (_u5d7_4.ח() xor 0xffffa64a.toInt()).toShort(),
                (_u5d7_4.ח() xor 0xffff8f5f.toInt()).toShort(),
            )
        }$log",
        cause,
    )
}

internal inline fun LoopbackContext.logI(tag: String, log: String, cause: Throwable? = null) {
    val name = Thread.currentThread().name
    val prefix = run {
        val key = (___7.ח() xor 0xffff94d9.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var count = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val codec = u13a0.ח(codePoint)
            codePoints[count] = codec.п(codec.___18(codePoint) - (key.toInt() xor count))
            count++
        }
        String(codePoints, 0, count)
    }
    deviceLog.println(
        4,
        tag,
        "$prefix$name${
            u3c2_.Й("", (u4eb0u44a.ח() xor 0x7736).toShort(), (u4eb0u44a.ח() xor 0x48ae).toShort())
        }$log",
        cause,
    )
}

/**
 * @suppress
 */
internal fun LoopbackContext.loopbackServerInfo(
    url: String,
    authToken: AuthorizationToken,
): Result<LoopbackServerInfo> {
    val request: OktaHttpRequest =
        try {
            @Suppress("UnsafeCallOnNullableType")
            object : Get() {
                override val uri: URI
                    get() = URI(
                        "$url${
                            u3c2_.Й("", (u4eae.ח() xor 0x3f2b).toShort(), (u4eae.ח() xor 0x114d).toShort())
                        }",
                    )
            }
        } catch (t: Throwable) {
            return Result.failure(t)
        }

    val authorizationHeader = run {
        val key1 = (___7.ח() xor 0xffff84bf.toInt()).toShort()
        val key2 = (___7.ח() xor 0xffffe738.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var count = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val codec = u13a0.ח(codePoint)
            codePoints[count] = codec.п(key1 + count + codec.___18(codePoint) - key2)
            count++
        }
        String(codePoints, 0, count)
    }
    try {
        request.addHeaders(authorizationHeader, authToken.authorization)
    } catch (t: Throwable) {
        return Result.failure(t)
    }

    val secondHeader = run {
        val key = (u4eae.ח() xor 0x3465).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var count = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val codec = u13a0.ח(codePoint)
            codePoints[count] = codec.п(codec.___18(codePoint) - (key + key + count))
            count++
        }
        String(codePoints, 0, count)
    }
    val secondHeaderValue = u13a5_.亮("", (_u5d7.ח() xor 0x18e1).toShort())
    try {
        request.addHeaders(secondHeader, secondHeaderValue)
    } catch (t: Throwable) {
        return Result.failure(t)
    }

    val thirdHeader = run {
        val key = (u3c2u44a.ח() xor 0xffffd80e.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var count = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val codec = u13a0.ח(codePoint)
            codePoints[count] = codec.п(codec.___18(codePoint) - (key + key + key + count))
            count++
        }
        String(codePoints, 0, count)
    }
    val thirdHeaderValue = run {
        val key1 = (u4eb0u44a.ח() xor 0x9c0).toShort()
        val key2 = (u4eb0u44a.ח() xor 0x31d2).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var count = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val codec = u13a0.ח(codePoint)
            codePoints[count] = codec.п(codec.___18(codePoint) - (key1 + count) + key2)
            count++
        }
        String(codePoints, 0, count)
    }
    try {
        request.addHeaders(thirdHeader, thirdHeaderValue)
    } catch (t: Throwable) {
        return Result.failure(t)
    }

    return try {
        httpClient.connect(request).use { resp ->
            if (resp.statusCode == HttpURLConnection.HTTP_OK) {
                val body = resp.body
                if (body != null) {
                    body.use {
                        val loopbackServerInfoStr =
                            body.bufferedReader().readText()
                        Result.success(
                            jsonSerializer.decodeFromString(
                                deserializer = LoopbackServerInfo.serializer(),
                                string = loopbackServerInfoStr,
                            ),
                        )
                    }
                } else {
                    Result.failure(
                        SerializationException(
                            u90a_.Ꭱ(
                                "",
                                (___7.ח() xor 0xffffbdcb.toInt()).toShort(),
                                (___7.ח() xor 0xffffd5d7.toInt()).toShort(),
                            ),
                        ),
                    )
                }
            } else {
                val body = resp.body
                val error = "${u13a5_.ל("", (u4eae.ח() xor 0x3899).toShort())}${resp.statusCode}"
                if (body != null) {
                    body.use {
                        val errResponse: Result<ErrorResponse> =
                            try {
                                Result.success(
                                    jsonSerializer.decodeFromString(
                                        deserializer = ErrorResponse.serializer(),
                                        string = body.reader().readText(),
                                    ),
                                )
                            } catch (t: Throwable) {
                                Result.failure(IOException(error))
                            }
                        errResponse.map { e ->
                            val separator = run {
                                val key1 = (u909u5d7.ח() xor 0x29c0).toShort()
                                val key2 = (u909u5d7.ח() xor 0x3250).toShort()
                                val codePoints = IntArray("".length)
                                val cursor = u44f("")
                                var count = 0
                                while (cursor.亲()) {
                                    val codePoint = cursor.___21()
                                    val codec = u13a0.ח(codePoint)
                                    codePoints[count] =
                                        codec.п(codec.___18(codePoint) - ((count * key2) xor key1.toInt()))
                                    count++
                                }
                                String(codePoints, 0, count)
                            }
                            "${error}${separator}$e"
                        }
                            .fold(
                                onSuccess = {
                                    Result.failure(IOException(it))
                                },
                                onFailure = {
                                    Result.failure(IOException(error))
                                },
                            )
                    }
                } else {
                    Result.failure(IOException(error))
                }
            }
        }
    } catch (t: Throwable) {
        Result.failure(t)
    }
}
