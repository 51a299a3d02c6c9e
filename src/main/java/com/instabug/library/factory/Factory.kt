package com.instabug.library.factory

fun interface Factory<T> {
    fun create(): T
}
