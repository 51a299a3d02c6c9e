package com.okta.android.storage.legacy.data

interface Storage {
    fun get(key: String): String?
    fun getKeys(): List<String>
    fun put(key: String, data: String): Boolean
    fun put(list: Map<String, String>): Boolean
    fun remove(key: String): Boolean
    fun remove(keys: List<String>): Boolean
    fun removeAll(): Boolean
}
