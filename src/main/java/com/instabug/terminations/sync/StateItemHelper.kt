package com.instabug.terminations.sync

import com.instabug.library.model.State

internal fun keyOf(item: State.StateItem) = stateKey(item)
internal fun valueOf(item: State.StateItem) = stateValue(item)

internal fun stateKey(item: State.StateItem) = item.key
internal fun stateValue(item: State.StateItem) = item.value
