package com.instabug.library.sessionreplay.di

import android.content.Context
import com.instabug.library.internal.storage.DiskUtils
import java.io.File

internal object InternalDirectoryProvider: (Context) -> File {
    override fun invoke(applicationContext: Context): File {
        return getInstabugInternalDirectory(applicationContext)
    }

    private fun getInstabugInternalDirectory(applicationContext: Context): File {
        return DiskUtils.getInstabugInternalDirectory(applicationContext);
    }

}
