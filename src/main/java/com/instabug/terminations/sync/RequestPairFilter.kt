package com.instabug.terminations.sync

import com.instabug.library.model.Attachment
import com.instabug.library.networkv2.request.Request

internal object RequestPairFilter : (Pair<Attachment, Request?>) -> Boolean {
    override fun invoke(pair: Pair<Attachment, Request?>): Boolean = pair.second != null
}
