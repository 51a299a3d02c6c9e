package com.instabug.terminations.sync

import com.instabug.library.model.State

internal object StateItemIncompleteFilter : (State.StateItem) -> Boolean {
    override fun invoke(stateItem: State.StateItem) =
        StateItemAccessor.getKey(stateItem) == null || StateItemAccessor.getValue(stateItem) == null
}
