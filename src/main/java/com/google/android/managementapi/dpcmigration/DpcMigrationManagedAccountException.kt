package com.google.android.managementapi.dpcmigration

/**
 * Thrown when DPC migration fails because of a managed account.
 */
class DpcMigrationManagedAccountException(
    message: String
) : DpcMigrationException(message, null)
