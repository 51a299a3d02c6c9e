package com.instabug.library.internal.storage.cache.dbv2.migration

/** A database migration that stopped before it ended. */
class MigrationInterruptedException(message: String?) : Exception(message)
