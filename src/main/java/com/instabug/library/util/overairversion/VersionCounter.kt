package com.instabug.library.util.overairversion

import app.integrity.NameDecoder
import app.integrity.RandomSource
import com.instabug.library.internal.sharedpreferences.corePref

internal object VersionCounter {

    /**
     * The count of OverAir update.
     */
    var count: Int by corePref(
        NameDecoder.decodeName("", (RandomSource.nextInt() xor 0xFFFFB158.toInt()).toShort()),
        0
    )

    internal fun isValidVersion(version: String?): Boolean {
        return !version.isNullOrBlank()
    }
}
