package com.google.android.gms.internal.amapi

import androidx.room.Entity

/**
 * A row of the device-management database's first table (AmapiDatabase): a key that is not null, a value that may
 * be null and a third column that is not null. The table's and the columns' names and types are hidden (empty) in
 * the given schema, and no DAO reads or writes a row, so the row's fields stand only in that schema.
 */
@Entity
class zzjw
