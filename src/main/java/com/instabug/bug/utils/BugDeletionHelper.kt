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
import com.instabug.library.model.Attachment
import com.instabug.library.util.InstabugSDKLogger
import java.io.File
import app.reflect.___7
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u42du5d7
import app.reflect.u44a
import app.reflect.u44du41f
import app.reflect.u5d8u41f
import app.reflect.u5d9u5d7
import app.reflect.u90au41f
import app.reflect.ue16

internal object BugDeletionHelper {

    /**
     * Deletes the bug file and removes the bug from the cache
     *
     * @param bug the Bug model to delete
     *
     * @see Bug
     */
    @JvmStatic
    fun deleteBug(bug: Bug) {
        removeBug(bug)
    }

    @JvmStatic
    fun removeBugFromDisk(bug: Bug, context: Context) {
        try {
            removeLocalAttachments(bug).deleteBugWithUri(context)
        } catch (e: Exception) {
            InstabugCore.reportError(
                e,
                u90au41f.___16("", (ue16.亱() xor 0xffffb946.toInt()).toShort()) + bug.id
            )
        }
    }

    /**
     * Deletes the bug directly from cache and the disk
     */
    @JvmStatic
    fun removeBug(bug: Bug) {
        bug.id?.let {
            bug.deleteBugFile()
            BugDependencies.getBugCache().remove(it)
        }
    }

    @JvmStatic
    fun Bug.deleteBugWithUri(context: Context) {
        // if the bug state has no uri
        state?.uri?.let {
            deleteUriFromDisk(context)
        } ?: run {
            InstabugSDKLogger.i(
                u5d8u41f.___18("", (u3bf.ρ() xor 0xffffa560.toInt()).toShort()),
                run {
                    val key = (u3bf.ρ() xor 0xffff855b.toInt()).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44a("")
                    var index = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val mapper = u3bdu5d7.___12(codePoint)
                        codePoints[index] = mapper.П(key + index + mapper.щ(codePoint))
                        index++
                    }
                    String(codePoints, 0, index)
                }
            )
            removeBug(this)
            TestingReportEventPublisher.instance.post(1)
        }
    }

    @JvmStatic
    fun removeLocalAttachments(bug: Bug): Bug {
        bug.attachments?.filter { it.localPath != null }?.forEach {
            deleteAttachment(it, bug.id)
        }
        return bug
    }

    @JvmStatic
    fun deleteAttachment(attachment: Attachment, bugId: String?) {
        attachment.localPath?.let { path ->
            val isDeleted = File(path).delete()
            logDeleteResult(isDeleted)
        }

        deleteAttachmentRecord(attachment, bugId)
    }

    @JvmStatic
    fun deleteAttachmentRecord(attachment: Attachment, bugId: String?) {
        if (attachment.id != -1L) {
            AttachmentsDbHelper.delete(attachment.id)
        } else if (attachment.name != null && bugId != null) {
            AttachmentsDbHelper.delete(attachment.name, bugId)
        }
    }

    @JvmStatic
    fun logDeleteResult(isDeleted: Boolean) {
        if (isDeleted) {
            InstabugSDKLogger.v(
                run {
                    val first = (u3bf.ρ() xor 0xffff9c78.toInt()).toShort()
                    val second = (u3bf.ρ() xor 0xffffa2c3.toInt()).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44a("")
                    var index = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val mapper = u3bdu5d7.___12(codePoint)
                        codePoints[index] = mapper.П(mapper.щ(codePoint) - (first + index) + second)
                        index++
                    }
                    String(codePoints, 0, index)
                },
                run {
                    val key = (u5d9u5d7.___23() xor 0x1bcd).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44a("")
                    var index = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val mapper = u3bdu5d7.___12(codePoint)
                        val value = mapper.щ(codePoint)
                        val table = ___7.Ҁ
                        codePoints[index] = mapper.П(value - (table[index % table.size].toInt() xor (key + index)))
                        index++
                    }
                    String(codePoints, 0, index)
                }
            )
        }
    }

    @JvmStatic
    fun Bug.deleteUriFromDisk(context: Context) {
        val logMsg = run {
            val first = (u1d4.亰() xor 0xffffc0b5.toInt()).toShort()
            val second = (u1d4.亰() xor 0xffff817b.toInt()).toShort()
            val codePoints = IntArray("".length)
            val cursor = u44a("")
            var index = 0
            while (cursor.ҁ()) {
                val codePoint = cursor.Щ()
                val mapper = u3bdu5d7.___12(codePoint)
                val value = mapper.щ(codePoint)
                val table = ___7.Ҁ
                codePoints[index] = mapper.П((table[index % table.size].toInt() xor (first + first + index * second)) + value)
                index++
            }
            String(codePoints, 0, index)
        } + id
        InstabugSDKLogger.v(u44du41f.П("", (u42du5d7.י() xor 0x7211).toShort()), logMsg)
        DiskUtils.with(context).deleteOperation(DeleteUriDiskOperation(state!!.uri))
            .executeAsync(BugDeleteCallback(this))
    }

    @JvmStatic
    fun Bug.deleteBugFile() {
        val path = InstabugFileUtils.getInstabugFilePath(
            Instabug.getApplicationContext(),
            id
        )
        if (path != null) File(path).delete()
    }
}
