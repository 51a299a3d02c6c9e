package com.google.android.managementapi.dpcmigration

import androidx.annotation.NonNull

/** Thrown when the version of Android Device Policy installed on the device is not supported. */
class DpcMigrationAndroidDevicePolicyNotUpToDateException(@NonNull message: String) :
  DpcMigrationException(message, null, null)
