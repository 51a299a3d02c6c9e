package com.instabug.library.diagnostics.diagnostics_db

/**
 * The SDK events table's columns as the cache reads them: the event's label (the key the cache inserts, updates
 * and deletes by) and its count. Each pair holds the column's name and whether its where-argument is encrypted.
 */
internal object DiagnosticsTableSchema {
    val primaryColumn: Pair<String, Boolean> = "label" to false
    val secondaryColumn: Pair<String, Boolean> = "count" to false
}
