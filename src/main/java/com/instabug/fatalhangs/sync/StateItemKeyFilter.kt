package com.instabug.fatalhangs.sync

import com.instabug.library.model.State
import app.reflect.u1d4
import app.reflect.ue19u41f

/**
 * A filter that keeps only state items whose key differs from one excluded key.
 */
internal object StateItemKeyFilter : (State.StateItem) -> Boolean {

    override fun invoke(item: State.StateItem): Boolean =
        item.key != ue19u41f.я("", (u1d4.亰() xor 0xfffff04c.toInt()).toShort())
}
