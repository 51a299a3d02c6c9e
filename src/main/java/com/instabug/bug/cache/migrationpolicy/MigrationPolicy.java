package com.instabug.bug.cache.migrationpolicy;

/**
 * What the bugs' storage does when its migration fails.
 */
public interface MigrationPolicy {

    void onMigrationFailure();
}
