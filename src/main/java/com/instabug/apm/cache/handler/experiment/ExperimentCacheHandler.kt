package com.instabug.apm.cache.handler.experiment

import android.content.ContentValues
import android.database.Cursor
import com.instabug.apm.logger.internal.InternalLogger
import com.instabug.library.diagnostics.IBGDiagnostics
import com.instabug.library.internal.storage.cache.db.DatabaseManager
import com.instabug.library.map.TwoWayMapper

internal class ExperimentCacheHandler(
    private val databaseManager: DatabaseManager,
    private val logger: InternalLogger,
    private val mapper: TwoWayMapper<List<String>, ByteArray>
) : ExperimentCache {
    override fun saveExperiments(
        experiments: List<String>,
        traceId: String
    ): Long {
        return try {
            val db = databaseManager.openDatabase()
            val contentValues = buildContentValues(experiments, traceId)
            val ret: Long = db.insertWithOnConflict(
                "",
                null,
                contentValues
            )
            ret
        } catch (e: Exception) {
            val tag = ""
            logger.errorWithSdk(tag, e)
            IBGDiagnostics.reportNonFatal(e, tag)
            -1L
        }
    }

    override fun getExperiments(traceId: String): List<String> {
        try {
            val db = databaseManager.openDatabase()
            val tableName = ""
            val projection = arrayOf("")
            val selection = ""
            val selectionArgs = arrayOf(traceId)
            val cursor = db.query(tableName, projection, selection, selectionArgs, null, null, null)
            return cursor?.let { readList(it) } ?: emptyList()
        } catch (e: Exception) {
            val tag = ""
            logger.errorWithSdk(tag, e)
            IBGDiagnostics.reportNonFatal(e, tag)
        }
        return emptyList()
    }

    override fun clear() {
        try {
            val db = databaseManager.openDatabase()
            db.delete("", null, null)
        } catch (e: Exception) {
            val tag = ""
            logger.errorWithSdk(tag, e)
            IBGDiagnostics.reportNonFatal(e, tag)
        }
    }

    private fun readList(cursor: Cursor): List<String> {
        cursor.use { cursorChecked ->
            // if cursor is already empty return empty list.
            if (!cursorChecked.moveToFirst()) {
                return emptyList()
            }

            // read the stored bytes and map them back to the experiments list.
            val columnName = ""
            val columnIndex = cursorChecked.getColumnIndex(columnName)
            val serialized = cursorChecked.getBlob(columnIndex)

            @Suppress("UNCHECKED_CAST")
            return mapper.mapBackwards(serialized) as List<String>
        }
    }

    private fun buildContentValues(experiments: List<String>, traceId: String): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("", traceId)
        val serialized = mapper.mapForwards(experiments) as ByteArray
        contentValues.put("", serialized)
        return contentValues
    }
}
