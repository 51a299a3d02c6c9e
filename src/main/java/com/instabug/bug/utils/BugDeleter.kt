package com.instabug.bug.utils

import android.content.Context
import com.instabug.bug.di.BugDependencies
import com.instabug.bug.model.Bug
import com.instabug.bug.testingreport.TestingReportEventPublisher
import com.instabug.library.Instabug
import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.storage.DiskUtils
import com.instabug.library.internal.storage.cache.AttachmentsDbHelper
import com.instabug.library.internal.storage.operation.DeleteUriDiskOperation
import com.instabug.library.internal.storage.operation.DiskOperationCallback
import com.instabug.library.model.Attachment
import com.instabug.library.util.InstabugSDKLogger
import integrity.CharCodec
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.MaskSource
import integrity.MixSource
import integrity.NonceSource
import integrity.OffsetSource
import integrity.SaltSource
import integrity.SeedSource
import integrity.ShiftSource
import integrity.SplitKeyDecoder
import app.integrity.StringCursor
import integrity.StringDecoder
import integrity.TagDecoder
import integrity.TextDecoder
import java.io.File

object BugDeleter {

    /**
     * Deletes the bug's stored file and removes it from the bug cache.
     *
     * @param bug The original bug
     */
    @JvmStatic
    fun deleteBug(bug: Bug) {
        removeBug(bug)
    }

    /**
     * Deletes a `Bug` with its recorded local Attachments.
     *
     * @param bug     reference to the `Bug` that needs to be deleted.
     * @param context used to delete the Bug from disk.
     */
    @JvmStatic
    fun deleteBugWithFiles(bug: Bug, context: Context) {
        try {
            deleteBugFromDisk(deleteLocalAttachments(bug), context)

        } catch (e: Exception) {
            InstabugCore.reportError(
                e,
                TextDecoder.decode("", (ShiftSource.key() xor 0xffffcdda.toInt()).toShort()) + bug.id
            )
        }
    }

    /**
     * Delete and attachment and its records
     *
     * @param attachment    Attachment object
     * @param oldTicketKey  old ticket key
     */
    @JvmStatic
    fun deleteAttachment(attachment: Attachment, oldTicketKey: String?) {
        val filePath = attachment.localPath
        // delete the local file
        if (filePath != null) {
            val file = File(filePath)
            val result = file.delete()
            logResult(result)
        }
        deleteAttachmentRecord(attachment, oldTicketKey)
    }

    @JvmStatic
    fun logResult(result: Boolean) {
        if (result) {
            // Decode the obfuscated log tag
            val key = (OffsetSource.key() xor 0xffffd5be.toInt()).toShort()
            val step = (OffsetSource.key() xor 0xffffa6fe.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[index] = codec.fromValue(((index * step) xor key.toInt()) + codec.toValue(codePoint))
                index++
            }
            InstabugSDKLogger.v(
                String(codes, 0, index),
                SplitKeyDecoder.decode(
                    "",
                    (SeedSource.key() xor 0x4148).toShort(),
                    (SeedSource.key() xor 0x7030).toShort()
                )
            )
        }
    }

    @JvmStatic
    fun removeBug(bug: Bug) {
        val id = bug.id
        if (id != null) {
            deleteBugFile(bug)
            BugDependencies.getBugCache().remove(id)
        }
    }

    /**
     * @param bug     The `Bug` object
     * @param context The Context
     */
    @JvmStatic
    fun deleteBugFromDisk(bug: Bug, context: Context) {
        val state = bug.state
        if (state != null && state.uri != null) {
            deleteBugUri(bug, context)
        } else {
            val tag = TagDecoder.decode("", (KeySource.key() xor 0x3a5c).toShort())
            // Decode the obfuscated log message
            val key = (KeySource.key() xor 0x77df).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (key.toInt() xor index))
                index++
            }
            InstabugSDKLogger.i(tag, String(codes, 0, index))
            removeBug(bug)
            TestingReportEventPublisher.instance.post(1)
        }
    }

    /**
     * Delete an attachment's record from the DB
     *
     * @param attachment Attachment Object
     * @param oldTicketKey   old ticket key
     */
    @JvmStatic
    fun deleteAttachmentRecord(attachment: Attachment, oldTicketKey: String?) {
        if (attachment.id != -1L) {
            AttachmentsDbHelper.delete(attachment.id)
        } else if (attachment.name != null && oldTicketKey != null) {
            attachment.name?.let { AttachmentsDbHelper.delete(it, oldTicketKey) }
        }
    }

    /**
     * Delete Bug's local attachment.
     *
     * @param bug The `Bug` which contains the details of the deleted attachment
     * @return The same `Bug` object.
     */
    @JvmStatic
    fun deleteLocalAttachments(bug: Bug): Bug {
        bug.attachments?.filter { it.localPath != null }
            ?.forEach { deleteAttachment(it, bug.id) }
        return bug
    }

    /**
     * Delete local bug files and record.
     *
     * @param bug reference of local  Bug
     */
    @JvmStatic
    fun deleteBugUri(bug: Bug, context: Context) {
        val message = StringDecoder.decode("", (MixSource.key() xor 0x287a).toShort()) + bug.id
        // Decode the obfuscated log tag
        val key = (SaltSource.key() xor 0x7d71).toShort()
        val offset = (SaltSource.key() xor 0x373f).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[index] = codec.fromValue(key + index + codec.toValue(codePoint) - offset)
            index++
        }
        InstabugSDKLogger.v(String(codes, 0, index), message)
        DiskUtils.with(context).deleteOperation(DeleteUriDiskOperation(bug.state!!.uri))
            .executeAsync(object : DiskOperationCallback<Boolean> {
                override fun onSuccess(success: Boolean?) {
                    deleteBug(bug)
                    TestingReportEventPublisher.instance.post(1)
                }

                override fun onFailure(throwable: Throwable) {
                    // Decode the obfuscated failure message
                    val failureKey = (MaskSource.key() xor 0xffffc9fc.toInt()).toShort()
                    val failureCodes = IntArray("".length)
                    val failureCursor = StringCursor("")
                    var failureIndex = 0
                    while (failureCursor.hasNext()) {
                        val codePoint = failureCursor.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        failureCodes[failureIndex] = codec.fromValue(
                            (KeyTable.KEY[failureIndex % KeyTable.KEY.size] xor (failureKey + failureKey + failureIndex)) + value
                        )
                        failureIndex++
                    }
                    val failureMessage = String(failureCodes, 0, failureIndex) + throwable.message
                    InstabugSDKLogger.e(
                        KeyTable.decode("", (NonceSource.key() xor 0xffffbdbb.toInt()).toShort()),
                        failureMessage, throwable
                    )
                    TestingReportEventPublisher.instance.post(1)
                }
            })
    }

    /**
     * Deletes the bug's file from the application's internal storage.
     */
    @JvmStatic
    fun deleteBugFile(bug: Bug) {
        val bugFilePath: String? = StorageUtils.getInternalFilePath(
            Instabug.getApplicationContext(),
            bug.id
        )
        if (bugFilePath != null) {
            val bugFile = File(bugFilePath)
            bugFile.delete()
        }
    }
}
