package com.instabug.library.internal.filestore

import java.io.File

/** A folder that holds one sub-folder (span) per run of a feature, such as one per session. */
abstract class SpansDirectory(parent: File, name: String) : Directory(parent, name) {

    /** The spans other than the current one. */
    abstract fun listSessionDirectories(): List<Directory>

    /** The current span, if one runs. */
    abstract fun getCurrentSession(): Directory?
}
