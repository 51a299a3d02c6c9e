package com.instabug.bganr

import java.io.File

class FilePairMapper(private val sessionHandler: OldAnrSessionHandler) :
    (File) -> Pair<String, File?> {
    override fun invoke(sessionFile: File): Pair<String, File?> = sessionHandler.pairSessionWithTimestamp(sessionFile)
}
