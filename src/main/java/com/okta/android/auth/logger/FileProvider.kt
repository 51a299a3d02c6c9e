package com.okta.android.auth.logger

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.zip.ZipOutputStream

object FileProvider {
    fun createFile(directory: File, fileName: String): File {
        return File(directory, fileName)
    }

    @Throws(FileNotFoundException::class)
    fun createZipOutputStream(zipFile: File): ZipOutputStream {
        return ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile)))
    }
}
