package com.okta.devices.data

/**
 * Data storage abstraction.
 */
interface Storage {
    /**
     * Return the data associated with the key.
     */
    fun get(key: String): String?

    /**
     * Return all keys present in this storage.
     */
    val keys: List<String>

    /**
     * Store data associated with the key.
     */
    fun put(key: String, data: String): Boolean

    /**
     * Store all key and data pairs of the map.
     */
    fun put(list: Map<String, String>): Boolean

    /**
     * Remove data associated with the key.
     */
    fun remove(key: String): Boolean

    /**
     * Remove data associated with each of the keys.
     */
    fun remove(keys: List<String>): Boolean

    /**
     * Remove all data from this storage.
     */
    fun removeAll(): Boolean
}
