package com.instabug.commons

import android.net.Uri
import com.instabug.library.model.Attachment

/** A report that carries attachments (files of a given type). */
interface AttachmentsHolder {
    var attachments: List<@JvmSuppressWildcards Attachment>

    /** Adds the file at [attachmentUri] (nothing when null); [isEncrypted] tells that the file is stored encrypted. */
    fun addAttachment(attachmentUri: Uri?, attachmentType: Attachment.Type, isEncrypted: Boolean = false)
}
