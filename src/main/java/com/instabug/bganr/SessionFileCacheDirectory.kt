package com.instabug.bganr

import app.integrity.CharDecoder
import app.integrity.KeySource
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.RegisterBank
import app.integrity.SeededRandom
import app.integrity.StringCursor
import app.integrity.TextDecoder
import com.instabug.commons.caching.FileCacheDirectory
import com.instabug.commons.caching.SessionCacheDirectory
import java.io.File
import java.io.FileFilter
import java.io.IOException

internal class SessionFileCacheDirectory(
    private val sessionCacheDirectory: SessionCacheDirectory,
) : FileCacheDirectory {
    override fun getFileDirectory(): File? {
        return sessionCacheDirectory.currentSessionDirectory?.let { buildSessionPath(it) }
    }

    companion object {

        @Throws(IOException::class)
        fun getOrCreateSessionFile(sessionDir: File): File {
            val sessionFile = buildSessionPath(sessionDir)
            if (sessionFile.exists() == false) {
                sessionFile.mkdirs()
            }

            val mask = (RegisterBank.key() xor 0x44a).toShort()
            val step = (RegisterBank.key() xor 0x45b8).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val decoder = CharDecoder.of(code)
                codes[length] = decoder.fromValue(decoder.toValue(code) - ((length * step) xor mask.toInt()))
                length++
            }
            val buffer = sessionFile.absolutePath + File.separator + String(codes, 0, length)
            val targetFilePath = buffer
            val targetFile = File(targetFilePath)
            if (targetFile.exists() == false) {
                targetFile.createNewFile()
            }
            return targetFile
        }

        private fun buildSessionPath(sessionDir: File): File {
            return File(
                sessionDir.absolutePath + File.separator +
                    TextDecoder.decodeText("", (KeySource.key() xor 0x7000).toShort())
            )
        }

        fun findSessionDirectory(file: File): File? {
            return file.listFiles(FileFilter { file -> isSessionDirectory(file) })?.firstOrNull()
        }

        fun findPrimaryFile(file: File): File? {
            val files = findSessionDirectory(file)?.listFiles { file ->
                isPrimaryFile(file)
            }
            return files?.firstOrNull()
        }

        fun findSecondaryFile(file: File): File? {
            return findSessionDirectory(file)?.listFiles { file ->
                isSecondaryFile(file)
            }?.firstOrNull()
        }

        private fun isPrimaryFile(dir: File): Boolean {
            val key = (SeededRandom.key() xor 0xffffd0fe.toInt()).toShort()
            val shift = (SeededRandom.key() xor 0xffffebec.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val decoder = CharDecoder.of(code)
                codes[length] = decoder.fromValue(decoder.toValue(code) - (key + length) + shift)
                length++
            }
            return dir.name == String(codes, 0, length)
        }

        private fun isSecondaryFile(dir: File): Boolean {
            val key = (RandomSource2.key() xor 0xffffdcf2.toInt()).toShort()
            val shift = (RandomSource2.key() xor 0xffffe1fe.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val code = cursor.nextChar()
                val decoder = CharDecoder.of(code)
                codes[length] = decoder.fromValue(decoder.toValue(code) - (key + length) - shift)
                length++
            }
            return dir.name == String(codes, 0, length)
        }

        private fun isSessionDirectory(dir: File): Boolean {
            if (dir.isDirectory) {
                val key = (RandomSource3.key() xor 0xffffc997.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val decoder = CharDecoder.of(code)
                    codes[length] = decoder.fromValue(decoder.toValue(code) - (key + key + key + length))
                    length++
                }
                if (dir.name == String(codes, 0, length)) {
                    return true
                }
            }
            return false
        }
    }
}
