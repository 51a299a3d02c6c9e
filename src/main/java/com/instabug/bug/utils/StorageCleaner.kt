package com.instabug.bug.utils

import android.content.Context
import com.instabug.library.internal.storage.AttachmentManager
import com.instabug.library.internal.storage.DiskUtils
import com.instabug.library.util.FileUtils
import java.io.File
import kotlin.jvm.JvmStatic
import app.reflect.u16du41f
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bfu5d7
import app.reflect.u3c2u41f
import app.reflect.u42du5d7
import app.reflect.u44a

internal object StorageCleaner {

    @JvmStatic
    fun clearStaleFiles(context: Context?) {
        context?.apply {
            deleteAutoRecordings()
            deleteNewInternalDirectory()
            deleteFilesMatchingFirstPrefix()
            deleteFilesMatchingSecondPrefix()
        }
    }

    private fun Context.deleteAutoRecordings() {
        FileUtils.deleteDirectory(
            AttachmentManager.getAutoScreenRecordingVideosDirectory(this)
        )
    }

    private fun Context.deleteNewInternalDirectory() {
        FileUtils.deleteDirectory(
            AttachmentManager.getNewInternalDirectory(
                this,
                u16du41f.ǔ("", (u42du5d7.י() xor 0x73a4).toShort(), (u42du5d7.י() xor 0x2fb6).toShort())
            )
        )
    }

    private fun Context.deleteFilesMatchingFirstPrefix() {
        DiskUtils.getInstabugInternalDirectory(this)
            .listFiles { _: File?, filaName: String? ->
                filaName?.startsWith(run {
                    val first = (u1d4.亰() xor 0xffffe4cb.toInt()).toShort()
                    val second = (u1d4.亰() xor 0xffff8d6c.toInt()).toShort()
                    val codePoints = IntArray("".length)
                    val cursor = u44a("")
                    var index = 0
                    while (cursor.ҁ()) {
                        val codePoint = cursor.Щ()
                        val mapper = u3bdu5d7.___12(codePoint)
                        codePoints[index] = mapper.П(mapper.щ(codePoint) - ((index * second) xor first.toInt()))
                        index++
                    }
                    String(codePoints, 0, index)
                }) ?: false
            }
            ?.asSequence()
            ?.forEach { it.delete() }
    }

    private fun Context.deleteFilesMatchingSecondPrefix() {
        DiskUtils.getInstabugInternalDirectory(this)
            .listFiles { _: File?, filaName: String? ->
                filaName?.startsWith(
                    u3c2u41f.Ꭴ("", (u3bfu5d7.亰() xor 0x1905).toShort(), (u3bfu5d7.亰() xor 0xda5).toShort())
                ) ?: false
            }
            ?.asSequence()
            ?.forEach { it.delete() }
    }
}
