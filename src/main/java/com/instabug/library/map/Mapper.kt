package com.instabug.library.map

fun interface Mapper<I, O> {
    fun map(input: I): O
}
