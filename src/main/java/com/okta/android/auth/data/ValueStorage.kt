package com.okta.android.auth.data

interface ValueStorage<T> {
    fun get(): T?
    fun set(value: T?)
}
