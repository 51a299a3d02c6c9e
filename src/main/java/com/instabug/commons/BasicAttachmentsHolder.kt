package com.instabug.commons

import android.net.Uri
import com.instabug.library.model.Attachment

/** Keeps a report's attachments in memory, in the order they were added. */
class BasicAttachmentsHolder : AttachmentsHolder {

    private val items = mutableListOf<Attachment>()

    override var attachments: List<@JvmSuppressWildcards Attachment>
        @Synchronized get() = items.toList()
        @Synchronized set(value) {
            items.clear()
            items.addAll(value)
        }

    @Synchronized
    override fun addAttachment(attachmentUri: Uri?, attachmentType: Attachment.Type, isEncrypted: Boolean) {
        if (attachmentUri == null) return
        items += Attachment().apply {
            name = attachmentUri.lastPathSegment
            localPath = attachmentUri.path
            type = attachmentType
            setEncrypted(isEncrypted)
        }
    }
}
