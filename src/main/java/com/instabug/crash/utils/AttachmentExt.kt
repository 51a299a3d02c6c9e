package com.instabug.crash.utils

import com.instabug.library.internal.storage.cache.AttachmentsDbHelper
import com.instabug.library.model.Attachment
import java.io.File

/**
 * Deletes a crash incident's attachment: its local file and its stored record (by its id, or else by the
 * incident it belongs to and its name).
 */
fun Attachment.deleteAttachment(incidentId: String?) {
    localPath?.let { File(it).delete() }
    if (id != -1L) {
        AttachmentsDbHelper.delete(id)
    } else if (name != null && incidentId != null) {
        AttachmentsDbHelper.delete(incidentId, name)
    }
}
