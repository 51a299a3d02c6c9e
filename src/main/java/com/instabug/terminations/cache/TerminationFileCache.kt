package com.instabug.terminations.cache

import codec.CharCodec
import codec.CharCursor
import app.reflect.Entropy
import codec.KeyTable
import codec.SeedBank
import app.reflect.SeedKeys
import codec.SeedPool
import app.reflect.SeedSource
import codec.SeedStore
import codec.SeedVault
import codec.StringDecoder
import codec.SymbolDecoder
import codec.TextDecoder
import codec.TokenDecoder
import com.instabug.commons.snapshot.rename
import java.io.File

/**
 * Locates and renames the files kept in a fixed folder below a container folder.
 */
class TerminationFileCache {
    companion object {
        /**
         * Returns true if the file name ends with the cache entry suffix.
         */
        @JvmStatic
        fun isCacheEntry(file: File): Boolean {
            val name = file.name
            val key = (SeedSource.seed() xor 0x25b2).toShort().toInt()
            val step = (SeedSource.seed() xor 0xceb).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                codePoints[index] = codec.encode(codec.decode(ch) - ((index * step) xor key))
                index++
            }
            return name.endsWith(String(codePoints, 0, index))
        }

        @JvmStatic
        fun isMarkedEntry(file: File) =
            file.name.endsWith(
                TokenDecoder.decode(
                    "",
                    (SeedSource.seed() xor 0x2289).toShort(),
                    (SeedSource.seed() xor 0x63c0).toShort(),
                ),
            )

        @JvmStatic
        fun isFlaggedEntry(file: File): Boolean {
            val name = file.name
            val key = (SeedStore.seed() xor 0x3788).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                codePoints[index] = codec.encode(codec.decode(ch) - (key xor index))
                index++
            }
            return name.endsWith(String(codePoints, 0, index))
        }
    }

    fun resolveEntryFile(containerFolder: File, session: Long): File {
        val cacheDirectory = getCacheDirectory(containerFolder)
        val prefix = cacheDirectory.absolutePath + File.separator + session
        val key = (Entropy.seed() xor 0xffffec4e.toInt()).toShort().toInt()
        val offset = (Entropy.seed() xor 0xffff8e8a.toInt()).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            codePoints[index] = codec.encode(codec.decode(ch) - (key + index) + offset)
            index++
        }
        return File(prefix + String(codePoints, 0, index))
    }

    fun findMarkedEntry(containerFolder: File): File? {
        return getCacheDirectory(containerFolder)
            .takeIf { it.exists() }
            ?.listFiles { it -> isMarkedEntry(it) }
            ?.firstOrNull()
    }

    fun findCacheEntry(containerFolder: File): File? {
        return getCacheDirectory(containerFolder)
            .takeIf { it.exists() }
            ?.listFiles { it -> isCacheEntry(it) }
            ?.firstOrNull()
    }

    fun swapExtension(oldFile: File, oldExt: String) {
        val oldSession = oldFile.name.removeSuffix(oldExt)
        rename(
            oldFile,
            oldSession +
                TextDecoder.decode(
                    "",
                    (SeedKeys.seed() xor 0x1b03).toShort(),
                    (SeedKeys.seed() xor 0x4b1c).toShort(),
                ),
        )
    }

    fun appendToName(containerFolder: File, session: String) {
        val cacheDir = getCacheDirectory(containerFolder)
        val cache = this
        val file = cache.getSubdirectory(cacheDir).takeIf { it.exists() } ?: cache.getSiblingFile(cacheDir).takeIf { it.exists() }
        if (file != null) {
            val oldSession = file.name
            val id = session
            rename(file, oldSession + id)
        }
    }

    fun renameWithPrefix(
        oldFile: File,
        session: String,
        prefix: Long,
    ) {
        val prefixedName = prefix.toString() + session
        val key = (SeedPool.seed() xor 0x3a88).toShort().toInt()
        val step = (SeedPool.seed() xor 0xe81).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            codePoints[index] = codec.encode(((index * step) xor key) + codec.decode(ch))
            index++
        }
        rename(oldFile, prefixedName + String(codePoints, 0, index))
    }

    fun changeExtension(oldFile: File, oldExt: String) {
        val oldSession =
            oldFile.name.removeSuffix(
                oldExt + SymbolDecoder.decode("", (SeedBank.seed() xor 0xffffc5ad.toInt()).toShort()),
            )
        val key = (SeedStore.seed() xor 0x67b8).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            codePoints[index] = codec.encode(key + index + codec.decode(ch))
            index++
        }
        rename(oldFile, oldSession + String(codePoints, 0, index))
    }

    /**
     * Returns the file whose path is the sub-directory's path followed by a fixed suffix.
     */
    fun getSiblingFile(containerFolder: File): File {
        val absolutePath = getSubdirectory(containerFolder).absolutePath
        val key = (SeedStore.seed() xor 0x371a).toShort().toInt()
        val step = (SeedStore.seed() xor 0x34a0).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            val keys = KeyTable.KEYS
            codePoints[index] = codec.encode(codec.decode(ch) - (keys[index % keys.size].toInt() xor (index * step + key)))
            index++
        }
        return File(absolutePath + String(codePoints, 0, index))
    }

    /**
     * Returns a fixed child of the given folder.
     */
    fun getSubdirectory(containerFolder: File): File {
        val prefix = containerFolder.absolutePath + File.separator
        val key = (SeedKeys.seed() xor 0x579e).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            val keys = KeyTable.KEYS
            codePoints[index] = codec.encode(codec.decode(ch) - (keys[index % keys.size].toInt() xor (key + index)))
            index++
        }
        return File(prefix + String(codePoints, 0, index))
    }

    fun getCacheDirectory(containerFolder: File): File =
        File(
            containerFolder.absolutePath + File.separator +
                StringDecoder.decode("", (SeedBank.seed() xor 0xffffbdc1.toInt()).toShort()),
        )

    fun findFlaggedEntry(containerFolder: File) =
        getCacheDirectory(containerFolder)
            .takeIf { it.exists() }
            ?.listFiles { it -> isFlaggedEntry(it) }
            ?.firstOrNull()

    fun appendFixedSuffix(oldFile: File) {
        val oldName = oldFile.name
        val key = (SeedVault.seed() xor 0xffffb308.toInt()).toShort().toInt()
        val offset = (SeedVault.seed() xor 0xffff9475.toInt()).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            codePoints[index] = codec.encode(key + index + codec.decode(ch) - offset)
            index++
        }
        rename(
            oldFile,
            oldName + String(codePoints, 0, index),
        )
    }
}
