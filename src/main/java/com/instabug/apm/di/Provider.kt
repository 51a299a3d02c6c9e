package com.instabug.apm.di

fun interface Provider<T> {
    operator fun invoke(): T
}
