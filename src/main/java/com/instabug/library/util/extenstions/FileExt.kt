package com.instabug.library.util.extenstions

import com.instabug.library.internal.filestore.Directory
import java.io.File

/** The file as a store folder. */
fun File.toDirectory(): Directory? = runCatching { Directory(absolutePath) }.getOrNull()

/** The file, if it exists. */
fun <T : File> T.takeIfExists(): T? = takeIf { it.exists() }

/** Deletes the file or folder with all it holds; a failure is logged, not thrown. */
fun File.deleteRecursivelyDefensive(): Boolean =
    runCatching { deleteRecursively() }.onFailure { "Couldn't delete $path".logError() }.getOrDefault(false)

/** Makes the folder and its parents; a failure is logged, not thrown. */
fun File.mkdirsDefensive(): Boolean =
    runCatching { mkdirs() }.onFailure { "Couldn't create $path".logError() }.getOrDefault(false)
