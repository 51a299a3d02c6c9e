package com.instabug.commons.session

import android.database.Cursor
import com.instabug.commons.models.Incident
import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.storage.cache.dbv2.IBGContentValues
import com.instabug.library.internal.storage.cache.dbv2.IBGCursor
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg
import com.instabug.library.internal.storage.cache.dbv2.args
import com.instabug.library.internal.storage.cache.dbv2.asArgs
import com.instabug.library.internal.storage.cache.dbv2.joinToArgs
import com.instabug.library.internal.storage.cache.dbv2.kDelete
import com.instabug.library.internal.storage.cache.dbv2.kQuery
import com.instabug.library.internal.storage.cache.dbv2.selection
import com.instabug.library.util.InstabugSDKLogger

internal class PostEmbeddedDataConstructorMarker : IncidentDataSource {

    private fun getDbManager(): IBGDbManager = IBGDbManager.getInstance()

    override fun queryIncidents(incidentUuids: List<String>): List<SessionRecord> {
        return handleResult(
            runCatching {
                getDbManager().kQuery(
                    "",
                    selection = buildWhereClause(incidentUuids)
                )?.readEntries().orEmpty()
            },
            default = emptyList(),
            ""
        )
    }

    override fun insertIncident(entry: SessionRecord) {
        handleResult<Unit>(
            runCatching {
                getDbManager().insert(
                    "",
                    null,
                    buildContentValues(entry)
                )
            },
            default = Unit,
            ""
        )
    }

    private fun buildContentValues(entry: SessionRecord): IBGContentValues = IBGContentValues().apply {
        put("", entry.timestamp, true)
        put("", entry.sessionId, true)
        put("", entry.incidentUuid, true)
        put(
            "",
            entry.type.name,
            true
        )
        put("", entry.attempts, true)
    }

    override fun updateIncident(
        oldId: String,
        newId: String?,
        type: Incident.Type,
        attempts: Int
    ) {
        handleResult<Unit>(
            runCatching {
                getDbManager().update(
                    "",
                    IBGContentValues().apply {
                        put(
                            "",
                            newId,
                            true
                        )
                        put("", attempts, true)
                    },
                    "",
                    listOf(
                        IBGWhereArg(
                            oldId,
                            true
                        ),
                        IBGWhereArg(
                            type.name,
                            true
                        )
                    )
                )
            },
            default = Unit,
            "" + newId
        )
    }

    override fun deleteIncident(incidentUuid: String, type: Incident.Type, attempts: Int) {
        handleResult<Unit>(
            runCatching {
                getDbManager().kDelete(
                    "",
                    "",
                    listOf(
                        IBGWhereArg(
                            incidentUuid,
                            true
                        ),
                        IBGWhereArg(
                            type.name,
                            true
                        ),
                        IBGWhereArg(
                            "",
                            true
                        ),
                        IBGWhereArg(
                            attempts.toString(),
                            true
                        )
                    )
                )
            },
            default = Unit,
            ""
        )
    }

    override fun deleteIncidents(incidentUuids: List<String>) {
        handleResult(
            runCatching {
                val whereClause = buildWhereClause(incidentUuids)
                getDbManager().kDelete(
                    "",
                    whereClause.selection,
                    whereClause.args
                )
            },
            default = Unit,
            ""
        )
    }

    /**
     * Builds the selection and its arguments for the given incident ids.
     *
     * @param incidentUuids List of UUIDs to match
     * @return Pair of (selection, arguments)
     */
    private fun buildWhereClause(incidentUuids: List<String>): Pair<String, List<IBGWhereArg>> {
        val selection = "" + incidentUuids.joinToArgs()
        val selectionArgs = incidentUuids.asArgs()
        return selection to selectionArgs
    }

    private fun IBGCursor.readEntries(): List<SessionRecord> = use { cursor ->
        buildList {
            while (cursor.moveToNext()) {
                add(cursor.readEntry())
            }
        }
    }

    private fun Cursor.readEntry(): SessionRecord {
        return SessionRecord(
            timestamp = getLong(getColumnIndexOrThrow("")),
            sessionId = getString(getColumnIndexOrThrow("")),
            incidentUuid = getString(getColumnIndexOrThrow("")),
            type = getString(getColumnIndexOrThrow("")).let {
                Incident.Type.valueOf(
                    value = it
                )
            },
            attempts = getInt(getColumnIndexOrThrow(""))
        )
    }

    private fun <T> handleResult(
        result: Result<T>,
        default: T,
        label: String
    ): T {
        return result.getOrElse { throwable ->
            InstabugSDKLogger.e("", label, throwable)
            InstabugCore.reportError(throwable, label)
            default
        }
    }
}
