package com.google.android.managementapi.dpcmigration

import app.integrity.FileCacheUtilKt
import app.integrity.SeededRandom

/**
 * Thrown when the migration couldn't be completed because the source DPC and the target DPC are
 * not managing the device in the same mode.
 */
object DpcMigrationManagementModeMismatchException :
    DpcMigrationException(FileCacheUtilKt.decode("",
            (SeededRandom.seed() xor 0x2ce0).toShort()), null)
