package com.instabug.commons.caching

import java.io.File
import java.io.FileFilter
import app.reflect.GlyphDecoder
import app.reflect.Mapper2
import app.reflect.SeedRing
import app.reflect.SeedStore
import app.reflect.SeedTable
import app.reflect.TextCursor

class CacheFiles {
    fun getSubdirectory(dir: File): File {
        val name = run {
            val key1 = (SeedStore.seed() xor 0x71c2).toShort().toInt()
            val key2 = (SeedStore.seed() xor 0x2787).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = Mapper2.of(codePoint)
                codes[i] = mapper.fromValue(mapper.toValue(codePoint) - ((i * key2) xor key1))
                i++
            }
            String(codes, 0, i)
        }
        return File(
            dir.absolutePath + File.separator + name,
        )
    }

    fun getChildFile(dir: File, name: String): File {
        val subDir = getSubdirectory(dir)
        return File("" + subDir.absolutePath + File.separator + name)
    }

    fun getFileForId(dir: File, id: Long): File {
        val suffix = run {
            val key1 = (SeedTable.seed() xor 0x3f19).toShort().toInt()
            val key2 = (SeedTable.seed() xor 0x528c).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = TextCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val mapper = Mapper2.of(codePoint)
                codes[i] = mapper.fromValue(key1 + i + mapper.toValue(codePoint) + key2)
                i++
            }
            String(codes, 0, i)
        }
        return File(
            dir.absolutePath + File.separator + id + suffix,
        )
    }

    fun isCacheFile(f: File): Boolean {
        return f.name.endsWith(
            GlyphDecoder.decode(
                "",
                (SeedRing.seed() xor 0xffffc3b5.toInt()).toShort(),
                (SeedRing.seed() xor 0xffffa9bb.toInt()).toShort(),
            ),
        )
    }

    fun findFirstCacheFile(dir: File): File? {
        val listOfFiles = dir.listFiles(FileFilter { file -> isCacheFile(file) })
        var firstOrNull: File? = null
        if (listOfFiles != null) {
            firstOrNull = listOfFiles.firstOrNull()
        }
        return firstOrNull
    }
}
