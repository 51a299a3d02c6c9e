package com.instabug.library.internal.servicelocator

import android.content.Context
import com.instabug.library.internal.storage.AttachmentManager
import java.io.File

object AttachmentDirectoryProvider : (Context?) -> File? {
    override fun invoke(context: Context?): File? {
        return AttachmentManager.getAttachmentInternalDirectory(context)
    }
}
