package com.instabug.library.logging.disklogs

import android.text.format.DateUtils
import com.instabug.library.internal.resolver.LoggingSettingsHolder
import com.instabug.library.util.FileUtils
import com.instabug.library.util.TimeUtils
import java.io.File
import java.io.IOException
import app.integrity.u13a0
import app.integrity.u44f
import app.integrity.u4eb0u44a
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

internal object DiskLogFiles {
    @JvmStatic
    @Throws(IOException::class)
    fun createLogFile(dir: File?): File? {
        if (dir == null) {
            return null
        }

        val key = (u909u5d7.ח() xor 0x2f0a).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44f("")
        var index = 0
        while (cursor.亲()) {
            val codePoint = cursor.___21()
            val decoder = u13a0.ח(codePoint)
            val shift = decoder.___18(codePoint)
            codePoints[index] = decoder.п((ue14u44a.ח[index % ue14u44a.ח.size].toInt() xor (key + key + index)) + shift)
            index++
        }

        val path = dir.absolutePath + '/' + TimeUtils.currentTimeMillis() + String(codePoints, 0, index)

        val file = File(path)

        return when {
            file.exists() -> file
            file.createNewFile() -> file
            else -> null
        }
    }

    @JvmStatic
    fun deleteOldestFile(dir: File?) {
        val files = dir?.listFiles() ?: return

        if (files.isEmpty()) {
            return
        }
        val fileList = files.toMutableList()

        FileUtils.sortByLastModifiedAsc(fileList)
        fileList[0].delete()
    }

    @JvmStatic
    fun isExceedingMaxSize(file: File?): Boolean {
        file ?: return false
        val state = LoggingSettingsHolder.getInstance().settings
        val maxSize = state?.maxSize() ?: 20000L
        return FileUtils.getSize(file) >= maxSize
    }

    /**
     * Checks if the file exceeds the configured size limit
     */
    @JvmStatic
    fun isExceedingSizeLimit(dir: File): Boolean {
        val state = LoggingSettingsHolder.getInstance().settings
        val currentSize = FileUtils.getSize(dir)
        val sizeLimit = state?.sizeLimit() ?: 5000L

        return currentSize >= sizeLimit
    }

    @JvmStatic
    fun getTimestamp(file: File?): Long {
        if (file == null) {
            return -1
        }

        return try {
            var fileName = file.name

            val marker = u90a_.Ꭱ("", (u909u5d7.ח() xor 0x3f69).toShort(), (u909u5d7.ח() xor 0x38cc).toShort())
            if (fileName.contains(marker)) {
                val key = (u4eb0u44a.ח() xor 0x2192).toShort()
                val codePoints = IntArray("".length)
                val cursor = u44f("")
                var index = 0
                while (cursor.亲()) {
                    val codePoint = cursor.___21()
                    val decoder = u13a0.ח(codePoint)
                    codePoints[index] = decoder.п(key + key + key + index + decoder.___18(codePoint))
                    index++
                }
                fileName = fileName.replace(
                    String(codePoints, 0, index),
                    "",
                    false
                )
            }

            fileName.toLong()
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Gets the latest log file if it was created today, otherwise creates a new one
     * @return The log file, or null if [dir] is null or a new file couldn't be created
     * @param dir The instabug logging directory
     */
    @Throws(IOException::class)
    @JvmStatic
    fun getLatestLogFile(dir: File?): File? {
        dir ?: return null

        val files = dir.listFiles()
        if (files.isNullOrEmpty()) {
            return createLogFile(dir) // create new file
        }
        val fileList = files.toMutableList()

        FileUtils.sortByLastModifiedAsc(fileList)
        val lastFile = fileList.last()

        return if (isFromToday(lastFile)) {
            lastFile
        } else {
            createLogFile(dir)
        }
    }

    @JvmStatic
    fun isFromToday(file: File?): Boolean {
        file ?: return false
        return DateUtils.isToday(getTimestamp(file))
    }
}
