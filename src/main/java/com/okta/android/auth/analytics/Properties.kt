package com.okta.android.auth.analytics

import app.integrity.CharDecoder
import integrity.EntropySource
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.KeyedDecoder
import integrity.MaskDecoder
import integrity.MultiDecoder
import integrity.NoiseSource
import integrity.OffsetDecoder
import integrity.PairedKeyDecoder
import integrity.RandomSource
import integrity.SaltSource
import integrity.SeedProvider
import app.integrity.SeededRandom
import integrity.ShiftDecoder
import app.integrity.StringCursor
import integrity.StringDecoder

// Analytics property names; each value is decoded from an obfuscated form when the object is initialized.
object Properties {

    @JvmField
    val WKS =
        "".let { encodedName ->
            val key: Int = (KeySource.seed() xor 0xffffa49d.toInt()).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + index)))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val WC_SUCCESS =
        "".let { encodedName ->
            val key: Int = (IntSource.seed() xor 0x972).toShort().toInt()
            val secondKey: Int = (IntSource.seed() xor 0x25b9).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(key + index + decoder.rawOffset(encodedCharacter) - secondKey)
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val WC_FAILURE =
        "".let { encodedName ->
            val key: Int = (RandomSource.seed() xor 0x3473).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (key + key + index))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val USER_VERIFICATION_SUCCESSFUL =
        StringDecoder.decode("", (SeededRandom.seed() xor 0x2e7a).toShort())

    @JvmField
    val USER_VERIFICATION_ENABLED =
        "".let { encodedName ->
            val key: Int = (KeySource.seed() xor 0xffffb973.toInt()).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (key + key + key + index))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val USER_VERIFICATION_BIO_OR_PIN_ENABLED =
        "".let { encodedName ->
            val key: Int = (SeedProvider.seed() xor 0xffff8080.toInt()).toShort().toInt()
            val secondKey: Int = (SeedProvider.seed() xor 0xffffea07.toInt()).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint((decoder.rawOffset(encodedCharacter) - (key + index)) + secondKey)
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val USER_CONSENT =
        PairedKeyDecoder.decode("", (SeededRandom.seed() xor 0x734f).toShort(), (SeededRandom.seed() xor 0x201a).toShort())

    @JvmField
    val SIGNAL_COLLECTION_DURATION =
        "".let { encodedName ->
            val key: Int = (NoiseSource.seed() xor 0x1520).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint((key + key + key + index) + decoder.rawOffset(encodedCharacter))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val SERVER_STATUS =
        ShiftDecoder.decode("", (SaltSource.seed() xor 0xfffff845.toInt()).toShort(), (SaltSource.seed() xor 0xffffef3f.toInt()).toShort())

    @JvmField
    val SCENARIO_NAME =
        OffsetDecoder.decode("", (IntSource.seed() xor 0x7540).toShort(), (IntSource.seed() xor 0x7fc1).toShort())

    @JvmField
    val REMEDIATION_TYPE =
        MaskDecoder.decode("", (SaltSource.seed() xor 0xffffb4a1.toInt()).toShort(), (SaltSource.seed() xor 0xffff9e26.toInt()).toShort())

    @JvmField
    val PREPARE_DURATION =
        KeyTable.decode("", (EntropySource.seed() xor 0xffffa46e.toInt()).toShort())

    @JvmField
    val PLAY_INTEGRITY_ERROR_CODE =
        "".let { encodedName ->
            val key: Int = (KeySource.seed() xor 0xffff9fee.toInt()).toShort().toInt()
            val secondKey: Int = (KeySource.seed() xor 0xffffda57.toInt()).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(key + index + decoder.rawOffset(encodedCharacter) + secondKey)
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val PLAY_INTEGRITY_ERROR =
        MultiDecoder.decode("", (SeedProvider.seed() xor 0xffffebee.toInt()).toShort())

    @JvmField
    val PASSPHRASE_RETRIEVAL =
        "".let { encodedName ->
            val key: Int = (RandomSource.seed() xor 0x3d7e).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (key xor index))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val OV_IN_WORK_PROFILE =
        "".let { encodedName ->
            val key: Int = (SeededRandom.seed() xor 0x4cb8).toShort().toInt()
            val secondKey: Int = (SeededRandom.seed() xor 0x7b48).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val offset = decoder.rawOffset(encodedCharacter)
                val character: Int =
                    decoder.mapCodePoint((KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + key + index * secondKey)) + offset)
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val OV_APP_MANAGED_STATUS =
        "".let { encodedName ->
            val key: Int = (EntropySource.seed() xor 0xfffffaab.toInt()).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(key + index + decoder.rawOffset(encodedCharacter))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val ORG_DOMAIN =
        "".let { encodedName ->
            val key: Int = (IntSource.seed() xor 0x9b0).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(((key + key) + index) + decoder.rawOffset(encodedCharacter))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val OKTA_USER_ID =
        KeyedDecoder.decode("", (KeySource.seed() xor 0xffffe2c7.toInt()).toShort())

    @JvmField
    val OKTA_ORG_ID =
        MultiDecoder.decodeTwoKeys("", (IntSource.seed() xor 0x3047).toShort(), (IntSource.seed() xor 0x4e15).toShort())

    @JvmField
    val OKTA_DEVICE_ID =
        "".let { encodedName ->
            val key: Int = (SeededRandom.seed() xor 0x67ce).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (key + key + index))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val OKTA_AUTHENTICATOR_ENROLLMENT_ID =
        StringDecoder.decode("", (SeededRandom.seed() xor 0x5863).toShort())

    @JvmField
    val OKTA_API_ERROR_ID =
        "".let { encodedName ->
            val key: Int = (SaltSource.seed() xor 0xffffe72a.toInt()).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (key + key + key + index))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val OKTA_API_ERROR_CODE =
        "".let { encodedName ->
            val key: Int = (SeededRandom.seed() xor 0x39d4).toShort().toInt()
            val secondKey: Int = (SeededRandom.seed() xor 0x2fc).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint((decoder.rawOffset(encodedCharacter) - (key + index)) + secondKey)
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val NTP_TIME =
        PairedKeyDecoder.decode("", (IntSource.seed() xor 0x6ae9).toShort(), (IntSource.seed() xor 0x3699).toShort())

    @JvmField
    val NTP_SYNC_USER_TRIGGERED =
        "".let { encodedName ->
            val key: Int = (SeededRandom.seed() xor 0x4d24).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(((key + key + key) + index) + decoder.rawOffset(encodedCharacter))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val NTP_SYNC_RESULT =
        "".let { encodedName ->
            val key: Int = (NoiseSource.seed() xor 0x3342).toShort().toInt()
            val secondKey: Int = (NoiseSource.seed() xor 0x598d).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - ((index * secondKey) xor key))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val NTP_SYNC_DURATION =
        "".let { encodedName ->
            val key: Int = (IntSource.seed() xor 0x1565).toShort().toInt()
            val secondKey: Int = (IntSource.seed() xor 0x39aa).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(((index * secondKey) xor key) + decoder.rawOffset(encodedCharacter))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val NOTIFICATION_ENABLED =
        "".let { encodedName ->
            val key: Int = (KeySource.seed() xor 0xffffea9a.toInt()).toShort().toInt()
            val secondKey: Int = (KeySource.seed() xor 0xffff96b2.toInt()).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * secondKey + key)))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val MIGRATION_STATUS =
        KeyTable.decode("", (RandomSource.seed() xor 0x5e31).toShort())

    @JvmField
    val MFA_METHOD =
        "".let { encodedName ->
            val key: Int = (SeededRandom.seed() xor 0xa34).toShort().toInt()
            val secondKey: Int = (SeededRandom.seed() xor 0x32de).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(key + index + decoder.rawOffset(encodedCharacter) + secondKey)
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val MESSAGE =
        "".let { encodedName ->
            val key: Int = (NoiseSource.seed() xor 0x1e01).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint((key xor index) + decoder.rawOffset(encodedCharacter))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val LOOPBACK_TLS_VERSION =
        "".let { encodedName ->
            val key: Int = (EntropySource.seed() xor 0xffff884e.toInt()).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (key xor index))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val LOOPBACK_LIBRARY =
        "".let { encodedName ->
            val key: Int = (NoiseSource.seed() xor 0x6e3f).toShort().toInt()
            val secondKey: Int = (NoiseSource.seed() xor 0x29cb).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val offset = decoder.rawOffset(encodedCharacter)
                val character: Int =
                    decoder.mapCodePoint((KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + key + index * secondKey)) + offset)
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val KEY_TYPE =
        KeyTable.decodeVariant("", (SaltSource.seed() xor 0xffffdf79.toInt()).toShort())

    @JvmField
    val JJWT_SECURITY_PROVIDER =
        "".let { encodedName ->
            val key: Int = (EntropySource.seed() xor 0xffffc7ca.toInt()).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(((key + key) + index) + decoder.rawOffset(encodedCharacter))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val INFO =
        "".let { encodedName ->
            val key: Int = (NoiseSource.seed() xor 0xb0b).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + index)))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val HTTP_STATUS_CODE =
        MultiDecoder.decodeTwoKeys("", (KeySource.seed() xor 0xffff8c97.toInt()).toShort(), (KeySource.seed() xor 0xffffb5d6.toInt()).toShort())

    @JvmField
    val GMS_CORE_VERSION =
        "".let { encodedName ->
            val key: Int = (SaltSource.seed() xor 0xffffdc6b.toInt()).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (key + key + index))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val FIRST_INSTALL_TIME =
        StringDecoder.decode("", (SeededRandom.seed() xor 0x23f3).toShort())

    @JvmField
    val EXECUTION_POINT =
        "".let { encodedName ->
            val key: Int = (IntSource.seed() xor 0x1c5d).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (key + key + key + index))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val EXCEPTION_DATA =
        "".let { encodedName ->
            val key: Int = (IntSource.seed() xor 0x448c).toShort().toInt()
            val secondKey: Int = (IntSource.seed() xor 0x48f7).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (key + index) + secondKey)
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val ERROR_TYPE =
        PairedKeyDecoder.decode("", (KeySource.seed() xor 0xffffd199.toInt()).toShort(), (KeySource.seed() xor 0xffffd328.toInt()).toShort())

    @JvmField
    val ERROR_NAME =
        "".let { encodedName ->
            val key: Int = (EntropySource.seed() xor 0xffffc614.toInt()).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(((key + key + key) + index) + decoder.rawOffset(encodedCharacter))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val ERROR_METHOD_NAME =
        ShiftDecoder.decode("", (IntSource.seed() xor 0xf71).toShort(), (IntSource.seed() xor 0x5830).toShort())

    @JvmField
    val ERROR_EXCEPTION =
        OffsetDecoder.decode("", (SeedProvider.seed() xor 0xffff8276.toInt()).toShort(), (SeedProvider.seed() xor 0xffffbefa.toInt()).toShort())

    @JvmField
    val ERROR_DESCRIPTION =
        "".let { encodedName ->
            val key: Int = (RandomSource.seed() xor 0x548d).toShort().toInt()
            val secondKey: Int = (RandomSource.seed() xor 0x4a73).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * secondKey + key)))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val ERROR_CODE =
        KeyTable.decode("", (SeededRandom.seed() xor 0x4f6f).toShort())

    @JvmField
    val ENROLLMENT_UPDATE_TYPE =
        "".let { encodedName ->
            val key: Int = (EntropySource.seed() xor 0xffffb92c.toInt()).toShort().toInt()
            val secondKey: Int = (EntropySource.seed() xor 0xffffcb89.toInt()).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(key + index + decoder.rawOffset(encodedCharacter) + secondKey)
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val ENROLLMENT_TYPE_UNKNOWN =
        "".let { encodedName ->
            val key: Int = (IntSource.seed() xor 0x6ad7).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint((key xor index) + decoder.rawOffset(encodedCharacter))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val ENROLLMENT_TYPE_THIRD_PARTY =
        "".let { encodedName ->
            val key: Int = (SaltSource.seed() xor 0xffffeb81.toInt()).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (key xor index))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val ENROLLMENT_TYPE_SYNC_PENDING =
        MultiDecoder.decodeTwoKeysVariant("", (EntropySource.seed() xor 0xffff9269.toInt()).toShort(), (EntropySource.seed() xor 0xffffea64.toInt()).toShort())

    @JvmField
    val ENROLLMENT_TYPE_LEGACY =
        KeyTable.decodeVariant("", (EntropySource.seed() xor 0xffff8185.toInt()).toShort())

    @JvmField
    val ENROLLMENT_TYPE_IDX =
        "".let { encodedName ->
            val key: Int = (IntSource.seed() xor 0x41d9).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(((key + key) + index) + decoder.rawOffset(encodedCharacter))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val ENROLLMENT_TYPE =
        "".let { encodedName ->
            val key: Int = (SeedProvider.seed() xor 0xffffd290.toInt()).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + index)))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val ENROLLMENT_TOTP_ACTIVE =
        MultiDecoder.decodeTwoKeys("", (IntSource.seed() xor 0x7ec0).toShort(), (IntSource.seed() xor 0x4021).toShort())

    @JvmField
    val ENROLLMENT_SIGNED_NONCE_ACTIVE =
        "".let { encodedName ->
            val key: Int = (NoiseSource.seed() xor 0x5c1f).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (key + key + index))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val ENROLLMENT_PUSH_ACTIVE =
        "".let { encodedName ->
            val key: Int = (KeySource.seed() xor 0xffffe611.toInt()).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val offset = decoder.rawOffset(encodedCharacter)
                val character: Int =
                    decoder.mapCodePoint((KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + key + index)) + offset)
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val ENROLLMENT_METHOD =
        "".let { encodedName ->
            val key: Int = (NoiseSource.seed() xor 0x7209).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (key + key + key + index))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val ENROLLMENT_ID =
        "".let { encodedName ->
            val key: Int = (NoiseSource.seed() xor 0x41c).toShort().toInt()
            val secondKey: Int = (NoiseSource.seed() xor 0x1cfb).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (key + index) + secondKey)
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val DEVICE_TIME =
        "".let { encodedName ->
            val key: Int = (SeededRandom.seed() xor 0xf45).toShort().toInt()
            val secondKey: Int = (SeededRandom.seed() xor 0x2b51).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (key + index) - secondKey)
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val CRYPTO_OPERATIONS =
        StringDecoder.decodeVariant("", (SaltSource.seed() xor 0xffffb3b7.toInt()).toShort())

    @JvmField
    val CRYPTO_LIBRARY =
        ShiftDecoder.decode("", (NoiseSource.seed() xor 0x4b99).toShort(), (NoiseSource.seed() xor 0x1955).toShort())

    @JvmField
    val CORRELATION_ID =
        OffsetDecoder.decode("", (RandomSource.seed() xor 0x9cc).toShort(), (RandomSource.seed() xor 0x7fab).toShort())

    @JvmField
    val CONSENT_TYPE =
        "".let { encodedName ->
            val key: Int = (NoiseSource.seed() xor 0x3602).toShort().toInt()
            val secondKey: Int = (NoiseSource.seed() xor 0x49f8).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * secondKey + key)))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val BOOTSTRAP_PARTY =
        "".let { encodedName ->
            val key: Int = (SeededRandom.seed() xor 0x4708).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (key + index))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val BINDING_TYPE =
        "".let { encodedName ->
            val key: Int = (IntSource.seed() xor 0x32fa).toShort().toInt()
            val secondKey: Int = (IntSource.seed() xor 0x618a).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(key + index + decoder.rawOffset(encodedCharacter) + secondKey)
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val BCFKS =
        "".let { encodedName ->
            val key: Int = (KeySource.seed() xor 0xffffc129.toInt()).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint((key xor index) + decoder.rawOffset(encodedCharacter))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val ASYNC_SIGNALS_PUSH_STATUS =
        "".let { encodedName ->
            val key: Int = (EntropySource.seed() xor 0xfffff744.toInt()).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (key xor index))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val AMAPI_ERROR_CODE =
        MultiDecoder.decodeTwoKeysVariant("", (RandomSource.seed() xor 0x16f8).toShort(), (RandomSource.seed() xor 0xd58).toShort())

    @JvmField
    val AMAPI_ERROR =
        KeyTable.decodeVariant("", (RandomSource.seed() xor 0x21cd).toShort())

    @JvmField
    val ADP_VERSION =
        "".let { encodedName ->
            val key: Int = (NoiseSource.seed() xor 0x48e7).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(((key + key) + index) + decoder.rawOffset(encodedCharacter))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val ADP_STATE =
        "".let { encodedName ->
            val key: Int = (RandomSource.seed() xor 0x79c5).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + index)))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }

    @JvmField
    val ADP_CURRENT_VERSION_STATUS =
        MultiDecoder.decodeTwoKeys("", (SeededRandom.seed() xor 0x3fca).toShort(), (SeededRandom.seed() xor 0x4389).toShort())

    @JvmField
    val ADP_CURRENT_STATE =
        "".let { encodedName ->
            val key: Int = (KeySource.seed() xor 0xffffabe6.toInt()).toShort().toInt()
            val characters: IntArray = IntArray(encodedName.length)
            val cursor: StringCursor = StringCursor(encodedName)
            var index: Int = 0
            while (cursor.hasMore()) {
                val encodedCharacter: Int = cursor.nextChar()
                val decoder: CharDecoder = CharDecoder.of(encodedCharacter)
                val character: Int = decoder.mapCodePoint(decoder.rawOffset(encodedCharacter) - (key + key + index))
                characters[index] = character
                index++
            }
            String(characters, 0, index)
        }
}
