package com.instabug.commons.threading

/**
 * No-op action used as the default stack trace builder
 */
object BuilderAction : (StringBuilder) -> Unit {
    override fun invoke(builder: StringBuilder) = Unit
}
