package com.instabug.terminations.sync

import com.instabug.library.model.State
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u44a

internal object StateItemKeyMatcher : (State.StateItem) -> Boolean {
    override fun invoke(stateItem: State.StateItem): Boolean {
        val key = StateItemAccessor.getKey(stateItem)
        // Decodes the obfuscated string to compare against
        val seed = (u3bf.ρ() xor 0xfffffc82.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = u44a("")
        var length = 0
        while (cursor.ҁ()) {
            val codePoint = cursor.Щ()
            val mapper = u3bdu5d7.___12(codePoint)
            codePoints[length] = mapper.П(seed + seed + seed + length + mapper.щ(codePoint))
            length++
        }
        return key == String(codePoints, 0, length)
    }
}
