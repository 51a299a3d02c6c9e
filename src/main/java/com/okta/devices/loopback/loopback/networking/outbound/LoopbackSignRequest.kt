package com.okta.devices.loopback.loopback.networking.outbound

import com.google.gson.JsonObject
import com.okta.devices.http.Post
import java.net.URI
import java.nio.charset.StandardCharsets
import app.integrity.CertUtils
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeyTable
import stringcodec.RandomSource
import app.integrity.RandomSource2
import app.integrity.ReflectiveInvoker3
import app.integrity.SeedKeyProviderB
import stringcodec.ShortPairDecoder
import app.integrity.StringCursor

internal class LoopbackSignRequest(
    orgUrl: String,
    signedJwt: String,
    private val digest: String,
    private val algorithm: String
) : Post() {
  private val loopbackSigningUrl: String

  init {
    // Path suffix is stored encoded and decoded at runtime
    val urlKey = (RandomSource.nextInt() xor 0xFFFFA8D5.toInt()).toShort()
    val urlCodes = IntArray("".length)
    val urlCursor = StringCursor("")
    var urlLength = 0
    while (urlCursor.hasNext()) {
      val codePoint = urlCursor.next()
      val decoder = CharDecoder.of(codePoint)
      urlCodes[urlLength] = decoder.encode(urlKey + urlKey + urlKey + urlLength + decoder.decode(codePoint))
      urlLength++
    }
    loopbackSigningUrl = orgUrl + String(urlCodes, 0, urlLength)

    val authorization = ShortPairDecoder.decode(
        "",
        (SeedKeyProviderB.nextSeed() xor 0x46A7).toShort(), (SeedKeyProviderB.nextSeed() xor 0x5024).toShort()
    ) + signedJwt
    addHeaders(ReflectiveInvoker3.decodeString(
        "",
        (RandomSource2.getEntropyInt() xor 0xFFFFE983.toInt()).toShort(),
        (RandomSource2.getEntropyInt() xor 0xFFFFA79C.toInt()).toShort()
    ), authorization, null)

    val nameFirstKey = (IntSource.next() xor 0x16C6).toShort()
    val nameSecondKey = (IntSource.next() xor 0x275B).toShort()
    val nameCodes = IntArray("".length)
    val nameCursor = StringCursor("")
    var nameLength = 0
    while (nameCursor.hasNext()) {
      val codePoint = nameCursor.next()
      val decoder = CharDecoder.of(codePoint)
      nameCodes[nameLength] = decoder.encode(
          decoder.decode(codePoint) - (KeyTable.keys[nameLength % KeyTable.keys.size] xor (nameLength * nameSecondKey + nameFirstKey))
      )
      nameLength++
    }
    val headerName = String(nameCodes, 0, nameLength)
    val headerValue = KeyTable.decodeContentType(
        "",
        (SeedKeyProviderB.nextSeed() xor 0x2F1D).toShort()
    )
    addHeaders(headerName, headerValue, null)

    val otherFirstKey = (RandomSource.nextInt() xor 0xFFFFF288.toInt()).toShort()
    val otherSecondKey = (RandomSource.nextInt() xor 0xFFFFD74F.toInt()).toShort()
    val otherCodes = IntArray("".length)
    val otherCursor = StringCursor("")
    var otherLength = 0
    while (otherCursor.hasNext()) {
      val codePoint = otherCursor.next()
      val decoder = CharDecoder.of(codePoint)
      otherCodes[otherLength] = decoder.encode(otherFirstKey + otherLength + decoder.decode(codePoint) + otherSecondKey)
      otherLength++
    }
    addHeaders(String(otherCodes, 0, otherLength), headerValue, null)
  }

  override val body: ByteArray get() {
    val json = JsonObject()
    json.addProperty(CertificateUtils.decryptStringShort("", (SeedKeyProviderB.nextSeed() xor 0x162D).toShort()), digest)
    json.addProperty(CertUtils.decodeString("", (RandomSource2.getEntropyInt() xor 0xFFFF8DED.toInt()).toShort()), algorithm)
    return json.toString()
      .toByteArray(StandardCharsets.UTF_8)
  }

  override val uri: URI
    get() = URI(loopbackSigningUrl)
}
