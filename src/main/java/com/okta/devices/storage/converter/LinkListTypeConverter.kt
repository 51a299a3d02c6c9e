package com.okta.devices.storage.converter

import androidx.room.TypeConverter
import com.okta.devices.storage.model.Link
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
import app.integrity.NameDecoder
import app.integrity.SaltSource
import app.integrity.SeedSource
import app.integrity.StringCursor

class LinkListTypeConverter {
    @TypeConverter
    fun jsonToList(json: String?): List<Link>? {
        if (json == null) {
            return null
        }

        val jsonArray = JSONArray(json)
        val links = mutableListOf<Link>()
        for (i in 0 until jsonArray.length()) {
            val value = jsonArray.getJSONObject(i)
            val allowedHttpMethods: List<String> = value.optJSONArray(
                KeyTable.decodeMasked("", (KeySource.value() xor 0xbc57).toShort())
            )
                ?.let { arr ->
                    val list = mutableListOf<String>()
                    for (idx in 0 until arr.length()) {
                        val s = arr.optString(idx)
                        if (s.isNotBlank()) {
                            list.add(s)
                        }
                    }
                    list
                }
                ?: emptyList()

            // Key names are decoded at runtime from obfuscated literals
            val linkTypeSalt = (SaltSource.value() xor 0x70e9).toShort()
            val linkTypeMask = (SaltSource.value() xor 0x7fbb).toShort()
            val linkTypeCodes = IntArray("".length)
            val linkTypeCursor = StringCursor("")
            var linkTypeLength = 0
            while (linkTypeCursor.hasNext()) {
                val ch = linkTypeCursor.next()
                val decoder = CharDecoder.of(ch)
                linkTypeCodes[linkTypeLength] =
                    decoder.encode(decoder.decode(ch) - (linkTypeSalt + linkTypeLength) + linkTypeMask)
                linkTypeLength++
            }
            val linkType = value.optString(String(linkTypeCodes, 0, linkTypeLength))

            val href = value.optString(FieldDecoder.decode("", (SeedSource.value() xor 0xe17b).toShort()))

            val logoSalt = (SeedSource.value() xor 0xbefd).toShort()
            val logoStep = (SeedSource.value() xor 0x9ed9).toShort()
            val logoCodes = IntArray("".length)
            val logoCursor = StringCursor("")
            var logoLength = 0
            while (logoCursor.hasNext()) {
                val ch = logoCursor.next()
                val decoder = CharDecoder.of(ch)
                logoCodes[logoLength] = decoder.encode(decoder.decode(ch) - ((logoLength * logoStep) xor logoSalt.toInt()))
                logoLength++
            }
            val logoName = value.optString(String(logoCodes, 0, logoLength)).takeIf { it.isNotBlank() }

            val mimeType = value.optString(
                NameDecoder.decode(
                    "",
                    (MaskSource.value() xor 0xbe86).toShort(),
                    (MaskSource.value() xor 0xe41e).toShort()
                )
            ).takeIf { it.isNotBlank() }

            val link = Link(
                linkType,
                href,
                allowedHttpMethods,
                logoName,
                mimeType,
            )

            links.add(link)
        }

        return links
    }

    @TypeConverter
    fun listToJson(list: List<Link>?): String? {
        if (list == null) {
            return null
        }

        val jsonArray = JSONArray()
        for (link in list) {
            val jo = JSONObject()
                .put(
                    KeyDecoder.decode(
                        "",
                        (IntSource.value() xor 0xb07d).toShort(),
                        (IntSource.value() xor 0xc74e).toShort()
                    ),
                    link.linkType
                )
                .put(
                    KeyTable.decodeKeyed("", (KeySource.value() xor 0xf39d).toShort()),
                    link.href
                )
            val methods = JSONArray(link.allowedHttpMethods)
            val withMethods = jo.put(
                LabelDecoder.decode(
                    "",
                    (SaltSource.value() xor 0xb68).toShort(),
                    (SaltSource.value() xor 0x779d).toShort()
                ),
                methods
            )

            val logoSalt = (EntropySource.value() xor 0x755f).toShort()
            val logoCodes = IntArray("".length)
            val logoCursor = StringCursor("")
            var logoLength = 0
            while (logoCursor.hasNext()) {
                val ch = logoCursor.next()
                val decoder = CharDecoder.of(ch)
                logoCodes[logoLength] = decoder.encode((logoSalt.toInt() xor logoLength) + decoder.decode(ch))
                logoLength++
            }
            val withLogo = withMethods.put(String(logoCodes, 0, logoLength), link.logoName)

            val mimeSalt = (MaskSource.value() xor 0x887e).toShort()
            val mimeCodes = IntArray("".length)
            val mimeCursor = StringCursor("")
            var mimeLength = 0
            while (mimeCursor.hasNext()) {
                val ch = mimeCursor.next()
                val decoder = CharDecoder.of(ch)
                mimeCodes[mimeLength] = decoder.encode(decoder.decode(ch) - (mimeSalt.toInt() xor mimeLength))
                mimeLength++
            }

            jsonArray.put(withLogo.put(String(mimeCodes, 0, mimeLength), link.mimeType))
        }

        return jsonArray.toString()
    }
}
