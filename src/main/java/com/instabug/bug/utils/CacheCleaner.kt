package com.instabug.bug.utils

import android.content.Context
import com.instabug.library.internal.storage.AttachmentManager
import com.instabug.library.internal.storage.DiskUtils
import com.instabug.library.util.FileUtils
import integrity.CharCodec
import app.integrity.KeySource
import integrity.MaskSource
import integrity.SeedSource
import app.integrity.StringCursor
import integrity.StringDecoder
import java.io.File

object CacheCleaner {
    private fun deleteScreenRecordings(context: Context) {
        val directory =  AttachmentManager.getAutoScreenRecordingVideosDirectory(context)
        FileUtils.deleteDirectory(directory)

    }

    private fun matchesCacheFilter(dir: File?, name: String?): Boolean {
        var matches = false
        if (name != null) {
            // Decode the obfuscated file name prefix
            val key = (KeySource.key() xor 0x77fc).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[index] = codec.fromValue(key + key + index + codec.toValue(codePoint))
                index++
            }
            matches = name.startsWith(String(codes, 0, index))
        }
        return matches
    }

    private fun deleteCachedFiles(context: Context) {
        val internalDirectory: File = DiskUtils.getInstabugInternalDirectory(context)
        val files: Array<File>? = internalDirectory.listFiles { dir: File?, name: String? ->
            matchesCacheFilter(
                dir,
                name
            )
        }
        if (files != null) {
            for (file: File in files) {
                file.delete()
            }
        }
    }

    private fun matchesOtherFilter(dir: File?, name: String?): Boolean {
        return name?.startsWith(StringDecoder.decode("", (SeedSource.key() xor 0x4024).toShort())) == true
    }

    @JvmStatic
    fun clearAll(context: Context?) {
        if (context != null) {
            deleteScreenRecordings(context)
            deleteInternalAttachments(context)
            deleteCachedFiles(context)
            deleteFilteredFiles(context)
        }
    }

    /**
     * Delete internal attachment directory
     */
    private fun deleteInternalAttachments(context: Context) {
        // Decode the obfuscated directory name
        val key = (MaskSource.key() xor 0xfffff006.toInt()).toShort()
        val offset = (MaskSource.key() xor 0xffff854b.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[index] = codec.fromValue(key + index + codec.toValue(codePoint) - offset)
            index++
        }
        val internalAttachmentDir = AttachmentManager.getNewInternalDirectory(
            context,
            String(codes, 0, index)
        )
        FileUtils.deleteDirectory(internalAttachmentDir)
    }

    private fun deleteFilteredFiles(context: Context) {
        val internalDirectory: File = DiskUtils.getInstabugInternalDirectory(context)
        val files: Array<File>? = internalDirectory.listFiles { dir: File?, name: String? ->
            matchesOtherFilter(
                dir,
                name
            )
        }
        if (files != null) {
            for (file: File in files) {
                file.delete()
            }
        }
    }
}
