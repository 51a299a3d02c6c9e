package com.instabug.bganr

import kotlin.jvm.internal.Ref

/**
 * Setter that updates a timestamp reference from a pair.
 */
internal class TimestampSetter(val timestamp: Ref.LongRef) : (Pair<*, Long?>) -> Unit {
    override fun invoke(p1: Pair<*, Long?>) {
        timestamp.element = p1.second ?: throw IllegalArgumentException("")
    }
}
