package com.instabug.bganr

import androidx.annotation.VisibleForTesting
import codec.CharCodec
import app.reflect.Entropy
import codec.Jitter
import codec.KeyTable
import codec.MaskDecoder
import app.reflect.MersenneRandom
import codec.Noise
import codec.OffsetDecoder
import codec.PatternDecoder
import app.reflect.Prng
import codec.RandomSource
import codec.RotDecoder
import app.reflect.SeedSource
import codec.ShiftDecoder
import codec.TableDecoder
import app.reflect.TextCursor
import codec.XorDecoder
import java.util.regex.Matcher
import org.json.JSONObject

/**
 * Wraps a raw thread report and provides methods to extract
 * its header attributes, its stack trace and the thread state.
 */
@VisibleForTesting
class AnrReportParser(
    private val report: String
) {

    private val reportHeaderRegex: Lazy<Matcher> = lazy {
        decodeString("", Entropy.nextInt() xor 0x1144, Entropy.nextInt() xor 0x2b59) { code, index, base, offset ->
            base + index + code + offset
        }.toPattern().matcher(report).apply { find() }
    }

    /**
     * Builds the report JSON from the header attributes and the stack trace,
     * which is capped at [anrMainThreadCaptureLimit] frames.
     */
    fun toJson(reportBlocksProcessing: Boolean, anrMainThreadCaptureLimit: Int): JSONObject = JSONObject().apply {
        val header = extractHeaderAttributes()

        val (stackTrace, detectedQueueCount) = extractStackTrace(anrMainThreadCaptureLimit)

        header.put(decodeString("", Prng.nextInt() xor 0xc38b, Prng.nextInt() xor 0xe3ec) { code, index, mask, step ->
            code - ((index * step) xor mask)
        }, matchesFlag() && reportBlocksProcessing)
        header.put(decodeString("", RandomSource.nextInt() xor 0x9290, RandomSource.nextInt() xor 0xa811) { code, index, base, offset ->
            code - (base + index) - offset
        }, false)
        header.put(decodeString("", RandomSource.nextInt() xor 0xc314, RandomSource.nextInt() xor 0xf734) { code, index, base, offset ->
            base + index + code + offset
        }, stackTrace)
        header.put(decodeString("", RandomSource.nextInt() xor 0xad47) { code, index, base, _ ->
            code - (base + index)
        }, detectedQueueCount)
        put(decodeString("", Prng.nextInt() xor 0xa848) { code, index, mask, _ ->
            code - (mask xor index)
        }, header)
    }

    /**
     * Builds the report JSON from the header attributes, the given pair
     * and the whole stack trace prefixed by [pairValue].
     */
    fun toJsonWithAttribute(pairString: String, pairValue: String): JSONObject = JSONObject().apply {
        val header = extractHeaderAttributes()

        put(TableDecoder.decodeWithStep("", (MersenneRandom.nextInt() xor 0x3144).toShort(), (MersenneRandom.nextInt() xor 0x36d4).toShort()), header)
        put(OffsetDecoder.decode("", (RandomSource.nextInt() xor 0xce47).toShort()),
            JSONObject().apply {
                put(TableDecoder.decode("", (SeedSource.nextInt() xor 0x72e1).toShort()), pairString)
                put(XorDecoder.decode("", (SeedSource.nextInt() xor 0x29ff).toShort()), pairValue)
                put(ShiftDecoder.decode("", (Entropy.nextInt() xor 0x59a6).toShort(), (Entropy.nextInt() xor 0x75fb).toShort()), extractStackTrace(additionalInfo = pairValue).first)

                val fingerprint = findGoogleBuildAndAdjustHash()?.let { fingerprintOrSerial ->
                    decodeString("", MersenneRandom.nextInt() xor 0x2d6d, MersenneRandom.nextInt() xor 0x3c52) { code, index, base, step ->
                        val table = KeyTable.values
                        (table[index % table.size].toInt() xor (base + base + index * step)) + code
                    } to fingerprintOrSerial
                }

                if (fingerprint != null) {
                    put(fingerprint.first, fingerprint.second)
                }
            }
        )
    }

    /**
     * Extracts the attributes of the report header.
     * Parsing failures leave the affected attributes out.
     */
    private fun extractHeaderAttributes() = JSONObject().apply {
        val headerMatcher = decodeString("", Entropy.nextInt() xor 0x1144, Entropy.nextInt() xor 0x2b59) { code, index, base, offset ->
            base + index + code + offset
        }.toPattern().matcher(report)
        headerMatcher.find()
        headerMatcher.runCatching {
            group(1)?.let { state ->
                put(decodeString("", Jitter.nextInt() xor 0x98f9) { code, index, mask, _ ->
                    code - (mask xor index)
                }, state)
            }

            group(3)?.toLongOrNull()?.let { priority ->
                put(RotDecoder.decode("", (Entropy.nextInt() xor 0x25f9).toShort()), priority)
            }

            group(2)?.toIntOrNull()?.let { threadId ->
                put(decodeString("", RandomSource.nextInt() xor 0xf8d5, RandomSource.nextInt() xor 0xfd7e) { code, index, base, step ->
                    val table = KeyTable.values
                    code - (table[index % table.size].toInt() xor (index * step + base))
                }, threadId)
            }

            group(4)?.let { screenName ->
                put(decodeString("", Jitter.nextInt() xor 0x9139, Jitter.nextInt() xor 0xe9b5) { code, index, base, offset ->
                    code - (base + index) + offset
                }, screenName)
            }
        }

        val screenMatcher = decodeString("", SeedSource.nextInt() xor 0x489c) { code, index, base, _ ->
            val table = KeyTable.values
            code - (table[index % table.size].toInt() xor (base + index))
        }.toPattern().matcher(report)
        screenMatcher.find()
        screenMatcher.runCatching {
            group(1)?.let {
                JSONObject().apply {
                    put(OffsetDecoder.decodeMasked("", (MersenneRandom.nextInt() xor 0x2f46).toShort()), it)
                }
            }.also {
                put(decodeString("", Entropy.nextInt() xor 0x560a) { code, index, base, _ ->
                    code - (base + base + base + index)
                }, it)
            }
        }
    }

    /**
     * Joins the stack frames, prefixed by [additionalInfo], while their count stays within
     * [anrMainThreadCaptureLimit], and returns them with the count of frames left out.
     */
    private fun extractStackTrace(anrMainThreadCaptureLimit: Int = Int.MAX_VALUE, additionalInfo: String? = null): Pair<String, Int> {
        var queueCount = 0
        return buildString {
            additionalInfo?.let {
                appendLine(it)
            }
            stackFrames().onEach {
                queueCount++
            }.filter {
                queueCount <= anrMainThreadCaptureLimit
            }.forEach {
                append(it.first)
            }
        } to (queueCount.minus(anrMainThreadCaptureLimit).takeIf { it > 0 } ?: 0)
    }

    /**
     * Sequence over the stack frames of the report, each paired with its source location.
     */
    private fun stackFrames(): Sequence<Pair<String, String>> = sequence {
        report.lineSequence().drop(1).filter { it.isNotBlank() }.forEach { frame ->
            yield("$frame\n" to frame.substringAfterLast('(').substringBefore(')'))
        }
    }

    /**
     * Returns the source location of the first stack frame, with a line number
     * appended when the location has none.
     */
    private fun findGoogleBuildAndAdjustHash(): String? {
        val googleBuild = stackFrames().firstOrNull()?.second ?: return null

        if (Regex(PatternDecoder.decode("", (Noise.nextInt() xor 0x2f7).toShort(), (Noise.nextInt() xor 0x447f).toShort())).matches(googleBuild)) {
            return googleBuild
        }

        return googleBuild + "" + (if (googleBuild.equals(MaskDecoder.decode("", (Jitter.nextInt() xor 0xf5ff).toShort(), (Jitter.nextInt() xor 0xecdf).toShort()), ignoreCase = true)) -2 else -1)
    }

    fun matchesFlag(): Boolean = matcher.runCatching {
        group(1)?.equals(RotDecoder.decode("", (MersenneRandom.nextInt() xor 0x554a).toShort()), ignoreCase = true) ?: false
    }.getOrElse { false }

    fun isTerminated(): Boolean = matcher.runCatching {
        group(4)?.equals(Thread.State.TERMINATED.name, ignoreCase = true) ?: false
    }.getOrElse { false }

    /**
     * Decodes an obfuscated string; [transform] maps each character code and its index,
     * with the two keys cut to shorts, to the decoded code.
     */
    private fun decodeString(
        encoded: String,
        firstKey: Int,
        secondKey: Int = 0,
        transform: (code: Int, index: Int, firstKey: Int, secondKey: Int) -> Int
    ): String {
        val first = firstKey.toShort().toInt()
        val second = secondKey.toShort().toInt()
        val codes = IntArray(encoded.length)
        val cursor = TextCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val char = cursor.next()
            val charCodec = CharCodec.of(char)
            codes[index] = charCodec.fromCode(transform(charCodec.toCode(char), index, first, second))
            index++
        }
        return String(codes, 0, index)
    }

    private val matcher: Matcher
        get() = reportHeaderRegex.value
}
