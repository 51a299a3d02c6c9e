package com.okta.devices.loopback.service

import com.okta.devices.loopback.log.Log
import com.okta.devices.loopback.loopback.networking.HttpFormatException
import com.okta.devices.loopback.loopback.networking.HttpRequest
import com.okta.devices.loopback.loopback.networking.nanohttpd.HttpResponse
import com.okta.devices.loopback.loopback.networking.nanohttpd.Status
import com.okta.devices.loopback.model.EndPoint
import com.okta.devices.loopback.model.LoopbackError
import com.okta.devices.loopback.model.LoopbackState
import com.okta.wolfssl.server.WolfSslConnectionListener
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import app.integrity.___7
import app.integrity.___8
import app.integrity.u13a0
import app.integrity.u13a5_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.ue14u44a

internal class HttpEndPointImpl(
    private val eventCallback: LoopbackService.EventCallback,
    private val localHostDomain: String,
    private val endPoints: Set<EndPoint> = defaultEndPoints
) : WolfSslConnectionListener {

    private val tag = ___8.ρ("", (___7.ח() xor 0xffffad59.toInt()).toShort(), (___7.ח() xor 0xffff9727.toInt()).toShort())

    override suspend fun onMessageReceived(base64Message: String?): String? {
        val separator = u3c2_.亰("", (u4eb0u44a.ח() xor 0x2f91).toShort())
        Log.d(tag, u3c2_.Й("", (___7.ח() xor 0xffffeb0e.toInt()).toShort(), (___7.ח() xor 0xffffc8a1.toInt()).toShort()))
        try {
            // The message is decoded through a static method resolved by reflection
            val decoderClass = Class.forName(ue14u44a.___13("", (u4eb0u44a.ח() xor 0x324a).toShort()))
            val typeKey = (u3c2u44a.ח() xor 0xfffff6c6.toInt()).toShort()
            val typeCodes = IntArray("".length)
            val typeCursor = u44f("")
            var typeLength = 0
            while (typeCursor.亲()) {
                val code = typeCursor.___21()
                val decoder = u13a0.ח(code)
                typeCodes[typeLength] = decoder.п(typeKey + typeKey + typeLength + decoder.___18(code))
                typeLength++
            }
            val parameterTypes = arrayOf(
                Class.forName(String(typeCodes, 0, typeLength)),
                Int::class.javaPrimitiveType
            )
            val arguments = arrayOf<Any?>(base64Message, 0)
            val decodeMethodName = u44d_.___14("", (u44au44a.ח() xor 0xffff89ab.toInt()).toShort())
            val decodeMethod = decoderClass.getDeclaredMethod(
                decodeMethodName,
                *parameterTypes
            )
            val decodedBytes = try {
                decodeMethod.isAccessible = true
                decodeMethod.invoke(null, *arguments) as ByteArray
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }

            val request = HttpRequest.parse(decodedBytes.toString(Charsets.UTF_8))

            val pathKey = (___7.ח() xor 0xffff842e.toInt()).toShort()
            val pathCodes = IntArray("".length)
            val pathCursor = u44f("")
            var pathLength = 0
            while (pathCursor.亲()) {
                val code = pathCursor.___21()
                val decoder = u13a0.ח(code)
                pathCodes[pathLength] = decoder.п(decoder.___18(code) - (pathKey + pathKey + pathLength))
                pathLength++
            }
            val pathPrefix = String(pathCodes, 0, pathLength)
            val methodSeparator = u13a5_.亮("", (u44au44a.ח() xor 0xffffde90.toInt()).toShort())

            Log.i(tag, "$pathPrefix${request.requestLine.path}$methodSeparator${request.requestLine.method}")

            val endPoint = endPoints.firstOrNull {
                val requestPath =
                    request.requestLine.path.substringBefore('?')
                it.path.matches(requestPath)
            }

            val response = endPoint?.handler?.handle(
                localHostDomain,
                request
            )?.fold(
                { it },
                { error: Throwable ->
                    Log.e(tag, "${ue14u44a.π("", (u909u5d7.ח() xor 0x19e4).toShort())}${error.localizedMessage}")
                    val message = error.message ?: ""
                    eventCallback.reportEvent(LoopbackError.HttpConnection(error, message, LoopbackState.Started))
                    RequestHandler.addResponse(
                        Status.BAD_REQUEST,
                        localHostDomain,
                        request
                    )
                }
            )

            return response
                ?: Status.NOT_FOUND.let { status ->
                    IOException("${status.requestStatus}$separator${status.description}$separator${request.requestLine.path}").also { error ->
                        eventCallback.reportEvent(
                            LoopbackError.HttpConnection(
                                error,
                                /* message = */
                                status.description,
                                LoopbackState.Started
                            )
                        )
                    }
                    RequestHandler.addResponse(
                        status,
                        localHostDomain,
                        request
                    )
                }
        } catch (e: Throwable) {
            eventCallback.reportEvent(LoopbackError.HttpConnection(e, e.message ?: "", LoopbackState.Started))

            return when (e) {
                is HttpFormatException -> {
                    val warningKey = (u44au44a.ח() xor 0xffffe387.toInt()).toShort()
                    val warningOffset = (u44au44a.ח() xor 0xffff8171.toInt()).toShort()
                    val warningCodes = IntArray("".length)
                    val warningCursor = u44f("")
                    var warningLength = 0
                    while (warningCursor.亲()) {
                        val code = warningCursor.___21()
                        val decoder = u13a0.ח(code)
                        warningCodes[warningLength] = decoder.п(decoder.___18(code) - (warningKey + warningLength) - warningOffset)
                        warningLength++
                    }
                    Log.w(tag, String(warningCodes, 0, warningLength))
                    HttpResponse(Status.BAD_REQUEST, "").buildResponse()
                }

                else -> {
                    Log.e(tag, u13a5_.ל("", (u3c2u44a.ח() xor 0xfffffdce.toInt()).toShort()), e)
                    HttpResponse(Status.INTERNAL_ERROR, "").buildResponse()
                }
            }!!
        }
    }
}
