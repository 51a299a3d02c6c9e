package com.instabug.library.sessionreplay.monitoring

import com.instabug.library.internal.filestore.FileSelector

import java.io.File

internal class SessionFileSelector : FileSelector<SessionDirectory, File> {
    override fun invoke(directory: SessionDirectory) = directory.getSessionFile()
}
