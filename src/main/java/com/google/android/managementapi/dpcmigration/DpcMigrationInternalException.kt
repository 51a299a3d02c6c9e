package com.google.android.managementapi.dpcmigration

import androidx.annotation.NonNull

/** Thrown when something unexpected happen in the internal workings of the SDK. */
class DpcMigrationInternalException(
  @NonNull internalException: Exception,
) : DpcMigrationException(internalException, null)
