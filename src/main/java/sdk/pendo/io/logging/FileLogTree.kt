package sdk.pendo.io.logging

import android.util.Log
import androidx.annotation.VisibleForTesting
import java.io.File
import sdk.pendo.io.filecache.AsyncFileWriter
import sdk.pendo.io.filecache.FileCacheManager
import app.reflect.CryptoHelper
import codec.KeyTable
import app.reflect.Mapper2
import app.reflect.MersenneRandom
import codec.NoiseSource
import codec.RandomSource
import codec.SaltSource
import app.reflect.SeedKeys
import codec.StringCipher
import app.reflect.TextCursor
import codec.TextDecoder

class FileLogTree(
    fileName: String,
    fileLocation: File,
    openMode: FileCacheManager.OpenMode
) : PendoLogger.Tree() {

    private val delegate: AsyncFileWriter? =
        FileCacheManager.getInstance().openFile(fileName, fileLocation, openMode)

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    override fun createStackElementTag(element: StackTraceElement): String {
        var tag = element.className
        val methodName = element.methodName
        val lineNumber = element.lineNumber
        val m = PendoLogger.ANONYMOUS_CLASS.matcher(tag)
        if (m.find()) {
            tag = m.replaceAll("")
        }
        tag = tag.substring(tag.lastIndexOf('.') + 1)

        // Decode the obfuscated text placed before the tag.
        val prefixKey = (MersenneRandom.seed() xor 0x6454).toShort().toInt()
        val prefixStep = (MersenneRandom.seed() xor 0x60ec).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixCursor = TextCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val ch = prefixCursor.next()
            val mapper = Mapper2.of(ch)
            prefixCodes[prefixLength] = mapper.charOf(prefixKey + prefixLength + mapper.codeOf(ch) + prefixStep)
            prefixLength++
        }
        val prefix = String(prefixCodes, 0, prefixLength)

        // Decode the obfuscated text placed before the line number.
        val separatorKey = (NoiseSource.seed() xor 0xffffeffe.toInt()).toShort().toInt()
        val separatorCodes = IntArray("".length)
        val separatorCursor = TextCursor("")
        var separatorLength = 0
        while (separatorCursor.hasNext()) {
            val ch = separatorCursor.next()
            val mapper = Mapper2.of(ch)
            separatorCodes[separatorLength] = mapper.charOf(mapper.codeOf(ch) - (separatorKey + separatorLength))
            separatorLength++
        }
        val separator = String(separatorCodes, 0, separatorLength)

        return "$prefix$tag:$methodName$separator$lineNumber:"
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val suffix = CryptoHelper.decode("", (SeedKeys.seed() xor 0xf65).toShort())

        // Decode the obfuscated text placed after the message.
        val afterMessageKey = (SeedKeys.seed() xor 0x6e3e).toShort().toInt()
        val afterMessageStep = (SeedKeys.seed() xor 0xb08).toShort().toInt()
        val afterMessageCodes = IntArray("".length)
        val afterMessageCursor = TextCursor("")
        var afterMessageLength = 0
        while (afterMessageCursor.hasNext()) {
            val ch = afterMessageCursor.next()
            val mapper = Mapper2.of(ch)
            val code = mapper.codeOf(ch)
            val keys = KeyTable.keys
            afterMessageCodes[afterMessageLength] = mapper.charOf(
                code - (keys[afterMessageLength % keys.size].toInt() xor
                        (afterMessageLength * afterMessageStep + afterMessageKey))
            )
            afterMessageLength++
        }
        val afterMessage = String(afterMessageCodes, 0, afterMessageLength)

        // Decode the obfuscated text placed after the tag.
        val afterTagKey = (RandomSource.seed() xor 0xffffc903.toInt()).toShort().toInt()
        val afterTagStep = (RandomSource.seed() xor 0xfffffd58.toInt()).toShort().toInt()
        val afterTagCodes = IntArray("".length)
        val afterTagCursor = TextCursor("")
        var afterTagLength = 0
        while (afterTagCursor.hasNext()) {
            val ch = afterTagCursor.next()
            val mapper = Mapper2.of(ch)
            afterTagCodes[afterTagLength] = mapper.charOf(mapper.codeOf(ch) - (afterTagKey + afterTagLength) + afterTagStep)
            afterTagLength++
        }
        val afterTag = String(afterTagCodes, 0, afterTagLength)

        val longErrorLog: String =
            if (priority == Log.ASSERT) StringCipher.decode("", (SaltSource.seed() xor 0xffff9552.toInt()).toShort()) +
                    tag + afterTag + message + afterMessage + (t?.stackTrace ?: null) + suffix
            else {
                // Decode the obfuscated text placed before the priority.
                val levelKey = (MersenneRandom.seed() xor 0x3727).toShort().toInt()
                val levelCodes = IntArray("".length)
                val levelCursor = TextCursor("")
                var levelLength = 0
                while (levelCursor.hasNext()) {
                    val ch = levelCursor.next()
                    val mapper = Mapper2.of(ch)
                    val code = mapper.codeOf(ch)
                    val keys = KeyTable.keys
                    levelCodes[levelLength] = mapper.charOf(
                        (keys[levelLength % keys.size].toInt() xor (levelKey + levelKey + levelLength)) + code
                    )
                    levelLength++
                }
                String(levelCodes, 0, levelLength) + priority +
                        TextDecoder.decode("", (NoiseSource.seed() xor 0xffff8c59.toInt()).toShort()) +
                        tag + afterTag + message + afterMessage + (t?.stackTrace ?: null) + suffix
            }

        writeLine(longErrorLog)
    }

    @VisibleForTesting
    fun writeLine(text: String) {
        delegate?.writeAsync(text)
    }
}
