package com.instabug.bganr

import kotlin.jvm.internal.Ref

/**
 * Incrementer that increases a counter reference.
 */
internal class CounterIncrementer(val counter: Ref.IntRef) : (Pair<*, *>) -> Unit {
    override fun invoke(p1: Pair<*, *>) {
        counter.element++
    }
}
