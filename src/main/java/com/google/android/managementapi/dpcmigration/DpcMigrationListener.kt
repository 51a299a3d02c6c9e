package com.google.android.managementapi.dpcmigration

import com.google.android.managementapi.dpcmigration.model.DpcMigrationAttempt

/** Receives the state of a migration attempt each time it changes. */
interface DpcMigrationListener {
    fun onMigrationStateChanged(attempt: DpcMigrationAttempt)
}
