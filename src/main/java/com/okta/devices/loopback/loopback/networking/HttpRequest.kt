package com.okta.devices.loopback.loopback.networking

import com.okta.devices.loopback.log.Log
import java.io.StringReader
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
import app.integrity.ue14u44a

class HttpRequest private constructor(val requestLine: RequestLine, val headers: HttpHeaders, val body: String) {
    data class HttpHeaders(private val headerMap: Map<String, List<String>> = emptyMap()) {
        val contentLength = get(
            u90a_.Ꭱ("", (u4eae.ח() xor 0x5faa).toShort(), (u4eae.ח() xor 0x963).toShort())
        ).firstOrNull()?.toIntOrNull() ?: 0
        val connection: String? = get(run {
            val key = (u4eb0u44a.ח() xor 0x4db7).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val current = cursor.___21()
                val charMapper = u13a0.ח(current)
                codePoints[index] = charMapper.п(key + key + key + index + charMapper.___18(current))
                index++
            }
            String(codePoints, 0, index)
        }).firstOrNull()

        operator fun get(headerName: String): List<String> {
            return headerMap[headerName.lowercase()] ?: emptyList()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HttpHeaders) return false

            if (headerMap != other.headerMap) return false

            return true
        }

        override fun hashCode(): Int {
            return headerMap.hashCode()
        }

        override fun toString(): String {
            val prefix = run {
                val key = (u909u5d7.ח() xor 0x390b).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val current = cursor.___21()
                    val charMapper = u13a0.ח(current)
                    codePoints[index] = charMapper.п(charMapper.___18(current) - (key + index))
                    index++
                }
                String(codePoints, 0, index)
            }
            val suffix = run {
                val key = (___7.ח() xor 0xffff9665.toInt()).toShort().toInt()
                val offset = (___7.ח() xor 0xffffcd78.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val current = cursor.___21()
                    val charMapper = u13a0.ח(current)
                    codePoints[index] = charMapper.п(key + index + charMapper.___18(current) + offset)
                    index++
                }
                String(codePoints, 0, index)
            }
            return "$prefix$headerMap$suffix"
        }

        val size = headerMap.size
    }

    data class RequestLine(val method: String, val path: String, val protocol: String, val version: String) {
        override fun toString(): String {
            val methodLabel = u13a5_.亮("", (_u5d7.ח() xor 0x23e2).toShort())
            val pathLabel = run {
                val key = (u909u5d7.ח() xor 0x332a).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val current = cursor.___21()
                    val charMapper = u13a0.ח(current)
                    codePoints[index] = charMapper.п(charMapper.___18(current) - (key + key + key + index))
                    index++
                }
                String(codePoints, 0, index)
            }
            val protocolLabel = u4ead_.ด("", (u4eae.ח() xor 0x1f66).toShort(), (u4eae.ח() xor 0x1c36).toShort())
            val versionLabel = run {
                val key = (u44au44a.ח() xor 0xffffc142.toInt()).toShort().toInt()
                val offset = (u44au44a.ח() xor 0xffffb880.toInt()).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val current = cursor.___21()
                    val charMapper = u13a0.ח(current)
                    codePoints[index] = charMapper.п(charMapper.___18(current) - (key + index) - offset)
                    index++
                }
                String(codePoints, 0, index)
            }
            val suffix = u13a5_.ל("", (___7.ח() xor 0xffffd688.toInt()).toShort())
            return "$methodLabel$method$pathLabel$path$protocolLabel$protocol$versionLabel$version$suffix"
        }
    }

    companion object {
        private val TAG = HttpRequest::class.java.simpleName
        private val requestLineRegex = run {
            val key = (u909u5d7.ח() xor 0x6d1c).toShort().toInt()
            val step = (u909u5d7.ח() xor 0x6bed).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = u44f("")
            var index = 0
            while (cursor.亲()) {
                val current = cursor.___21()
                val charMapper = u13a0.ח(current)
                codePoints[index] = charMapper.п(charMapper.___18(current) - ((index * step) xor key))
                index++
            }
            String(codePoints, 0, index)
        }.toRegex()
        private val headerRegex =
            u4e4b_.ต("", (_u5d7.ח() xor 0x667e).toShort(), (_u5d7.ח() xor 0x1602).toShort())
                .toRegex()

        private val protocolRegex = u13a0_.к(
            "",
            (_u5d7_4.ח() xor 0xfffff7eb.toInt()).toShort(),
            (_u5d7_4.ח() xor 0xffff944c.toInt()).toShort()
        ).toRegex()

        fun parse(request: String): HttpRequest {
            val lineList: List<String>? = StringReader(request).readLines().takeIf { it.isNotEmpty() }

            if (lineList.isNullOrEmpty()) {
                throw HttpFormatException(run {
                    val key = (u3c2u44a.ח() xor 0xffff8f9c.toInt()).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val cursor = u44f("")
                    var index = 0
                    while (cursor.亲()) {
                        val current = cursor.___21()
                        val charMapper = u13a0.ח(current)
                        codePoints[index] = charMapper.п(charMapper.___18(current) - (key + key + key + index))
                        index++
                    }
                    String(codePoints, 0, index)
                })
            }

            val parsedRequestLine: HttpRequest.RequestLine = parseRequestLine(lineList[0])
            val parsedHeaders: HttpHeaders = parseHeaders(lineList.drop(1))
            val isBodyExpected = parsedHeaders.contentLength != 0
            val usableBody: String = if (!isBodyExpected) {
                ""
            } else {
                lineList.last()
            }

            return HttpRequest(parsedRequestLine, parsedHeaders, usableBody)
        }

        private fun parseRequestLine(line: String): RequestLine {
            val logPrefix = run {
                val key = (_u5d7.ח() xor 0x4548).toShort().toInt()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val current = cursor.___21()
                    val charMapper = u13a0.ח(current)
                    codePoints[index] = charMapper.п(key + key + index + charMapper.___18(current))
                    index++
                }
                String(codePoints, 0, index)
            }
            Log.d(TAG, "$logPrefix$line")
            requestLineRegex.find(line)?.also { matchResult ->
                val (method, path, protocol) = matchResult.destructured
                protocolRegex.find(protocol)?.also { pResult ->
                    val (protoName, protoVersion) = pResult.destructured
                    return RequestLine(method.uppercase(), path, protoName, protoVersion)
                }
                throw HttpFormatException(
                    u3c2_.之("", (___7.ח() xor 0xfffff776.toInt()).toShort(), (___7.ח() xor 0xffffdf31.toInt()).toShort()) +
                        protocol
                )
            }
            throw HttpFormatException(ue14u44a.ъ("", (u909u5d7.ח() xor 0x621c).toShort()) + line)
        }

        private fun parseHeaders(requestHeaders: List<String>): HttpHeaders {
            val apply = requestHeaders.takeWhile { it.isNotBlank() }
            val headerMap = apply.associate {
                headerRegex.find(it)?.destructured?.let { (key, value) ->
                    return@associate key.lowercase() to value.split(
                        u3c2_.Й(
                            "",
                            (_u5d7_4.ח() xor 0xffffe4fc.toInt()).toShort(),
                            (_u5d7_4.ח() xor 0xffff8ec8.toInt()).toShort()
                        )
                    )
                }

                return@associate "" to emptyList()
            }

            return HttpHeaders(headerMap)
        }
    }
}
