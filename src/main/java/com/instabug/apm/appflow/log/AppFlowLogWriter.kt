package com.instabug.apm.appflow.log

import com.instabug.apm.logger.internal.InternalLogger
import app.integrity.CertificateUtils
import integrity.CharCodec
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MiscUtil
import integrity.PayloadDecoder
import integrity.RandomSource
import integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.ReflectiveInvoker3
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.SymbolDecoder
import integrity.TextDecoder

/**
 * Writes App Flow log messages through an [InternalLogger].
 *
 * Each message is a decoded template whose decoded placeholder tokens are
 * replaced with the given arguments.
 */
object AppFlowLogWriter {

    @JvmStatic
    fun logEmptyValue(logger: InternalLogger) {
        logger.log(ReflectiveInvoker3.decodeString("", SeedKeyProviderB.nextInt().xor(0x6E84).toShort(), SeedKeyProviderB.nextInt().xor(0x4D90).toShort()))
    }

    @JvmStatic
    fun logCapacity(logger: InternalLogger, capacity: Int) {
        val capacityText = capacity.toString()
        val template = StringDecoder.decode("", RandomSource3.nextInt2().xor(0xFFFFE3E7.toInt()).toShort(), RandomSource3.nextInt2().xor(0xFFFFCBAD.toInt()).toShort())
        val placeholder = run {
            val key = SeededRandom.nextInt3().xor(0x4AFC).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                decoded[index] = codec.fromCode(codec.codeOf(codePoint) - (key + index))
                index++
            }
            String(decoded, 0, index)
        }
        logger.logNotice(template.replace(placeholder, capacityText))
    }

    @JvmStatic
    fun logFlowDisabled(logger: InternalLogger, flowName: String) {
        val template = run {
            val key = SeedKeyProviderB.nextInt().xor(0x7D67).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                decoded[index] = codec.fromCode(codec.codeOf(codePoint) - (key xor index))
                index++
            }
            String(decoded, 0, index)
        }
        logger.log(template.replace(CertificateUtils.decryptString("", RandomSource.nextInt().xor(0xFFFFA89B.toInt()).toShort(), RandomSource.nextInt().xor(0xFFFFB056.toInt()).toShort()), flowName))
    }

    @JvmStatic
    fun logDescriptionEmpty(logger: InternalLogger, key: String?, value: String?) {
        val text = KeyTable.decodeMessage("", IntSource.nextInt().xor(0x6A78).toShort()).replace(MiscUtil.decodeText("", RandomSource.nextInt().xor(0xFFFFD70D.toInt()).toShort()), value ?: "")
        val placeholder = run {
            val keyA = SeededRandom.nextInt3().xor(0x1BDA).toShort().toInt()
            val keyB = SeededRandom.nextInt3().xor(0x6874).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                decoded[index] = codec.fromCode(keyA + index + codec.codeOf(codePoint) - keyB)
                index++
            }
            String(decoded, 0, index)
        }
        logger.log(text.replace(placeholder, key ?: ""))
    }

    @JvmStatic
    fun logCount(logger: InternalLogger, key: String?, value: String?, duration: Int) {
        val template = run {
            val seed = RegisterBank.getHashSeed().xor(0xFFFFFA78.toInt()).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                val code = codec.codeOf(codePoint)
                decoded[index] = codec.fromCode((KeyTable.keys[index % KeyTable.keys.size].toInt() xor (seed + seed + index)) + code)
                index++
            }
            String(decoded, 0, index)
        }
        val valuePlaceholder = run {
            val seed = KeySource.nextInt().xor(0x52BA).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                decoded[index] = codec.fromCode(codec.codeOf(codePoint) - (seed + seed + seed + index))
                index++
            }
            String(decoded, 0, index)
        }
        val withValue = template.replace(valuePlaceholder, value ?: "")
        val keyPlaceholder = run {
            val seedA = RandomSource2.getEntropyInt().xor(0xFFFF9271.toInt()).toShort().toInt()
            val seedB = RandomSource2.getEntropyInt().xor(0xFFFFE89B.toInt()).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                decoded[index] = codec.fromCode(codec.codeOf(codePoint) - (seedA + index) + seedB)
                index++
            }
            String(decoded, 0, index)
        }
        val withKey = withValue.replace(keyPlaceholder, key ?: "")
        val durationText = duration.toString()
        val durationPlaceholder = run {
            val seedA = SeedKeyProviderB.nextInt().xor(0xC47).toShort().toInt()
            val seedB = SeedKeyProviderB.nextInt().xor(0x1312).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                decoded[index] = codec.fromCode(codec.codeOf(codePoint) - (seedA + index) - seedB)
                index++
            }
            String(decoded, 0, index)
        }
        logger.log(withKey.replace(durationPlaceholder, durationText))
    }

    @JvmStatic
    fun logMessage(logger: InternalLogger, traceId: String?) {
        logger.log(ReflectiveInvoker3.decodeString("", RegisterBank.getHashSeed().xor(0xFFFFB79E.toInt()).toShort(), RegisterBank.getHashSeed().xor(0xFFFFEC97.toInt()).toShort()).replace(TextDecoder.decode("", RegisterBank.getHashSeed().xor(0xFFFFAFC2.toInt()).toShort(), RegisterBank.getHashSeed().xor(0xFFFFF278.toInt()).toShort()), traceId ?: ""))
    }

    @JvmStatic
    fun logDescriptionTooLong(logger: InternalLogger, key: String?, value: String?) {
        val template = KeyTable.decodeWithKey("", SeededRandom.nextInt3().xor(0x804).toShort())
        val valuePlaceholder = run {
            val seedA = RegisterBank.getHashSeed().xor(0xFFFF8F0D.toInt()).toShort().toInt()
            val seedB = RegisterBank.getHashSeed().xor(0xFFFF807B.toInt()).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                decoded[index] = codec.fromCode(seedA + index + codec.codeOf(codePoint) + seedB)
                index++
            }
            String(decoded, 0, index)
        }
        val withValue = template.replace(valuePlaceholder, value ?: "")
        val keyPlaceholder = run {
            val seed = RandomSource.nextInt().xor(0xFFFFF280.toInt()).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                decoded[index] = codec.fromCode((seed xor index) + codec.codeOf(codePoint))
                index++
            }
            String(decoded, 0, index)
        }
        logger.log(withValue.replace(keyPlaceholder, key ?: ""))
    }

    @JvmStatic
    fun logTruncated(logger: InternalLogger, name: String) {
        val template = KeyTable.decodeBlock("", SeededRandom.nextInt3().xor(0x6C2E).toShort())
        val placeholder = run {
            val seed = SeededRandom.nextInt3().xor(0x6E60).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                decoded[index] = codec.fromCode(seed + seed + index + codec.codeOf(codePoint))
                index++
            }
            String(decoded, 0, index)
        }
        logger.log(template.replace(placeholder, name))
    }

    @JvmStatic
    fun logNameTooLong(logger: InternalLogger, key: String?, value: String?) {
        val tag = value ?: ""

        logger.log(CertificateUtils.decryptText("", RandomSource2.getEntropyInt().xor(0xFFFFEF0F.toInt()).toShort(), RandomSource2.getEntropyInt().xor(0xFFFFDEAB.toInt()).toShort()).replace(KeyTable.decodeToken("", RandomSource.nextInt().xor(0xFFFFCEC8.toInt()).toShort()), tag).replace(SymbolDecoder.decodeSymbol("", RandomSource3.nextInt2().xor(0xFFFFEA4F.toInt()).toShort()), key ?: ""))
    }

    @JvmStatic
    fun logEmptyName(logger: InternalLogger, spanName: String?) {
        logger.log(PayloadDecoder.decode("", IntSource.nextInt().xor(0x36B9).toShort(), IntSource.nextInt().xor(0x4595).toShort()).replace(SymbolDecoder.decode("", RandomSource2.getEntropyInt().xor(0xFFFFC34A.toInt()).toShort()), spanName ?: ""))
    }

    @JvmStatic
    fun logFlow(logger: InternalLogger, state: String) {
        logger.logTrace(StringDecoder.decode("", KeySource.nextInt().xor(0x4AB6).toShort(), KeySource.nextInt().xor(0x32D).toShort()).replace(KeyTable.decodeWithKey("", IntSource.nextInt().xor(0xC31).toShort()), state))
    }

    @JvmStatic
    fun logApmDisabled(logger: InternalLogger, flowName: String) {
        val template = run {
            val seed = RandomSource.nextInt().xor(0xFFFF959A.toInt()).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                decoded[index] = codec.fromCode(codec.codeOf(codePoint) - (seed xor index))
                index++
            }
            String(decoded, 0, index)
        }
        logger.log(template.replace(CertificateUtils.decryptString("", KeySource.nextInt().xor(0x5553).toShort(), KeySource.nextInt().xor(0x6156).toShort()), flowName))
    }

    @JvmStatic
    fun logSession(logger: InternalLogger, componentName: String) {
        val template = run {
            val seed = KeySource.nextInt().xor(0x1D).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                decoded[index] = codec.fromCode(codec.codeOf(codePoint) - (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (seed + index)))
                index++
            }
            String(decoded, 0, index)
        }
        val placeholder = run {
            val seedA = SeededRandom.nextInt3().xor(0x36C8).toShort().toInt()
            val seedB = SeededRandom.nextInt3().xor(0x62DB).toShort().toInt()
            val decoded = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                decoded[index] = codec.fromCode(seedA + index + codec.codeOf(codePoint) - seedB)
                index++
            }
            String(decoded, 0, index)
        }
        logger.log(template.replace(placeholder, componentName))
    }
}
