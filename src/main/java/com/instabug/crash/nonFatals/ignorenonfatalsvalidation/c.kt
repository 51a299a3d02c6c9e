package com.instabug.crash.nonFatals.ignorenonfatalsvalidation

import com.instabug.library.Instabug
import com.instabug.library.util.DeviceStateProvider
import com.instabug.library.util.InstabugSDKLogger
import app.integrity.CharDecoder
import integrity.CodePointReader
import integrity.EntropySource
import integrity.FallbackKeyDecoder
import integrity.FieldNameDecoder
import app.integrity.KeyTable
import integrity.MessageDecoder
import integrity.NoiseSource
import integrity.ObjectKeyDecoder
import integrity.OffsetSource
import integrity.PropertyDecoder
import app.integrity.RegisterBank
import integrity.SaltSource
import integrity.TagDecoder
import integrity.TextDecoder
import org.json.JSONObject

/**
 * Per-filter matching. A null/empty filter is treated as "match everything" for that field,
 * so a rule matches a crash only when every configured filter passes.
 */
object c {

    /** A rule with no filters can never match. */
    @JvmStatic
    fun a(rule: com.instabug.crash.models.b): Boolean =
        !rule.d().isNullOrBlank() ||
            !rule.c().isNullOrBlank() ||
            !rule.b().isNullOrBlank() ||
            rule.a()?.any { it.isNotBlank() } == true

    @JvmStatic
    fun a(rule: com.instabug.crash.models.b, crash: JSONObject): Boolean {
        return try {
            var metadata = ""
            val metadataObject = crash.optJSONObject(
                TextDecoder.decode("", (OffsetSource.getOffset() xor 0x6c74).toShort(), (OffsetSource.getOffset() xor 0x2c81).toShort())
            )
            if (metadataObject != null) {
                val step = (RegisterBank.getHashSeed() xor 0xffff82c7.toInt()).toShort().toInt()
                metadata = metadataObject.optString(decodeString("") { index, shift -> step + index + shift }).orEmpty()
            }
            // Falls back to the top-level value when the nested one is missing or empty.
            if (metadata.isEmpty()) {
                val seed = (RegisterBank.getHashSeed() xor 0xfffff013.toInt()).toShort().toInt()
                metadata = crash.optString(decodeString("") { index, shift -> seed + seed + index + shift })
            }
            val ruleMetadata = rule.c()
            if (ruleMetadata.isNullOrEmpty()) true else ruleMetadata == metadata
        } catch (t: Throwable) {
            val message = MessageDecoder.decode("", (RegisterBank.getHashSeed() xor 0xffffe5f2.toInt()).toShort()) + t.message
            InstabugSDKLogger.e(
                TextDecoder.decodeTag("", (RegisterBank.getHashSeed() xor 0xffff8f04.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xffff90da.toInt()).toShort()),
                message
            )
            false
        }
    }

    @JvmStatic
    fun b(rule: com.instabug.crash.models.b): Boolean {
        val appVersion: String? = DeviceStateProvider.getAppVersion(Instabug.getApplicationContext())
        val appVersions: List<String>? = rule.a()?.takeIf { it.isNotEmpty() }
        return appVersions == null || appVersions.any { it == appVersion }
    }

    @JvmStatic
    fun b(rule: com.instabug.crash.models.b, device: JSONObject?): Boolean {
        val sdkVersion = device?.optInt(
            run {
                val seed = (NoiseSource.getNoise() xor 0x72af).toShort().toInt()
                decodeString("") { index, shift -> shift - (seed + seed + seed + index) }
            }
        )
        val receivedOsVersion = device?.optString(
            FieldNameDecoder.decode("", (EntropySource.getEntropyInt() xor 0xffffcc1a.toInt()).toShort(), (EntropySource.getEntropyInt() xor 0xffff8679.toInt()).toShort())
        )
        val ruleOsVersion = rule.d()
        if (ruleOsVersion.isNullOrEmpty()) return true

        // Below 40 the versions must be equal, from 40 on the received version only has to contain the rule's.
        return when {
            sdkVersion == null -> false
            sdkVersion < 40 -> ruleOsVersion == receivedOsVersion
            else -> if (ruleOsVersion != null && receivedOsVersion != null) {
                receivedOsVersion.contains(ruleOsVersion)  // rule 16 and received 16.1 will be compatible
            } else receivedOsVersion == ruleOsVersion  // cannot check to contain and one of them is null
        }
    }

    @JvmStatic
    fun c(rule: com.instabug.crash.models.b, crash: JSONObject): Boolean {
        return try {
            val messageObject = crash.optJSONObject(
                ObjectKeyDecoder.decode("", (SaltSource.getSalt() xor 0xffffb71d.toInt()).toShort(), (SaltSource.getSalt() xor 0xffffe72d.toInt()).toShort())
            )
            val messageKey = PropertyDecoder.decode("", (EntropySource.getEntropyInt() xor 0xffffe8a2.toInt()).toShort(), (EntropySource.getEntropyInt() xor 0xffffade4.toInt()).toShort())
            var receivedMessage: String = messageObject?.optString(messageKey).orEmpty()
            // Falls back to the top-level value when the nested one is missing or empty.
            if (receivedMessage.isEmpty()) {
                receivedMessage = crash.optString(
                    FallbackKeyDecoder.decode("", (SaltSource.getSalt() xor 0xffffe03b.toInt()).toShort(), (SaltSource.getSalt() xor 0xffffd212.toInt()).toShort())
                )
            }
            val ruleMessage = rule.b()
            if (ruleMessage.isNullOrEmpty()) true else d.a(ruleMessage, receivedMessage)
        } catch (t: Throwable) {
            val message = KeyTable.decode("", (OffsetSource.getOffset() xor 0x4ea8).toShort()) + t.message
            InstabugSDKLogger.e(
                TagDecoder.decode("", (EntropySource.getEntropyInt() xor 0xffffbfef.toInt()).toShort(), (EntropySource.getEntropyInt() xor 0xffffee18.toInt()).toShort()),
                message
            )
            false
        }
    }

    private inline fun decodeString(encoded: String, transform: (index: Int, shift: Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var length = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextChar()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[length] = decoder.decodeChar(transform(length, decoder.shiftOf(codePoint)))
            length++
        }
        return String(codePoints, 0, length)
    }
}
