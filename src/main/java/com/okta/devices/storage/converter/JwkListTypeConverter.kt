package com.okta.devices.storage.converter

import androidx.room.TypeConverter
import com.okta.devices.storage.model.Jwk
import org.json.JSONArray
import org.json.JSONObject
import app.integrity.CharDecoder
import app.integrity.EntropySource
import app.integrity.FieldDecoder
import app.integrity.IntSource
import app.integrity.KeyDecoder
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.LabelDecoder
import app.integrity.MaskSource
import app.integrity.OffsetSource
import app.integrity.RandomSource
import app.integrity.SaltSource
import app.integrity.StringCursor
import app.integrity.StringDecoder
import app.integrity.TextDecoder
import app.integrity.TokenDecoder

class JwkListTypeConverter {

    @TypeConverter
    fun jsonToJwkList(json: String): List<Jwk> {
        val arr = JSONArray(json)
        return buildList {
            for (i in 0 until arr.length()) {
                val o = arr.getJSONObject(i)

                // Key names are decoded at runtime from obfuscated literals
                val ktySalt = (EntropySource.value() xor 0x390a).toShort()
                val ktyStep = (EntropySource.value() xor 0x14d3).toShort()
                val ktyCodes = IntArray("".length)
                val ktyCursor = StringCursor("")
                var ktyLength = 0
                while (ktyCursor.hasNext()) {
                    val ch = ktyCursor.next()
                    val decoder = CharDecoder.of(ch)
                    val code = decoder.decode(ch)
                    ktyCodes[ktyLength] = decoder.encode(
                        (KeyTable.keys[ktyLength % KeyTable.keys.size] xor (ktySalt + ktySalt + ktyLength * ktyStep)) + code
                    )
                    ktyLength++
                }
                val kty = o.optString(String(ktyCodes, 0, ktyLength))

                val algSalt = (KeySource.value() xor 0xed3a).toShort()
                val algCodes = IntArray("".length)
                val algCursor = StringCursor("")
                var algLength = 0
                while (algCursor.hasNext()) {
                    val ch = algCursor.next()
                    val decoder = CharDecoder.of(ch)
                    algCodes[algLength] = decoder.encode(algSalt + algSalt + algLength + decoder.decode(ch))
                    algLength++
                }
                val alg = o.optString(String(algCodes, 0, algLength))

                val kid = o.optString(StringDecoder.decode("", (OffsetSource.value() xor 0x3878).toShort()))

                val kpr = o.optString(
                    TextDecoder.decodeWithSalts(
                        "",
                        (KeySource.value() xor 0xb55d).toShort(),
                        (KeySource.value() xor 0xacb8).toShort()
                    )
                )

                val use = o.optString(KeyTable.decodeShifted("", (MaskSource.value() xor 0xf996).toShort()))
                    .let { if (it.isBlank()) null else it }

                val crvSalt = (OffsetSource.value() xor 0x2f6a).toShort()
                val crvCodes = IntArray("".length)
                val crvCursor = StringCursor("")
                var crvLength = 0
                while (crvCursor.hasNext()) {
                    val ch = crvCursor.next()
                    val decoder = CharDecoder.of(ch)
                    val code = decoder.decode(ch)
                    crvCodes[crvLength] = decoder.encode(
                        (KeyTable.keys[crvLength % KeyTable.keys.size] xor (crvSalt + crvSalt + crvLength)) + code
                    )
                    crvLength++
                }
                val crv = o.optString(String(crvCodes, 0, crvLength)).let { if (it.isBlank()) null else it }

                val xSalt = (IntSource.value() xor 0xad3e).toShort()
                val xCodes = IntArray("".length)
                val xCursor = StringCursor("")
                var xLength = 0
                while (xCursor.hasNext()) {
                    val ch = xCursor.next()
                    val decoder = CharDecoder.of(ch)
                    xCodes[xLength] = decoder.encode(decoder.decode(ch) - (xSalt + xSalt + xSalt + xLength))
                    xLength++
                }
                val x = o.optString(String(xCodes, 0, xLength)).let { if (it.isBlank()) null else it }

                val ySalt = (MaskSource.value() xor 0xc755).toShort()
                val yMask = (MaskSource.value() xor 0xba20).toShort()
                val yCodes = IntArray("".length)
                val yCursor = StringCursor("")
                var yLength = 0
                while (yCursor.hasNext()) {
                    val ch = yCursor.next()
                    val decoder = CharDecoder.of(ch)
                    yCodes[yLength] = decoder.encode(decoder.decode(ch) - (ySalt + yLength) + yMask)
                    yLength++
                }
                val y = o.optString(String(yCodes, 0, yLength)).let { if (it.isBlank()) null else it }

                val nSalt = (OffsetSource.value() xor 0xba3).toShort()
                val nMask = (OffsetSource.value() xor 0x54f2).toShort()
                val nCodes = IntArray("\t".length)
                val nCursor = StringCursor("\t")
                var nLength = 0
                while (nCursor.hasNext()) {
                    val ch = nCursor.next()
                    val decoder = CharDecoder.of(ch)
                    nCodes[nLength] = decoder.encode(decoder.decode(ch) - (nSalt + nLength) - nMask)
                    nLength++
                }
                val n = o.optString(String(nCodes, 0, nLength)).let { if (it.isBlank()) null else it }

                val e = o.optString(FieldDecoder.decode("", (EntropySource.value() xor 0x2438).toShort()))
                    .let { if (it.isBlank()) null else it }

                val fipsSalt = (EntropySource.value() xor 0x5691).toShort()
                val fipsStep = (EntropySource.value() xor 0x430a).toShort()
                val fipsCodes = IntArray("".length)
                val fipsCursor = StringCursor("")
                var fipsLength = 0
                while (fipsCursor.hasNext()) {
                    val ch = fipsCursor.next()
                    val decoder = CharDecoder.of(ch)
                    fipsCodes[fipsLength] = decoder.encode(decoder.decode(ch) - ((fipsLength * fipsStep) xor fipsSalt.toInt()))
                    fipsLength++
                }
                val fipsCompliant = o.optBoolean(String(fipsCodes, 0, fipsLength))

                add(Jwk(kty, alg, kid, kpr, use, crv, x, y, n, e, fipsCompliant))
            }
        }
    }

    @TypeConverter
    fun jwkListToJson(list: List<Jwk>): String {
        val arr = JSONArray()

        for (k in list) {
            val withKty = JSONObject()
                .put(
                    KeyDecoder.decode(
                        "",
                        (EntropySource.value() xor 0x27ee).toShort(),
                        (EntropySource.value() xor 0xecb).toShort()
                    ),
                    k.kty
                )

            val algSalt = (RandomSource.value() xor 0x7662).toShort()
            val algCodes = IntArray("".length)
            val algCursor = StringCursor("")
            var algLength = 0
            while (algCursor.hasNext()) {
                val ch = algCursor.next()
                val decoder = CharDecoder.of(ch)
                algCodes[algLength] = decoder.encode(decoder.decode(ch) - (algSalt + algLength))
                algLength++
            }
            val withUse = withKty.put(String(algCodes, 0, algLength), k.alg)
                .put(
                    LabelDecoder.decode(
                        "",
                        (IntSource.value() xor 0xfb61).toShort(),
                        (IntSource.value() xor 0x9330).toShort()
                    ),
                    k.kid
                )
                .put(TextDecoder.decodeWithSalt("", (OffsetSource.value() xor 0x3f70).toShort()), k.kpr)
                .put(TokenDecoder.decode("", (SaltSource.value() xor 0x7b9d).toShort()), k.use)

            val crvSalt = (MaskSource.value() xor 0xaa97).toShort()
            val crvStep = (MaskSource.value() xor 0xebdd).toShort()
            val crvCodes = IntArray("".length)
            val crvCursor = StringCursor("")
            var crvLength = 0
            while (crvCursor.hasNext()) {
                val ch = crvCursor.next()
                val decoder = CharDecoder.of(ch)
                val code = decoder.decode(ch)
                crvCodes[crvLength] = decoder.encode(
                    (KeyTable.keys[crvLength % KeyTable.keys.size] xor (crvSalt + crvSalt + crvLength * crvStep)) + code
                )
                crvLength++
            }
            val withX = withUse.put(String(crvCodes, 0, crvLength), k.crv)
                .put(KeyTable.decodeOffset("", (SaltSource.value() xor 0x62c7).toShort()), k.x)

            val ySalt = (RandomSource.value() xor 0x59fc).toShort()
            val yCodes = IntArray("".length)
            val yCursor = StringCursor("")
            var yLength = 0
            while (yCursor.hasNext()) {
                val ch = yCursor.next()
                val decoder = CharDecoder.of(ch)
                yCodes[yLength] = decoder.encode(ySalt + ySalt + yLength + decoder.decode(ch))
                yLength++
            }
            val withY = withX.put(String(yCodes, 0, yLength), k.y)

            val nSalt = (EntropySource.value() xor 0x4e2).toShort()
            val nCodes = IntArray("".length)
            val nCursor = StringCursor("")
            var nLength = 0
            while (nCursor.hasNext()) {
                val ch = nCursor.next()
                val decoder = CharDecoder.of(ch)
                nCodes[nLength] = decoder.encode(
                    decoder.decode(ch) - (KeyTable.keys[nLength % KeyTable.keys.size] xor (nSalt + nLength))
                )
                nLength++
            }
            val withN = withY.put(String(nCodes, 0, nLength), k.n)

            val eSalt = (MaskSource.value() xor 0xb5c2).toShort()
            val eMask = (MaskSource.value() xor 0xecb7).toShort()
            val eCodes = IntArray("".length)
            val eCursor = StringCursor("")
            var eLength = 0
            while (eCursor.hasNext()) {
                val ch = eCursor.next()
                val decoder = CharDecoder.of(ch)
                eCodes[eLength] = decoder.encode(eSalt + eLength + decoder.decode(ch) - eMask)
                eLength++
            }
            arr.put(
                withN.put(String(eCodes, 0, eLength), k.e)
                    .put(KeyTable.decodeShifted("", (KeySource.value() xor 0xf545).toShort()), k.isFipsCompliant)
            )
        }

        return arr.toString()
    }
}
