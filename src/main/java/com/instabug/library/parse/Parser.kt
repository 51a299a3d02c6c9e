package com.instabug.library.parse

/** Reads an [I] (a cursor, a JSON object) into an [O]. */
fun interface Parser<I, O> {
    fun parse(input: I): O
}
