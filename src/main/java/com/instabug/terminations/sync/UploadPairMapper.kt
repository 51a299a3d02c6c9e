package com.instabug.terminations.sync

import com.instabug.library.model.Attachment
import com.instabug.library.networkv2.request.Request
import com.instabug.terminations.model.TerminationIncident

internal class UploadPairMapper(
    private val uploader: TerminationSyncJob,
    private val termination: TerminationIncident,
) : (Attachment) -> Pair<Attachment, Request?> {
    override fun invoke(attachment: Attachment): Pair<Attachment, Request?> =
        Pair(attachment, uploader.buildAttachmentRequest(termination, attachment))
}
