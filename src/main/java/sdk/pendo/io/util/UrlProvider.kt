package sdk.pendo.io.util

import android.net.Uri
import android.text.TextUtils
import codec.CharDecoder
import app.reflect.Entropy
import codec.GlyphDecoder
import codec.KeyTable
import codec.LiteralDecoder
import app.reflect.Mapper2
import app.reflect.MersenneRandom
import app.reflect.Prng
import app.reflect.RandomSource
import app.reflect.RandomSource2
import app.reflect.SeedKeys
import codec.SeedSource
import codec.StringDecoder
import codec.SymbolDecoder
import app.reflect.TextCursor
import codec.TextDecoder
import codec.WordDecoder
import sdk.pendo.io.SdkCore

object UrlProvider {

    val url: Uri?
        get() = if (!TextUtils.isEmpty(AppConfig.getDataUrl(SdkCore.appContext))) primaryUrl
        else socketUrl

    private fun parseUrl(customSocketUrl: String?): Uri? {
        return if (TextUtils.isEmpty(customSocketUrl)) null else Uri.parse(customSocketUrl)
    }

    private fun buildUrlMap(): Map<String, String>? {
        val dc = SdkCore.dataCenter ?: return null
        val quaternaryKey = WordDecoder.decode(
            "", (MersenneRandom.seed() xor 0x656f).toShort(),
            (MersenneRandom.seed() xor 0x1bf4).toShort()
        )
        val tertiaryKey = StringDecoder.decode(
            "", (Prng.seed() xor 0x6961).toShort(),
            (Prng.seed() xor 0x5875).toShort()
        )
        val secondaryKey = run {
            val mask = (RandomSource.seed() xor 0x6d7f).toShort()
            val points = IntArray("".length)
            val cursor = TextCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val mapper = Mapper2.of(point)
                val code = mapper.toCode(point)
                val keys = KeyTable.keys
                points[length] = mapper.fromCode(code - (keys[length % keys.size].toInt() xor (mask + length)))
                length++
            }
            String(points, 0, length)
        }
        val primaryKey = run {
            val mask = (Entropy.seed() xor 0xffffb9a0.toInt()).toShort()
            val points = IntArray("".length)
            val cursor = TextCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val mapper = Mapper2.of(point)
                val code = mapper.toCode(point)
                val keys = KeyTable.keys
                points[length] = mapper.fromCode((keys[length % keys.size].toInt() xor (mask + mask + length)) + code)
                length++
            }
            String(points, 0, length)
        }
        // Every key of a data center points to the same endpoint
        return when (dc) {
            TextDecoder.decode(
                "", (SeedSource.seed() xor 0xffffdea2.toInt()).toShort(),
                (SeedSource.seed() xor 0xffffa848.toInt()).toShort()
            ) -> {
                val url = run {
                    val step = (SeedKeys.seed() xor 0x29c9).toShort()
                    val points = IntArray("".length)
                    val cursor = TextCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val mapper = Mapper2.of(point)
                        points[length] = mapper.fromCode(step + step + step + length + mapper.toCode(point))
                        length++
                    }
                    String(points, 0, length)
                }
                mapOf(
                    primaryKey to url,
                    secondaryKey to url,
                    tertiaryKey to url,
                    quaternaryKey to url,
                )
            }

            LiteralDecoder.decode("", (Entropy.seed() xor 0xfffff0ff.toInt()).toShort()) -> {
                val url = CharDecoder.decodeKeyed(
                    "", (Prng.seed() xor 0x7c22).toShort(),
                    (Prng.seed() xor 0x6535).toShort()
                )
                mapOf(
                    primaryKey to url,
                    secondaryKey to url,
                    tertiaryKey to url,
                    quaternaryKey to url,
                )
            }

            run {
                val offset = (MersenneRandom.seed() xor 0xb4).toShort()
                val points = IntArray("".length)
                val cursor = TextCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val mapper = Mapper2.of(point)
                    points[length] = mapper.fromCode(offset + length + mapper.toCode(point))
                    length++
                }
                String(points, 0, length)
            } -> {
                val url = run {
                    val offset = (MersenneRandom.seed() xor 0x6752).toShort()
                    val shift = (MersenneRandom.seed() xor 0x4215).toShort()
                    val points = IntArray("".length)
                    val cursor = TextCursor("")
                    var length = 0
                    while (cursor.hasNext()) {
                        val point = cursor.next()
                        val mapper = Mapper2.of(point)
                        points[length] = mapper.fromCode(offset + length + mapper.toCode(point) - shift)
                        length++
                    }
                    String(points, 0, length)
                }
                mapOf(
                    primaryKey to url,
                    secondaryKey to url,
                    tertiaryKey to url,
                    quaternaryKey to url,
                )
            }

            run {
                val step = (SeedKeys.seed() xor 0x5b4b).toShort()
                val points = IntArray("".length)
                val cursor = TextCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val mapper = Mapper2.of(point)
                    points[length] = mapper.fromCode(mapper.toCode(point) - (step + step + step + length))
                    length++
                }
                String(points, 0, length)
            } -> {
                val url = CharDecoder.decode("", (RandomSource.seed() xor 0x52d7).toShort())
                mapOf(
                    primaryKey to url,
                    secondaryKey to url,
                    tertiaryKey to url,
                    quaternaryKey to url,
                )
            }

            else -> null
        }
    }

    private val socketUrl: Uri?
        get() {
            val urlString = buildUrlMap()?.get(
                GlyphDecoder.decode(
                    "", (Prng.seed() xor 0x3d9f).toShort(),
                    (Prng.seed() xor 0x29b1).toShort()
                )
            )

            return if (TextUtils.isEmpty(urlString)) null else Uri.parse(urlString)
        }

    private val analyticsUrl: Uri?
        get() {
            val urlString = buildUrlMap()?.get(
                TextDecoder.unmask(
                    "", (MersenneRandom.seed() xor 0x177e).toShort(),
                    (MersenneRandom.seed() xor 0x6bd0).toShort()
                )
            )

            return if (TextUtils.isEmpty(urlString)) null else Uri.parse(urlString)
        }

    private val backupUrl: Uri?
        get() {
            val urlString = buildUrlMap()?.get(
                SymbolDecoder.decode(
                    "", (RandomSource.seed() xor 0x515c).toShort(),
                    (RandomSource.seed() xor 0x7466).toShort()
                )
            )

            return if (TextUtils.isEmpty(urlString)) null else Uri.parse(urlString)
        }

    val preferredUrl: Uri?
        get() = if (!TextUtils.isEmpty(AppConfig.getDeviceUrl(SdkCore.appContext))) secondaryUrl
        else analyticsUrl


    val bestUrl: Uri?
        get() = when {
            !AppConfig.getGuidesUrl(SdkCore.appContext).isNullOrEmpty() -> tertiaryUrl
            !AppConfig.getDeviceUrl(SdkCore.appContext).isNullOrEmpty() -> secondaryUrl
            else -> backupUrl
        }

    val primaryUrl: Uri?
        get() {
            val appVerifyUrl = AppConfig.getDataUrl(SdkCore.appContext)
            return parseUrl(appVerifyUrl)
        }

    val secondaryUrl: Uri?
        get() {
            val deviceUrl = AppConfig.getDeviceUrl(SdkCore.appContext)
            return parseUrl(deviceUrl)
        }


    val tertiaryUrl: Uri?
        get() {
            val deviceUrl = AppConfig.getGuidesUrl(SdkCore.appContext)
            return parseUrl(deviceUrl)
        }

    val quaternaryUrl: Uri?
        get() {
            val deviceUrl = AppConfig.getAppUrl(SdkCore.appContext)
            return parseUrl(deviceUrl)
        }

    val customUrl: Uri?
        get() {
            val urlString = buildUrlMap()?.get(run {
                val offset = (RandomSource2.seed() xor 0xfffff6a2.toInt()).toShort()
                val points = IntArray("".length)
                val cursor = TextCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val point = cursor.next()
                    val mapper = Mapper2.of(point)
                    points[length] = mapper.fromCode(mapper.toCode(point) - (offset + length))
                    length++
                }
                String(points, 0, length)
            })
            return if (TextUtils.isEmpty(urlString)) null else Uri.parse(urlString)
        }

}
