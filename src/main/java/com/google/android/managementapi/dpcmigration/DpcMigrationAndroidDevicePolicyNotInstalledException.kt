package com.google.android.managementapi.dpcmigration

import app.integrity.IntSource
import app.integrity.KeyTable

/** Thrown when the device does not have Android Device Policy installed or enabled. */
object DpcMigrationAndroidDevicePolicyNotInstalledException :
  DpcMigrationException(KeyTable.decrypt("", (IntSource.value() xor 0xdd).toShort()), null, null)
