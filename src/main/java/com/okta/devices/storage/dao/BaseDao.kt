package com.okta.devices.storage.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

interface BaseDao<T : Any> {

    @Insert
    suspend fun insert(data: T): Long

    @Insert
    suspend fun insert(data: Array<T>): List<Long>

    @Delete
    suspend fun delete(data: T): Int

    @Delete
    suspend fun delete(data: Array<T>): Int

    @Update
    suspend fun update(data: T): Int

    @Update
    suspend fun update(data: Array<T>): Int
}
