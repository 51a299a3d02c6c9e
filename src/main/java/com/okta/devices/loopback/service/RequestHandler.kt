/*
 * Defines the contract for turning a loopback HTTP request into a response string, and a shared
 * helper that builds that string. addResponse computes header names and values at call time from
 * string literals, with keys taken from next() calls on several app.integrity sources, then
 * attaches them to an HttpResponse that carries the given status and body. One header echoes the
 * first value of a request header, and another is added only when a request header equals a value
 * computed before the response is built. If building fails, the result falls back to a response
 * with the same status, an empty body and none of these headers, and the result in either case is
 * logged before it is returned.
 */
package com.okta.devices.loopback.service

import com.okta.devices.loopback.log.Log
import com.okta.devices.loopback.loopback.networking.HttpRequest
import com.okta.devices.loopback.loopback.networking.nanohttpd.HttpResponse
import com.okta.devices.loopback.loopback.networking.nanohttpd.Status
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MaskSource
import app.integrity.OffsetSource
import app.integrity.RandomSource
import app.integrity.SaltSource
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextDecoder

/**
 * Request handler.
 */
interface RequestHandler {

    /**
     * Handle request.
     *
     * @param localHostDomain LocalHostDomain.
     * @param request HTTPRequest.
     * @return Result<String>
     *             - A string representation the HTTP response is expected to be returned.
     */
    suspend fun handle(localHostDomain: String, request: HttpRequest): Result<String>

    /**
     * Holds addResponse so that implementations of handle can build their result string without an
     * instance; it keeps no state of its own, though each call invokes next() on the shared
     * sources.
     */
    companion object {
        /**
         * Add response to deliver.
         */
        fun addResponse(
            status: Status,
            localHostDomain: String,
            request: HttpRequest,
            body: String = ""
        ): String {
            // Each key is next() XORed with a constant, cut to 16 bits by toShort and
            // sign-extended back by toInt, so it lies in -32768..32767; for example, an XOR result
            // of 0x18000 keeps 0x8000 and becomes -32768.
            val expectedSeed = (RandomSource.next() xor 0x6dfc).toShort().toInt()
            val expectedCodes = IntArray("".length)
            val expectedCursor = StringCursor("")
            var expectedIndex = 0
            // The loop reads codes from the cursor, has CharDecoder turn each into a numeric
            // value, subtracts twice the seed plus the position, and maps the result back to a
            // code; the array is sized from the literal's length, and the index counts the codes
            // written.
            while (expectedCursor.hasNext()) {
                val code = expectedCursor.next()
                val decoder = CharDecoder.of(code)
                expectedCodes[expectedIndex] =
                    decoder.codeOf(decoder.valueOf(code) - (expectedSeed + expectedSeed + expectedIndex))
                expectedIndex++
            }
            // Computed outside runCatching, so a failure here reaches the caller instead of the
            // fallback; the value is used later both in the comparison and as the value of the
            // matching header.
            val expectedValue = String(expectedCodes, 0, expectedIndex)
            // Decoded before the response is built because it serves twice below, first as the
            // value of one header and then as the name of another.
            val linkedHeader = StringDecoder.decode("", (IntSource.next() xor 0x7ec7).toShort())
            // Everything that builds the real response runs inside runCatching, so an exception
            // from decoding, from HttpResponse or from addHeader becomes a failure that onFailure
            // logs and getOrElse replaces.
            return runCatching {
                val httpResponse = HttpResponse(
                    status,
                    body
                )
                val domainHeader = TextDecoder.decode(
                    "",
                    (SaltSource.next() xor 0xffffd399.toInt()).toShort(),
                    (SaltSource.next() xor 0xfffffff6.toInt()).toShort()
                )
                // The caller's localHostDomain is sent as this header's value exactly as it was
                // given.
                httpResponse.addHeader(domainHeader, localHostDomain)

                val echoSeed = (KeySource.next() xor 0x2788).toShort().toInt()
                val echoStep = (KeySource.next() xor 0xd30).toShort().toInt()
                val echoCodes = IntArray("".length)
                val echoCursor = StringCursor("")
                var echoIndex = 0
                while (echoCursor.hasNext()) {
                    val code = echoCursor.next()
                    val decoder = CharDecoder.of(code)
                    // Here the shift is the index times the step, XORed with the seed, so it
                    // changes with each position rather than staying fixed.
                    echoCodes[echoIndex] = decoder.codeOf(((echoIndex * echoStep) xor echoSeed) + decoder.valueOf(code))
                    echoIndex++
                }
                val echoHeader = String(echoCodes, 0, echoIndex)

                val headers = request.headers
                val echoedSeed = (MaskSource.next() xor 0xffffb2ae.toInt()).toShort().toInt()
                val echoedStep = (MaskSource.next() xor 0xffff916c.toInt()).toShort().toInt()
                val echoedCodes = IntArray("".length)
                val echoedCursor = StringCursor("")
                var echoedIndex = 0
                while (echoedCursor.hasNext()) {
                    val code = echoedCursor.next()
                    val decoder = CharDecoder.of(code)
                    // This shift also mixes in KeyTable.keys, cycling through them by the index
                    // modulo their count; with four keys, index 5 uses keys[1]. An empty key table
                    // would make the modulo throw, and runCatching would then take the fallback.
                    echoedCodes[echoedIndex] = decoder.codeOf(
                        decoder.valueOf(code) -
                            (KeyTable.keys[echoedIndex % KeyTable.keys.size] xor (echoedIndex * echoedStep + echoedSeed))
                    )
                    echoedIndex++
                }
                // The header lookup yields a collection; firstOrNull gives its first entry, or
                // null when the request sent none, and addHeader receives that possibly null
                // value.
                val echoedRequestHeader = String(echoedCodes, 0, echoedIndex)
                // Echo the value the request sent in its header.
                httpResponse.addHeader(echoHeader, headers[echoedRequestHeader].firstOrNull())

                // The name comes from KeyTable.decode, while the value is built by the loop below,
                // which adds a second key after the seed and the index.
                val fixedHeader = KeyTable.decode("", (SaltSource.next() xor 0xffffb743.toInt()).toShort())
                val fixedSeed = (SeededRandom.next() xor 0x7360).toShort().toInt()
                val fixedOffset = (SeededRandom.next() xor 0x2a2a).toShort().toInt()
                val fixedCodes = IntArray("".length)
                val fixedCursor = StringCursor("")
                var fixedIndex = 0
                while (fixedCursor.hasNext()) {
                    val code = fixedCursor.next()
                    val decoder = CharDecoder.of(code)
                    fixedCodes[fixedIndex] = decoder.codeOf(fixedSeed + fixedIndex + decoder.valueOf(code) + fixedOffset)
                    fixedIndex++
                }
                val fixedValue = String(fixedCodes, 0, fixedIndex)
                httpResponse.addHeader(fixedHeader, fixedValue)

                val linkedValueSeed = (RandomSource.next() xor 0x537).toShort().toInt()
                val linkedValueCodes = IntArray("".length)
                val linkedValueCursor = StringCursor("")
                var linkedValueIndex = 0
                while (linkedValueCursor.hasNext()) {
                    val code = linkedValueCursor.next()
                    val decoder = CharDecoder.of(code)
                    linkedValueCodes[linkedValueIndex] =
                        decoder.codeOf((linkedValueSeed xor linkedValueIndex) + decoder.valueOf(code))
                    linkedValueIndex++
                }
                val linkedValueHeader = String(linkedValueCodes, 0, linkedValueIndex)
                // Pairs a freshly decoded name with linkedHeader as its value; the next block
                // reverses the roles and uses linkedHeader as a name.
                httpResponse.addHeader(linkedValueHeader, linkedHeader)

                val linkedSeed = (SaltSource.next() xor 0xffffb85c.toInt()).toShort().toInt()
                val linkedCodes = IntArray("".length)
                val linkedCursor = StringCursor("")
                var linkedIndex = 0
                while (linkedCursor.hasNext()) {
                    val code = linkedCursor.next()
                    val decoder = CharDecoder.of(code)
                    // The seed XOR index is subtracted here, the opposite direction of the
                    // previous loop, which adds it.
                    linkedCodes[linkedIndex] = decoder.codeOf(decoder.valueOf(code) - (linkedSeed xor linkedIndex))
                    linkedIndex++
                }
                val linkedHeaderValue = String(linkedCodes, 0, linkedIndex)
                httpResponse.addHeader(linkedHeader, linkedHeaderValue)

                // Two next() calls on KeySource supply the seed and the step; swapping the two
                // lines would swap which result feeds which role.
                val extraSeed = (KeySource.next() xor 0x3c41).toShort().toInt()
                val extraStep = (KeySource.next() xor 0x35c9).toShort().toInt()
                val extraCodes = IntArray("".length)
                val extraCursor = StringCursor("")
                var extraIndex = 0
                while (extraCursor.hasNext()) {
                    val code = extraCursor.next()
                    val decoder = CharDecoder.of(code)
                    val value = decoder.valueOf(code)
                    extraCodes[extraIndex] = decoder.codeOf(
                        (KeyTable.keys[extraIndex % KeyTable.keys.size] xor (extraSeed + extraSeed + extraIndex * extraStep)) + value
                    )
                    extraIndex++
                }
                val extraHeader = String(extraCodes, 0, extraIndex)
                val extraValueSeed = (RandomSource.next() xor 0x7aed).toShort().toInt()
                val extraValueCodes = IntArray("".length)
                val extraValueCursor = StringCursor("")
                var extraValueIndex = 0
                while (extraValueCursor.hasNext()) {
                    val code = extraValueCursor.next()
                    val decoder = CharDecoder.of(code)
                    extraValueCodes[extraValueIndex] =
                        decoder.codeOf(extraValueSeed + extraValueIndex + decoder.valueOf(code))
                    extraValueIndex++
                }
                val extraValue = String(extraValueCodes, 0, extraValueIndex)
                httpResponse.addHeader(extraHeader, extraValue)

                val checkedHeaders = request.headers
                val checkedSeed = (MaskSource.next() xor 0xffffb44a.toInt()).toShort().toInt()
                val checkedCodes = IntArray("".length)
                val checkedCursor = StringCursor("")
                var checkedIndex = 0
                while (checkedCursor.hasNext()) {
                    val code = checkedCursor.next()
                    val decoder = CharDecoder.of(code)
                    checkedCodes[checkedIndex] =
                        decoder.codeOf(checkedSeed + checkedSeed + checkedIndex + decoder.valueOf(code))
                    checkedIndex++
                }
                val checkedRequestHeader = String(checkedCodes, 0, checkedIndex)
                // The comparison is exact and case-sensitive. A missing header gives null and no
                // match, and only the first value sent under the header is compared.
                val requestedValue =
                    checkedHeaders[checkedRequestHeader].firstOrNull()
                // Acknowledge only when the request carries the expected value.
                if (requestedValue != null && requestedValue == expectedValue) {
                    // This key is computed only on a match, so the SeededRandom call that feeds it
                    // happens only then; the SeededRandom call in apply therefore comes after a
                    // different number of earlier calls depending on the request.
                    val matchSeed = (SeededRandom.next() xor 0x1b2e).toShort().toInt()
                    val matchCodes = IntArray("".length)
                    val matchCursor = StringCursor("")
                    var matchIndex = 0
                    while (matchCursor.hasNext()) {
                        val code = matchCursor.next()
                        val decoder = CharDecoder.of(code)
                        matchCodes[matchIndex] = decoder.codeOf(
                            decoder.valueOf(code) -
                                (KeyTable.keys[matchIndex % KeyTable.keys.size] xor (matchSeed + matchIndex))
                        )
                        matchIndex++
                    }
                    val matchHeader = String(matchCodes, 0, matchIndex)
                    httpResponse.addHeader(matchHeader, expectedValue)
                }
                // The built string becomes the success value of runCatching and is passed on to
                // apply.
                httpResponse.buildResponse()
            }.onFailure { throwable ->
                val tagSeed = (OffsetSource.next() xor 0xffffc958.toInt()).toShort().toInt()
                val tagOffset = (OffsetSource.next() xor 0xffffb19a.toInt()).toShort().toInt()
                val tagCodes = IntArray("".length)
                val tagCursor = StringCursor("")
                var tagIndex = 0
                while (tagCursor.hasNext()) {
                    val code = tagCursor.next()
                    val decoder = CharDecoder.of(code)
                    tagCodes[tagIndex] = decoder.codeOf(tagSeed + tagIndex + decoder.valueOf(code) - tagOffset)
                    tagIndex++
                }
                Log.d(
                    String(tagCodes, 0, tagIndex),
                    KeyTable.unmask("", (SaltSource.next() xor 0xffffb6ec.toInt()).toShort()),
                    throwable
                )
            }.getOrElse {
                // The fallback keeps the status but drops the body and every header added above.
                // It is built outside runCatching, so an exception here reaches the caller.
                HttpResponse(
                    status,
                    ""
                ).buildResponse()
            }.apply {
                // apply runs for both the success string and the fallback string and logs it
                // behind a decoded prefix; it returns that same string, which is the method's
                // result.
                val message = StringDecoder.decode("", (KeySource.next() xor 0x63ae).toShort()) + this
                Log.d(KeyTable.unscramble("", (SeededRandom.next() xor 0x3bc1).toShort()), message)
            }
        }
    }
}
