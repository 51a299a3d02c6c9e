package com.okta.devices.loopback.loopback.networking.outbound

import com.okta.devices.http.Get
import java.net.URI
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import app.integrity.MiscUtil
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor

internal class LoopBackInfoRequest(orgUrl: String, signedJwt: String) : Get() {
  private val loopbackInfoUrl: String

  init {
    // Path suffix is stored encoded and decoded at runtime
    val urlFirstKey = (RandomSource3.nextInt2() xor 0xFFFFAB6C.toInt()).toShort()
    val urlSecondKey = (RandomSource3.nextInt2() xor 0xFFFFB930.toInt()).toShort()
    val urlCodes = IntArray("".length)
    val urlCursor = StringCursor("")
    var urlLength = 0
    while (urlCursor.hasNext()) {
      val codePoint = urlCursor.next()
      val decoder = CharDecoder.of(codePoint)
      val decoded = decoder.decode(codePoint)
      urlCodes[urlLength] = decoder.encode(
          (KeyTable.keys[urlLength % KeyTable.keys.size] xor (urlFirstKey + urlFirstKey + urlLength * urlSecondKey)) + decoded
      )
      urlLength++
    }
    loopbackInfoUrl = orgUrl + String(urlCodes, 0, urlLength)

    val authorization = KeyTable.decodePrefix(
        "",
        (RandomSource3.nextInt2() xor 0xFFFFF7D1.toInt()).toShort()
    ) + signedJwt
    addHeaders(KeyTable.decodeHeaderName(
        "",
        (SeedKeyProviderB.nextSeed() xor 0x3731).toShort()
    ), authorization, null)

    val headerName = MiscUtil.decodeText(
        "",
        (RandomSource3.nextInt2() xor 0xFFFFBDFA.toInt()).toShort()
    )
    val valueFirstKey = (RandomSource2.getEntropyInt() xor 0xFFFFD3EB.toInt()).toShort()
    val valueSecondKey = (RandomSource2.getEntropyInt() xor 0xFFFF8A3A.toInt()).toShort()
    val valueCodes = IntArray("".length)
    val valueCursor = StringCursor("")
    var valueLength = 0
    while (valueCursor.hasNext()) {
      val codePoint = valueCursor.next()
      val decoder = CharDecoder.of(codePoint)
      valueCodes[valueLength] = decoder.encode(valueFirstKey + valueLength + decoder.decode(codePoint) - valueSecondKey)
      valueLength++
    }
    val headerValue = String(valueCodes, 0, valueLength)
    addHeaders(headerName, headerValue, null)

    addHeaders(KeyTable.decodeLabel("", (IntSource.next() xor 0x723A).toShort()),
        headerValue, null)
  }

  override val uri: URI
    get() = URI(loopbackInfoUrl)
}
