package com.okta.android.storage.legacy.model

import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.RandomSource
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TextCodec

@Deprecated(message = "Unused due to DataStore refactor")
data class Settings(
    val algorithms: List<String>? = null,
    val keyProtection: String? = null,
    val algorithm: String? = null,
    val encoding: String? = null,
    val passCodeLength: Int? = null,
    val timeIntervalInSeconds: Int? = null,
    var proofOfPossessionKid: String? = null,
    var userVerificationKid: String? = null,
    var sharedSecretKid: String? = null,
    var invalidUvKey: Boolean = false,
    var totpUserVerificationEnabled: Boolean = false
) {
    // Field labels are stored encoded and decoded code point by code point at runtime
    override fun toString(): String =
        "${KeyTable.decodeLabel("", (RandomSource3.nextInt2() xor -16734).toShort())}$algorithms" +
            "${StringDecoder.decode("", (IntSource.next() xor 18321).toShort())}$keyProtection" +
            kotlin.run {
                val _cs = ""
                val _k1 = (RandomSource3.nextInt2() xor -14899).toShort()
                val _k2 = (RandomSource3.nextInt2() xor -30138).toShort()
                val _out = IntArray(_cs.length)
                val _cursor = StringCursor(_cs)
                var _i = 0
                while (_cursor.hasMore()) {
                    val _cp = _cursor.nextChar()
                    val _d = CharDecoder.of(_cp)
                    _out[_i] = _d.encode(_d.decode(_cp) + (_k1 + _i) - _k2)
                    _i++
                }
                String(_out, 0, _i)
            } +
            "${algorithm}" +
            kotlin.run {
                val _cs = ""
                val _k1 = (RandomSource2.getEntropyInt() xor -18999).toShort()
                val _out = IntArray(_cs.length)
                val _cursor = StringCursor(_cs)
                var _i = 0
                while (_cursor.hasMore()) {
                    val _cp = _cursor.nextChar()
                    val _d = CharDecoder.of(_cp)
                    _out[_i] = _d.encode(_d.decode(_cp) - (_k1 + (_k1 + _i)))
                    _i++
                }
                String(_out, 0, _i)
            } +
            "${encoding}${TextCodec.decodeText("", (KeySource.next() xor 19686).toShort())}" +
            "$passCodeLength${KeyTable.decodeString("", (SeededRandom.nextInt3() xor 6618).toShort())}" +
            "$timeIntervalInSeconds" +
            kotlin.run {
                val _cs = ""
                val _k1 = (RandomSource3.nextInt2() xor -14046).toShort()
                val _k2 = (RandomSource3.nextInt2() xor -32715).toShort()
                val _out = IntArray(_cs.length)
                val _cursor = StringCursor(_cs)
                var _i = 0
                while (_cursor.hasMore()) {
                    val _cp = _cursor.nextChar()
                    val _d = CharDecoder.of(_cp)
                    _out[_i] = _d.encode(_d.decode(_cp) - (_k1 + _i) + _k2)
                    _i++
                }
                String(_out, 0, _i)
            } +
            "${proofOfPossessionKid}" +
            kotlin.run {
                val _cs = ""
                val _k1 = (SeededRandom.nextInt3() xor 803).toShort()
                val _k2 = (SeededRandom.nextInt3() xor 23572).toShort()
                val _out = IntArray(_cs.length)
                val _cursor = StringCursor(_cs)
                var _i = 0
                while (_cursor.hasMore()) {
                    val _cp = _cursor.nextChar()
                    val _d = CharDecoder.of(_cp)
                    _out[_i] = _d.encode(_d.decode(_cp) - (_k1 + _i) - _k2)
                    _i++
                }
                String(_out, 0, _i)
            } +
            "${userVerificationKid}${TextCodec.decodeName("", (IntSource.next() xor 22276).toShort())}${sharedSecretKid}" +
            kotlin.run {
                val _cs = ""
                val _k1 = (RegisterBank.getHashSeed() xor -6162).toShort()
                val _k2 = (RegisterBank.getHashSeed() xor -16881).toShort()
                val _out = IntArray(_cs.length)
                val _cursor = StringCursor(_cs)
                var _i = 0
                while (_cursor.hasMore()) {
                    val _cp = _cursor.nextChar()
                    val _d = CharDecoder.of(_cp)
                    _out[_i] = _d.encode(_d.decode(_cp) - ((_i * _k2) xor _k1.toInt()))
                    _i++
                }
                String(_out, 0, _i)
            } +
            "${invalidUvKey}" +
            kotlin.run {
                val _cs = ""
                val _k1 = (IntSource.next() xor 23002).toShort()
                val _k2 = (IntSource.next() xor 27693).toShort()
                val _out = IntArray(_cs.length)
                val _cursor = StringCursor(_cs)
                var _i = 0
                while (_cursor.hasMore()) {
                    val _cp = _cursor.nextChar()
                    val _d = CharDecoder.of(_cp)
                    _out[_i] = _d.encode(_d.decode(_cp) + ((_i * _k2) xor _k1.toInt()))
                    _i++
                }
                String(_out, 0, _i)
            } +
            "${totpUserVerificationEnabled}" +
            kotlin.run {
                val _cs = ""
                val _k1 = (RandomSource.nextInt() xor -4370).toShort()
                val _k2 = (RandomSource.nextInt() xor -29064).toShort()
                val _out = IntArray(_cs.length)
                val _cursor = StringCursor(_cs)
                var _i = 0
                while (_cursor.hasMore()) {
                    val _cp = _cursor.nextChar()
                    val _d = CharDecoder.of(_cp)
                    _out[_i] = _d.encode(_d.decode(_cp) - (KeyTable.table[_i % KeyTable.table.size] xor (_k1 + _i * _k2)))
                    _i++
                }
                String(_out, 0, _i)
            }
}
