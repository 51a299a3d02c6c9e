package com.instabug.bganr

import java.io.File
import kotlin.jvm.internal.Ref

internal class ThresholdFilter(
    private val counter: Ref.IntRef,
    private val limit: Int
) : (Pair<File, Any?>) -> Boolean {
    override fun invoke(input: Pair<File, Any?>): Boolean {
        return counter.element <= limit
    }
}
