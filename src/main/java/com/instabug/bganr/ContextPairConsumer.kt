package com.instabug.bganr

import android.content.Context
import kotlin.jvm.internal.Ref

/**
 * Passes each pair, together with the context and the current timestamp, to the session handler.
 */
internal class ContextPairConsumer(
    val sender: OldAnrSessionHandler,
    val context: Context,
    val timestamp: Ref.LongRef
) : (Pair<*, *>) -> Unit {
    override fun invoke(p1: Pair<*, *>) {
        sender.processSessionWithSpans(context, p1, timestamp.element)
    }
}
