package com.google.android.managementapi.dpcmigration

import app.integrity.IntSource
import app.integrity.KeyTable

/** Thrown when the current DPC package name does not match the package name on the migration request. */
object DpcMigrationDpcPackageNameMismatchException :
  DpcMigrationException(KeyTable.decode("", (IntSource.value() xor 0x5f32).toShort()), null, null)
