package com.instabug.bganr

data class ListPair(
    val first: List<*>,
    val second: List<*>
)
