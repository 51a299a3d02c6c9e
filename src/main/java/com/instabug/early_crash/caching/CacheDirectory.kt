package com.instabug.early_crash.caching

import android.content.Context
import com.instabug.library.internal.filestore.Directory
import com.instabug.library.internal.filestore.DirectoryFactory
import com.instabug.library.util.extenstions.toDirectory
import java.io.File
import app.integrity.CharDecoder
import app.integrity.RandomSource
import app.integrity.SaltSource
import app.integrity.StringCursor

class CacheDirectory(directory: Directory) : Directory(directory, run {
    val key = (RandomSource.next() xor 0xffffdfc8.toInt()).toShort()
    val offset = (RandomSource.next() xor 0xffffd492.toInt()).toShort()
    val codePoints = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val next = cursor.next()
        val decoder = CharDecoder.forChar(next)
        codePoints[index] = decoder.encode(decoder.decode(next) - (key + index) + offset)
        index++
    }
    String(codePoints, 0, index)
}) {

    fun getFile(fileName: String): File {
        val seed = (SaltSource.next() xor 0xffffa36b.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val next = cursor.next()
            val decoder = CharDecoder.forChar(next)
            codePoints[index] = decoder.encode(seed + seed + seed + index + decoder.decode(next))
            index++
        }
        return File(this, "$fileName${String(codePoints, 0, index)}")
    }

    class CacheDirectoryFactory(
        private val contextProvider: () -> Context?,
        private val directoryProvider: (Context) -> File?,
    ) : DirectoryFactory<CacheDirectory?> {

        override fun invoke(): CacheDirectory? =
            contextProvider()?.let { context ->
                directoryProvider(context)?.let {
                    val directory = it.toDirectory()
                    if (directory != null)
                        CacheDirectory(directory)
                    else null
                }
            }
    }

}
