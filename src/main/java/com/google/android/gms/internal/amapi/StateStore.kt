package com.google.android.gms.internal.amapi

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object StateStore : StateHolder {
    val stateFlow = MutableStateFlow<FilterTag>(TagFour)
    override val abstFlow: StateFlow<FilterTag> = stateFlow.asStateFlow()

    override fun submit(tag: FilterTag) {
        stateFlow.value = tag
    }
}
