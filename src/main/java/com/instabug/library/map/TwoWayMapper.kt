package com.instabug.library.map

/** Maps an [A] to its stored form [B] and back. */
interface TwoWayMapper<A, B> {
    fun mapForwards(decoded: A): B

    fun mapBackwards(cached: B): A
}
