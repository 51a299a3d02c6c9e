package com.instabug.library.internal.storage.cache.dbv2.migration

import android.database.sqlite.SQLiteDatabase

/**
 * A schema step over [database]. [migrate] with a version runs, oldest first, each step of the chain
 * (through [previousMigration]) that is newer than that version, this one last.
 */
abstract class BaseMigration(private val db: SQLiteDatabase) : Migration {

    fun migrate(fromVersion: Int) {
        val steps = generateSequence(this as Migration) { it.previousMigration() }
            .takeWhile { it.version() > fromVersion }
            .toList()
            .asReversed()
        steps.forEach { it.migrate() }
    }

    /** Runs [block] in one transaction; a failure rolls it back and is thrown as a [MigrationInterruptedException]. */
    protected fun runMigration(block: () -> Unit) {
        db.beginTransaction()
        try {
            block()
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            throw MigrationInterruptedException(e.message)
        } finally {
            db.endTransaction()
        }
    }
}
