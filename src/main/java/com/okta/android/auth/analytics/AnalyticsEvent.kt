package com.okta.android.auth.analytics

import app.integrity.CertUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.MaskSource
import app.integrity.MiscUtil
import integrity.MixedDecoder
import integrity.RandomSource
import app.integrity.RegisterBank
import integrity.SaltSource
import app.integrity.SecurityChecks
import integrity.SeedSource
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.StringObf
import app.integrity.ZipEocdReader

/** Names of the analytics events. */
object AnalyticsEvent {
    @JvmField
    val WC_MIGRATION_SUCCESS: String = KeyTable.decodeKeyed("", (IntSource.seed() xor 0xffffba66.toInt()).toShort())

    @JvmField
    val WC_MIGRATION_FAILURE: String = SecurityChecks.decodeString(
        "",
        (IntSource.seed() xor 0xffffc90a.toInt()).toShort(),
        (IntSource.seed() xor 0xffff81b4.toInt()).toShort()
    )

    // Event names below without a decoder call are decoded in place, one code point at a time.
    @JvmField
    val SQLCIPHER_FIPS_EVENTS: String = run {
        val key = (IntSource.seed() xor 0xffffebea.toInt()).toShort().toInt()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codeUnit = cursor.next()
            val decoder = CharDecoder.of(codeUnit)
            codePoints[index] = decoder.fromValue((key xor index) + decoder.toValue(codeUnit))
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField
    val PASSPHRASE_OPERATIONS: String = CertUtils.decodeString("", (KeySource.seed() xor 0x444d).toShort())

    @JvmField
    val NTP_SYNC: String = run {
        val first = (RandomSource.seed() xor 0xffff9bf1.toInt()).toShort().toInt()
        val second = (RandomSource.seed() xor 0xffffd398.toInt()).toShort().toInt()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codeUnit = cursor.next()
            val decoder = CharDecoder.of(codeUnit)
            val value = decoder.toValue(codeUnit)
            codePoints[index] = decoder.fromValue(
                (KeyTable.table[index % KeyTable.table.size] xor (first + first + index * second)) + value
            )
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField
    val LOOPBACK_TERMINATED: String = KeyTable.decodeSeeded("", (RegisterBank.seed() xor 0xffffec42.toInt()).toShort())

    @JvmField
    val LOOPBACK_HEALTH_CHECK: String = KeyTable.decodeBlended("", (KeySource.seed() xor 0x7c0b).toShort())

    @JvmField
    val INTEGRITY_CHECK: String = MiscUtil.decodeText("", (SeededRandom.seed() xor 0xfffffe2b.toInt()).toShort())

    @JvmField
    val FIPS_SOFTWARE_KEYSTORE_FAILURE: String = run {
        val first = (SeedSource.seed() xor 0x1f36).toShort().toInt()
        val second = (SeedSource.seed() xor 0x6e9d).toShort().toInt()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codeUnit = cursor.next()
            val decoder = CharDecoder.of(codeUnit)
            codePoints[index] = decoder.fromValue(first + index + decoder.toValue(codeUnit) - second)
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField
    val FIPS_KEYSTORE: String = run {
        val key = (IntSource.seed() xor 0xffffa53e.toInt()).toShort().toInt()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codeUnit = cursor.next()
            val decoder = CharDecoder.of(codeUnit)
            codePoints[index] = decoder.fromValue(decoder.toValue(codeUnit) - (key + key + index))
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField
    val FED_RAMP_EVENTS: String = StringObf.deobfuscate("", (KeySource.seed() xor 0x76c6).toShort())

    @JvmField
    val FALLBACK_SECURITY_PROVIDER: String = run {
        val key = (SeedSource.seed() xor 0x6ec8).toShort().toInt()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codeUnit = cursor.next()
            val decoder = CharDecoder.of(codeUnit)
            codePoints[index] = decoder.fromValue(decoder.toValue(codeUnit) - (key + key + key + index))
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField
    val EXPIRED_EVENT: String = run {
        val first = (SeededRandom.seed() xor 0xffffafae.toInt()).toShort().toInt()
        val second = (SeededRandom.seed() xor 0xffff82e0.toInt()).toShort().toInt()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codeUnit = cursor.next()
            val decoder = CharDecoder.of(codeUnit)
            codePoints[index] = decoder.fromValue(decoder.toValue(codeUnit) - (first + index) + second)
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField
    val ENCRYPTION_STATE: String = CertUtils.decodeStringWithKeys(
        "",
        (MaskSource.seed() xor 0x1ee7).toShort(),
        (MaskSource.seed() xor 0x38e3).toShort()
    )

    @JvmField
    val CERT_PINNING_FAILURE: String = run {
        val key = (SaltSource.seed() xor 0x5365).toShort().toInt()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codeUnit = cursor.next()
            val decoder = CharDecoder.of(codeUnit)
            codePoints[index] = decoder.fromValue(key + key + key + index + decoder.toValue(codeUnit))
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField
    val BOOTSTRAP_ENROLLMENT_SUCCESS: String = run {
        val first = (SaltSource.seed() xor 0x6c83).toShort().toInt()
        val second = (SaltSource.seed() xor 0x1e58).toShort().toInt()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codeUnit = cursor.next()
            val decoder = CharDecoder.of(codeUnit)
            codePoints[index] = decoder.fromValue(decoder.toValue(codeUnit) - ((index * second) xor first))
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField
    val BOOTSTRAP_ENROLLMENT_FAILURE: String = run {
        val first = (IntSource.seed() xor 0xffffe0cc.toInt()).toShort().toInt()
        val second = (IntSource.seed() xor 0xffffbc3c.toInt()).toShort().toInt()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codeUnit = cursor.next()
            val decoder = CharDecoder.of(codeUnit)
            codePoints[index] = decoder.fromValue(((index * second) xor first) + decoder.toValue(codeUnit))
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField
    val AZT_SIGNAL_PROVIDER_SUCCESS: String = run {
        val first = (RandomSource.seed() xor 0xffffa381.toInt()).toShort().toInt()
        val second = (RandomSource.seed() xor 0xffffde81.toInt()).toShort().toInt()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codeUnit = cursor.next()
            val decoder = CharDecoder.of(codeUnit)
            codePoints[index] = decoder.fromValue(
                decoder.toValue(codeUnit) - (KeyTable.table[index % KeyTable.table.size] xor (index * second + first))
            )
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField
    val AZT_SIGNAL_PROVIDER_FAILURE: String = KeyTable.decodeKeyed("", (RandomSource.seed() xor 0xffffe4e2.toInt()).toShort())

    @JvmField
    val AZT_PREPARE_SUCCESS: String = SecurityChecks.decodeString(
        "",
        (RegisterBank.seed() xor 0xfffffa87.toInt()).toShort(),
        (RegisterBank.seed() xor 0xfffff2f7.toInt()).toShort()
    )

    @JvmField
    val AZT_PREPARE_FAILURE: String = StringDecoder.decodeFast("", (SaltSource.seed() xor 0x6937).toShort())

    @JvmField
    val AZT_PLAY_INTEGRITY_SIGNAL_SUCCESS: String = CertUtils.decodeString("", (SeededRandom.seed() xor 0xffffc64f.toInt()).toShort())

    @JvmField
    val AZT_PLAY_INTEGRITY_SIGNAL_FAILURE: String = run {
        val first = (SeedSource.seed() xor 0x7b66).toShort().toInt()
        val second = (SeedSource.seed() xor 0xfe3).toShort().toInt()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codeUnit = cursor.next()
            val decoder = CharDecoder.of(codeUnit)
            val value = decoder.toValue(codeUnit)
            codePoints[index] = decoder.fromValue(
                (KeyTable.table[index % KeyTable.table.size] xor (first + first + index * second)) + value
            )
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField
    val AZT_NOT_PREPARED: String = KeyTable.decodeSeeded("", (SeededRandom.seed() xor 0xffffb1b3.toInt()).toShort())

    @JvmField
    val AZT_INSTALL_PROMPT_DENIED: String = run {
        val key = (SeedSource.seed() xor 0x5f91).toShort().toInt()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codeUnit = cursor.next()
            val decoder = CharDecoder.of(codeUnit)
            codePoints[index] = decoder.fromValue(key + key + index + decoder.toValue(codeUnit))
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField
    val AZT_INSTALL_PROMPT_ACCEPTED: String = MiscUtil.decodeText("", (KeySource.seed() xor 0x5174).toShort())

    @JvmField
    val AZT_GET_STATE_FAILURE: String = StringDecoder.decryptStringAlt(
        "",
        (IntSource.seed() xor 0xffffc472.toInt()).toShort(),
        (IntSource.seed() xor 0xffffcf41.toInt()).toShort()
    )

    @JvmField
    val AZT_AMAPI_SIGNAL_SUCCESS: String = run {
        val key = (SeedSource.seed() xor 0x486).toShort().toInt()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codeUnit = cursor.next()
            val decoder = CharDecoder.of(codeUnit)
            codePoints[index] = decoder.fromValue(decoder.toValue(codeUnit) - (key + key + index))
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField
    val AZT_AMAPI_SIGNAL_FAILURE: String = StringObf.deobfuscate("", (SeedSource.seed() xor 0x76ae).toShort())

    @JvmField
    val AUTHENTICATION_SUCCESS: String = KeyTable.decodeShifted("", (RandomSource.seed() xor 0xffffbb64.toInt()).toShort())

    @JvmField
    val AUTHENTICATION_FAILURE: String = run {
        val first = (SaltSource.seed() xor 0x17a8).toShort().toInt()
        val second = (SaltSource.seed() xor 0x435e).toShort().toInt()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codeUnit = cursor.next()
            val decoder = CharDecoder.of(codeUnit)
            codePoints[index] = decoder.fromValue(decoder.toValue(codeUnit) - (first + index) + second)
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField
    val ASYNC_SIGNALS_PUSH_COMMAND: String = CertUtils.decodeStringWithKeys(
        "",
        (IntSource.seed() xor 0xffff8e08.toInt()).toShort(),
        (IntSource.seed() xor 0xffffd48a.toInt()).toShort()
    )

    @JvmField
    val ACCOUNT_ENROLLMENT_UPDATE_SUCCESS: String = StringObf.deobfuscateWithSalt(
        "",
        (SeededRandom.seed() xor 0xffffa936.toInt()).toShort()
    )

    @JvmField
    val ACCOUNT_ENROLLMENT_UPDATE_FAILURE: String = run {
        val first = (SeedSource.seed() xor 0x5eb0).toShort().toInt()
        val second = (SeedSource.seed() xor 0x13e1).toShort().toInt()
        val encoded = ""
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codeUnit = cursor.next()
            val decoder = CharDecoder.of(codeUnit)
            codePoints[index] = decoder.fromValue(decoder.toValue(codeUnit) - ((index * second) xor first))
            index++
        }
        String(codePoints, 0, index)
    }

    @JvmField
    val ACCOUNT_ENROLLMENT_SUCCESS: String = ZipEocdReader.transformText(
        "",
        (SaltSource.seed() xor 0x635c).toShort(),
        (SaltSource.seed() xor 0x32d1).toShort()
    )

    @JvmField
    val ACCOUNT_ENROLLMENT_FAILURE: String = MixedDecoder.decryptMixed(
        "",
        (RegisterBank.seed() xor 0xffffcea9.toInt()).toShort(),
        (RegisterBank.seed() xor 0xffffe1a4.toInt()).toShort()
    )

    @JvmField
    val ACCOUNT_ENROLLMENTS: String = KeyTable.decodeKeyed("", (RandomSource.seed() xor 0xffff98c9.toInt()).toShort())
}
