package com.instabug.terminations.sync

import com.instabug.commons.logging.logVerbose
import com.instabug.crash.utils.deleteAttachment
import com.instabug.library.internal.storage.AttachmentsUtility
import com.instabug.library.model.Attachment
import com.instabug.library.networkv2.request.Request
import com.instabug.terminations.di.TerminationsLocator
import com.instabug.terminations.model.TerminationIncident
import kotlin.jvm.internal.Ref
import app.reflect.u3c2u41f
import app.reflect.u42du5d7

internal class TerminationUploadCallbacks(
    private val processedCount: Ref.IntRef,
    private val termination: TerminationIncident,
    private val uploader: TerminationSyncJob,
) : Request.Callbacks<Attachment?, Throwable> {
    override fun onSucceeded(attachment: Attachment?) {
        processedCount.element += 1
        attachment?.let { deleteAttachment(it, termination.timestamp.toString()) }

        if (processedCount.element < termination.attachments.size) return

        termination.version = 3
        TerminationsLocator.getTerminationsCache().saveTermination(termination)
        uploader.cleanupTermination(termination)
    }

    override fun onFailed(error: Throwable?) {
        logVerbose(
            u3c2u41f.Ꭴ("", (u42du5d7.י() xor 0xf00).toShort(), (u42du5d7.י() xor 0x3254).toShort())
        )
        AttachmentsUtility.encryptAttachments(termination.attachments)
    }
}
