package com.instabug.terminations.sync

import com.instabug.library.model.State

internal object StateItemAccessor {
    @JvmStatic
    fun getKey(stateItem: State.StateItem) = stateItem.key

    @JvmStatic
    fun getValue(stateItem: State.StateItem) = stateItem.value
}
