package com.okta.android.auth.data

class BooleanValue(private val valueStorage: ValueStorage<Boolean?>) {
    fun get(): Boolean = valueStorage.get() ?: false

    fun set(value: Boolean) {
        valueStorage.set(value)
    }
}
