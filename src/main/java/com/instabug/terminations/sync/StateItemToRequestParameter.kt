package com.instabug.terminations.sync

import com.instabug.library.model.State
import com.instabug.library.networkv2.request.RequestParameter

internal object StateItemToRequestParameter : (State.StateItem) -> RequestParameter<Any?> {
    override fun invoke(stateItem: State.StateItem) =
        RequestParameter(StateItemAccessor.getKey(stateItem), StateItemAccessor.getValue(stateItem))
}
