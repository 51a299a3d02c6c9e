package com.instabug.library.internal

/** Hands out an instance when asked (made at each call or kept, as the provider chooses). */
fun interface InstanceProvider<T> {
    operator fun invoke(): T
}
