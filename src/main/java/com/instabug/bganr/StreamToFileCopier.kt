package com.instabug.bganr

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

internal class StreamToFileCopier(private val outputFile: File) : (InputStream) -> Unit {
    override fun invoke(input: InputStream) {
        FileOutputStream(outputFile).use(input::copyTo)
    }
}
