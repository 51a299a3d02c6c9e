package com.instabug.bganr

import java.io.File

class PairConsumer(private val sessionHandler: OldAnrSessionHandler) : (Pair<String, File?>) -> Unit {
    override fun invoke(session: Pair<String, File?>) {
        sessionHandler.renameSessionFile(session)
    }
}
