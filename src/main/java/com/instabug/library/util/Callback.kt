package com.instabug.library.util

/** Takes a value. */
fun interface Callback<T> {
    operator fun invoke(value: T)
}
