package com.instabug.library.internal.filestore

import java.io.File

/** A folder of the SDK's file store. */
open class Directory : File {
    constructor(parent: File, name: String) : super(parent, name)
    constructor(path: String) : super(path)
}
