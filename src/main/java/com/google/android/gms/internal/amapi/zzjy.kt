package com.google.android.gms.internal.amapi

import androidx.room.Entity

/**
 * A row of the device-management database's second table (AmapiDatabase), of the same shape as [zzjw]'s; its
 * names and types are hidden (empty) in the given schema and no DAO reads or writes a row.
 */
@Entity
class zzjy
