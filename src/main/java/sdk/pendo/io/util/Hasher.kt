package sdk.pendo.io.util

import java.nio.charset.Charset
import java.security.MessageDigest
import org.json.JSONObject
import app.reflect.Entropy
import reflect.KeyTable
import app.reflect.LongTable
import app.reflect.Mapper2
import app.reflect.Prng
import app.reflect.RandomSource2
import app.reflect.SecureUtils
import app.reflect.TextCursor

object Hasher {

    @JvmField
    val instance: Hasher = this

    @JvmField
    val primaryDigest: MessageDigest = run {
        val shift = (RandomSource2.nextInt() xor 0x4a7b).toShort()
        fun author(): String {
            val raw = ""
            val chars = IntArray(raw.length)
            var index = 0
            val cursor = TextCursor(raw)
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val m = Mapper2.forIndex(c)
                chars[index] = m.mapChar(
                    shift + index + m.widthOf(c)
                )
                index++
            }
            return String(chars, 0, index)
        }
        MessageDigest.getInstance(author())
    }

    @JvmField
    val secondaryDigest: MessageDigest = run {
        val shift = ((LongTable.initCursor().toInt() xor 0x631c).toShort())
        val salt = ((LongTable.initCursor().toInt() xor 0x524f).toShort())
        fun author(): String {
            val raw = ""
            val chars = IntArray(raw.length)
            var index = 0
            val cursor = TextCursor(raw)
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val m = Mapper2.forIndex(c)
                val code = shift + index + m.widthOf(c) - salt
                chars[index] = m.mapChar(code)
                index++
            }
            return String(chars, 0, index)
        }
        MessageDigest.getInstance(author())
    }

    @Synchronized
    fun hashText(text: String): String {
        val k1: Short = (Entropy.nextInt() xor 0x4f48).toShort()
        val k2: Short = (Entropy.nextInt() xor 0x77ec).toShort()

        fun author(): String {
            val raw = ""
            var index = 0
            val out = IntArray(raw.length)
            val cursor = TextCursor(raw)
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val m = Mapper2.forIndex(c)
                val width = m.widthOf(c)
                val bias = KeyTable.table[index % KeyTable.table.size]
                val code = ((bias.toInt() xor (k1 + k1 + index * k2)) + width)
                out[index] = m.mapChar(code)
                index++
            }
            return String(out, 0, index)
        }

        val charset = Charset.forName(author())

        return hashBytes(text.toByteArray(charset))
    }

    @Synchronized
    fun hashTextSecondary(text: String): String {
        fun author(): String {
            val key = (Prng.nextSeedInt() xor 0x5FdA).toShort()
            val raw = ""
            return SecureUtils.decodeLabel(raw, key)
        }

        val charset = Charset.forName(author())

        return hashBytesSecondary(text.toByteArray(charset))
    }

    @Synchronized
    fun hashJson(jsonObject: JSONObject): String {
        val string = jsonObject.toString()

        val key = ((LongTable.initCursor().toInt() xor 0x6b33).toShort())
        fun author(): String {
            val raw = ""
            val chars = IntArray(raw.length)
            var index = 0
            val cursor = TextCursor(raw)
            while (cursor.hasNext()) {
                val c = cursor.nextChar()
                val m = Mapper2.forIndex(c)
                chars[index] = m.mapChar(
                    m.widthOf(c) - (key + index)
                )
                index++
            }
            return String(chars, 0, index)
        }
        val charset = Charset.forName(author())

        return hashBytes(string.toByteArray(charset))
    }

    @Synchronized
    fun hashBytesSecondary(bytes: ByteArray): String {
        return digestHex(bytes, secondaryDigest)
    }

    @Synchronized
    fun hashBytes(bytes: ByteArray): String {
        return digestHex(bytes, primaryDigest)
    }


    private fun digestHex(bytes: ByteArray, md: MessageDigest): String {
        md.reset()
        md.update(bytes)
        val digest = md.digest()
        return Base64Utils.encode(digest)
    }
}
