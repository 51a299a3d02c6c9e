package com.instabug.library.internal.filestore

/** Makes a store folder (null when it can't be had yet, e.g. with no context). */
fun interface DirectoryFactory<out T> {
    operator fun invoke(): T
}

/** Makes the spans folder, pointed at the span that is current. */
interface SpansDirectoryFactory : DirectoryFactory<SpansDirectory?> {
    fun setCurrentSpanId(spanId: String?)
}
