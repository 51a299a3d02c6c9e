package com.okta.android.auth.data

class StringListValue (val valueStorage: ValueStorage<List<String>>) {

    fun get(): List<String>? {
        return valueStorage.get()
    }

    fun set(value: List<String>) {
        valueStorage.set(value)
    }
}
