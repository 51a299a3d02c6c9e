package com.instabug.library

import app.integrity.ApkSignatureUtils
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.RandomSource
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SecurityChecks
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.StringMask
import integrity.StringScrambler
import integrity.StringShifter
import integrity.TextCipher

class IBGFeature {

    // Feature keys are decoded once, when the class is loaded.
    companion object {
        @JvmField
        val WHITE_LABELING: String = SecurityChecks.decodeString("", (IntSource.nextInt() xor 3623).toShort(), (IntSource.nextInt() xor 901).toShort())

        @JvmField
        val VZ_MESSAGES_CUSTOM_APPRATING_UI: String = CertificateUtils.decryptStringShort("", (IntSource.nextInt() xor 13883).toShort())

        @JvmField
        val VP_CUSTOMIZATION: String = run {
            val key = (RegisterBank.getHashSeed() xor 0xFFFFC724.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                codes[index] = decoder.charOf(decoder.valueOf(ch) - (key xor index))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val VIEW_HIERARCHY_V2: String = run {
            val key = (RandomSource3.nextInt2() xor 0xFFFFE798.toInt()).toShort().toInt()
            val step = (RandomSource3.nextInt2() xor 0xFFFFDA04.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                val value = decoder.valueOf(ch)
                codes[index] = decoder.charOf((KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + key + index * step)) + value)
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val V3_SESSION: String = run {
            val key = (RegisterBank.getHashSeed() xor 0xFFFFDB76.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                codes[index] = decoder.charOf(key + index + decoder.valueOf(ch))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val USER_EVENTS: String = run {
            val key = (RegisterBank.getHashSeed() xor 0xFFFFBFA3.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                codes[index] = decoder.charOf(key + key + index + decoder.valueOf(ch))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val USER_DATA: String = run {
            val key = (SeededRandom.nextInt3() xor 31673).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                codes[index] = decoder.charOf(decoder.valueOf(ch) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + index)))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val TRACK_USER_STEPS: String = run {
            val key = (SeededRandom.nextInt3() xor 29409).toShort().toInt()
            val offset = (SeededRandom.nextInt3() xor 26059).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                codes[index] = decoder.charOf(key + index + decoder.valueOf(ch) - offset)
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val SURVEYS: String = run {
            val key = (SeedKeyProviderB.nextInt() xor 2556).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                codes[index] = decoder.charOf(decoder.valueOf(ch) - (key + key + index))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val SESSION_PROFILER: String = StringShifter.decode("", (RandomSource2.getEntropyInt() xor 0xFFFFC6CA.toInt()).toShort())

        @JvmField
        val SDK_STITCHING: String = KeyTable.decodeSimple("", (IntSource.nextInt() xor 12548).toShort())

        @JvmField
        val SCREEN_OFF_MONITOR: String = run {
            val key = (RandomSource2.getEntropyInt() xor 0xFFFFEAB1.toInt()).toShort().toInt()
            val offset = (RandomSource2.getEntropyInt() xor 0xFFFFE450.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                codes[index] = decoder.charOf(decoder.valueOf(ch) - (key + index) + offset)
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val REPRO_STEPS: String = run {
            val key = (RandomSource3.nextInt2() xor 0xFFFF9B28.toInt()).toShort().toInt()
            val offset = (RandomSource3.nextInt2() xor 0xFFFFA46A.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                codes[index] = decoder.charOf(decoder.valueOf(ch) - (key + index) - offset)
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val REPLIES: String = run {
            val key = (KeySource.nextInt() xor 7158).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                codes[index] = decoder.charOf(key + key + key + index + decoder.valueOf(ch))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val RATING_DIALOG_DETECTION: String = StringMask.decode("", (KeySource.nextInt() xor 26315).toShort(), (KeySource.nextInt() xor 4338).toShort())

        @JvmField
        val PUSH_NOTIFICATION: String = TextCipher.decode("", (RegisterBank.getHashSeed() xor 0xFFFF8952.toInt()).toShort(), (RegisterBank.getHashSeed() xor 0xFFFFA8F1.toInt()).toShort())

        @JvmField
        val PRODUCTION_USAGE_DETECTION: String = run {
            val key = (KeySource.nextInt() xor 24779).toShort().toInt()
            val step = (KeySource.nextInt() xor 28152).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                codes[index] = decoder.charOf(decoder.valueOf(ch) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * step + key)))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val NON_FATAL_ERRORS: String = run {
            val key = (RandomSource.nextInt() xor 0xFFFF9A0E.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                codes[index] = decoder.charOf(decoder.valueOf(ch) - (key + index))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val NETWORK_LOGS: String = run {
            val key = (RandomSource.nextInt() xor 0xFFFFF87C.toInt()).toShort().toInt()
            val offset = (RandomSource.nextInt() xor 0xFFFFE3B9.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                codes[index] = decoder.charOf(key + index + decoder.valueOf(ch) + offset)
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val MULTIPLE_ATTACHMENTS: String = CertificateUtils.decryptStringShort("", (RandomSource.nextInt() xor 0xFFFF8073.toInt()).toShort())

        @JvmField
        val IN_APP_MESSAGING: String = ApkSignatureUtils.decodeAfterInt("", (IntSource.nextInt() xor 19924).toShort())

        @JvmField
        val INSTABUG_LOGS: String = CertificateUtils.decryptString("", (KeySource.nextInt() xor 16757).toShort(), (KeySource.nextInt() xor 32086).toShort())

        @JvmField
        val INSTABUG: String = run {
            val key = (IntSource.nextInt() xor 30397).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                codes[index] = decoder.charOf(key + index + decoder.valueOf(ch))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val FEATURE_REQUESTS: String = run {
            val key = (SeedKeyProviderB.nextInt() xor 16472).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                codes[index] = decoder.charOf(key + key + index + decoder.valueOf(ch))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val ENCRYPTION: String = run {
            val key = (RegisterBank.getHashSeed() xor 0xFFFFBB01.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                codes[index] = decoder.charOf(decoder.valueOf(ch) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (key + index)))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val DISCLAIMER: String = CertificateUtils.decryptStringAlt("", (SeededRandom.nextInt3() xor 9287).toShort(), (SeededRandom.nextInt3() xor 5311).toShort())

        @JvmField
        val DISABLE_ON_LOW_MEMORY: String = KeyTable.decodeAlt("", (RandomSource.nextInt() xor 0xFFFFE2FA.toInt()).toShort())

        @JvmField
        val DEVICE_PERFORMANCE_CLASS: String = StringShifter.decode("", (IntSource.nextInt() xor 3290).toShort())

        @JvmField
        val DB_ENCRYPTION: String = KeyTable.decodeSimple("", (IntSource.nextInt() xor 1789).toShort())

        @JvmField
        val DATABASE_TRANSACTIONS_DISABLED: String = StringScrambler.decode("", (IntSource.nextInt() xor 16790).toShort(), (IntSource.nextInt() xor 20252).toShort())

        @JvmField
        val CUSTOM_FONT: String = run {
            val key = (RandomSource3.nextInt2() xor 0xFFFFA094.toInt()).toShort().toInt()
            val offset = (RandomSource3.nextInt2() xor 0xFFFFE267.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                codes[index] = decoder.charOf(decoder.valueOf(ch) - (key + index) - offset)
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val CRASHES_CUSTOM_IDENTIFIED_EMAIL: String = run {
            val key = (KeySource.nextInt() xor 20278).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                codes[index] = decoder.charOf(key + key + key + index + decoder.valueOf(ch))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val CONSOLE_LOGS: String = run {
            val key = (SeedKeyProviderB.nextInt() xor 23349).toShort().toInt()
            val step = (SeedKeyProviderB.nextInt() xor 2068).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                codes[index] = decoder.charOf(decoder.valueOf(ch) - ((index * step) xor key))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val BUG_REPORTING: String = TextCipher.decode("", (RandomSource3.nextInt2() xor 0xFFFFBEBA.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xFFFF91D0.toInt()).toShort())

        @JvmField
        val BE_USER_ATTRIBUTES: String = run {
            val key = (RandomSource3.nextInt2() xor 0xFFFFE051.toInt()).toShort().toInt()
            val step = (RandomSource3.nextInt2() xor 0xFFFFE9CA.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                codes[index] = decoder.charOf(decoder.valueOf(ch) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (index * step + key)))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val BE_USERS_KEYS: String = run {
            val key = (RegisterBank.getHashSeed() xor 0xFFFFA45C.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextCodePoint()
                val decoder = CharDecoder.forChar(ch)
                codes[index] = decoder.charOf(decoder.valueOf(ch) - (key + index))
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val BE_DISABLE_SIGNING: String = SecurityChecks.decodeString("", (RandomSource3.nextInt2() xor 0xFFFFBF29.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xFFFFE564.toInt()).toShort())

        @JvmField
        val ANNOUNCEMENTS: String = CertificateUtils.decryptStringShort("", (IntSource.nextInt() xor 23972).toShort())
    }
}
