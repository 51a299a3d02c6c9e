package com.google.android.managementapi.common.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.google.android.gms.internal.amapi.zzjw
import com.google.android.gms.internal.amapi.zzjy

@Database(entities = [zzjw::class, zzjy::class], version = 1)
@TypeConverters(zzb::class)
abstract class AmapiDatabase : RoomDatabase()
