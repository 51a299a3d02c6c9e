package com.instabug.terminations.sync

import com.instabug.library.model.Attachment

internal class AttachmentUploadableCheck(
    private val receiver: TerminationSyncJob,
) : (Attachment) -> Boolean {
    override fun invoke(attachment: Attachment): Boolean =
        receiver.decryptAttachment(attachment)
}
