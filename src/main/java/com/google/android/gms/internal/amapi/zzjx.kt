package com.google.android.gms.internal.amapi

import androidx.room.Dao

/** The DAO of [zzjy]'s table, which AmapiDatabase_Impl names for its type converters; nothing calls a query on it. */
@Dao
interface zzjx
