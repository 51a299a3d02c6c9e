/*
 * Generic suspend create, update and delete contract for model type T, with single and array forms
 * of each.
 */
package com.okta.devices.storage.api

import java.io.UnsupportedEncodingException
import java.security.NoSuchAlgorithmException

interface BaseStore<T> {
    suspend fun insert(data: T): Long

    suspend fun insert(data: Array<T>): List<Long>

    suspend fun update(data: T): Int

    suspend fun update(data: Array<T>): Int

    /**
     * Java callers must catch both checked exceptions and accept a null count.
     */
    @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class)
    suspend fun delete(data: T): Int?

    @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class)
    suspend fun delete(data: Array<T>): Int?
}
