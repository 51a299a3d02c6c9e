package com.instabug.library.internal.filestore

import java.io.File

/**
 * Picks a file in a folder. A selector made for one kind of folder is used where any folder is expected: the
 * operation that holds it runs on the folder it was made for.
 */
fun interface FileSelector<out D : Directory, out F : File?> {
    operator fun invoke(directory: @UnsafeVariance D): F
}

/** Picks the file changed last in the folder. */
class MostRecentFileSelector<D : Directory> : FileSelector<D, File?> {
    override fun invoke(directory: D): File? = directory.listFiles()?.maxByOrNull { it.lastModified() }
}
