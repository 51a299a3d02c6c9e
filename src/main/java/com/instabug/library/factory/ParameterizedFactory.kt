package com.instabug.library.factory

fun interface ParameterizedFactory<T, P> {
    fun create(param: P): T
}
