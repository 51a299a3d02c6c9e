package com.google.android.managementapi.dpcmigration.model;

/** Constructor marker of the value classes in this package; callers pass null. */
final class DpcMigrationAttemptRequestTag {
    private DpcMigrationAttemptRequestTag() {
    }
}
