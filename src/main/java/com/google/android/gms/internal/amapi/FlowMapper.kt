package com.google.android.gms.internal.amapi

import app.integrity.LabelDecoder
import app.integrity.OffsetSource
import kotlinx.coroutines.flow.Flow

/**
 * Passes a [Flow] through [transformFlow] and wraps the transformed [Flow] together with
 * [collectAction] in a [MappedFlow].
 */
class FlowMapper<T, R>(
    private val context: ClientSettings2,
    private val collectAction: suspend (T) -> R,
) : (Flow<T>) -> MappedFlow<T, R> {
    override fun invoke(flow: Flow<T>): MappedFlow<T, R> {
        return MappedFlow(
            transformFlow(
                flow,
                LabelDecoder.decode("", (OffsetSource.value() xor 0xffff9fd5.toInt()).toShort()),
                context
            ),
            collectAction,
        )
    }
}
