package com.instabug.library.internal.filestore

/**
 * Runs store operations in a folder: one after the other ([continueWith], the last one's result is given),
 * or on the span(s) of a spans folder that a selector picks.
 */
class OperationScopeBuilder<D : Directory, R>(private val operation: DirectoryOperation<D, R>) {

    fun <R2> continueWith(next: DirectoryOperation<D, R2>): OperationScopeBuilder<D, R2> =
        OperationScopeBuilder(DirectoryOperation<D, R2> { directory ->
            operation(directory)
            next(directory)
        })

    fun buildAndExecute(directory: D): R = operation(directory)

    fun onSpan(selector: SpanSelector): SpanScope = SpanScope(selector)

    fun onMultiSpans(selector: MultiSpanSelector): MultiSpanScope = MultiSpanScope(selector)

    inner class SpanScope(private val selector: SpanSelector) {
        /** The operation's result on the picked span, or null with no spans folder or no such span. */
        @Suppress("UNCHECKED_CAST")
        fun execute(spans: SpansDirectory?): R? = spans?.let(selector::invoke)?.let { operation(it as D) }
    }

    inner class MultiSpanScope(private val selector: MultiSpanSelector) {
        /** The operation's results on the picked spans, or null with no spans folder. */
        @Suppress("UNCHECKED_CAST")
        fun execute(spans: SpansDirectory?): List<R>? = spans?.let(selector::invoke)?.map { operation(it as D) }
    }
}
