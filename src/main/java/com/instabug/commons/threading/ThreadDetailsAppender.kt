package com.instabug.commons.threading

import app.reflect.u4e4bu41f
import app.reflect.ue16

/**
 * Appends thread details to a [StringBuilder].
 *
 * @property thread The thread details to be appended.
 */
internal class ThreadDetailsAppender(
    private val thread: ThreadDetails
) : (StringBuilder) -> Unit {

    fun append(appendable: StringBuilder) {
        thread.header?.let { header ->
            appendable.append(header)
            appendable.append(u4e4bu41f.й("", (ue16.亱() xor 0xffffb665.toInt()).toShort()))
        }
    }

    override fun invoke(appendable: StringBuilder) {
        append(appendable)
    }
}
