package com.instabug.library.internal.storage.cache.dbv2.migration

/** One step of a database's schema history: the step before it, the version it brings, and its work. */
interface Migration {
    fun migrate()

    fun previousMigration(): Migration?

    fun version(): Int
}
