package com.instabug.terminations.cache

import android.content.Context
import android.database.Cursor
import com.instabug.commons.models.IncidentMetadata
import com.instabug.crash.utils.deleteAttachment
import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.storage.DiskUtils
import com.instabug.library.internal.storage.cache.AttachmentsDbHelper
import com.instabug.library.internal.storage.cache.dbv2.IBGContentValues
import com.instabug.library.internal.storage.cache.dbv2.IBGCursor
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg
import com.instabug.library.internal.storage.operation.DeleteUriDiskOperation
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.terminations.di.TerminationsLocator
import com.instabug.terminations.model.TerminationIncident
import com.instabug.terminations.model.TerminationIncidentFactory
import app.reflect.___7
import app.reflect._u41f
import app.reflect.u13a5u41f
import app.reflect.u16du41f
import app.reflect.u1d4
import app.reflect.u3bdu5d7
import app.reflect.u3bf
import app.reflect.u3bfu5d7
import app.reflect.u42du5d7
import app.reflect.u43fu5d7
import app.reflect.u44a
import app.reflect.u44du41f
import app.reflect.u4e4bu41f
import app.reflect.u5d8u41f
import app.reflect.u5d9u5d7
import app.reflect.u5da
import app.reflect.u90au41f
import app.reflect.ue16
import app.reflect.ue19u41f

internal class TerminationCache : TerminationsCache {

    override fun update(incident: TerminationIncident): Int = runCatching {
        InstabugSDKLogger.d(
            u13a5u41f.Џ("", (u3bf.ρ() xor 0xfffff720.toInt()).toShort()),
            u5d8u41f.___18("", (u5da.乊() xor 0x5ea9).toShort()) + incident.timestamp
        )

        val selection = IBGWhereArg(incident.timestamp.toString(), true)
        IBGDbManager.getInstance().update(
            u4e4bu41f.й("", (u3bf.ρ() xor 0xffff898d.toInt()).toShort()),
            incident.toContentValues(),
            _u41f.ŭ("", (u3bf.ρ() xor 0xffffd45d.toInt()).toShort(), (u3bf.ρ() xor 0xffffdc4f.toInt()).toShort()),
            listOf(selection)
        )
    }
        .getOfAny(0, _u41f.___13("", (u1d4.亰() xor 0xffff9133.toInt()).toShort()))

    override fun insert(context: Context, incident: TerminationIncident) {
        incident.insert()
        trimTo(context, TerminationsLocator.getTerminationStoreLimit())
    }

    override fun clearTerminations(context: Context) {
        runCatching {
            trimTo(context, 0)
        }
            .getOfAny(Unit, u16du41f.Ҁ("", (u1d4.亰() xor 0xffffe89a.toInt()).toShort()))
    }

    private fun Cursor.readList(context: Context, metadataOnly: Boolean): List<TerminationIncident> {
        val list = mutableListOf<TerminationIncident>()
        do {
            // add termination to the list
            list.add(fromCursor(this@readList, context, metadataOnly))
        } while (moveToNext())
        return list
    }

    private fun TerminationIncident.deleteAttachments() = attachments.forEach {
        it.deleteAttachment(timestamp.toString())
    }

    override fun delete(context: Context, incident: TerminationIncident): Int = runCatching {
        val tag = u90au41f.Ǘ("", (u3bfu5d7.亰() xor 0x5e95).toShort())
        val prefix = run {
            val key = (u42du5d7.י() xor 0x65de).toShort()
            val codes = IntArray("".length)
            val reader = u44a("")
            var index = 0
            while (reader.ҁ()) {
                val point = reader.Щ()
                val mapper = u3bdu5d7.___12(point)
                codes[index] = mapper.П(mapper.щ(point) - (key + key + index))
                index++
            }
            String(codes, 0, index)
        }
        InstabugSDKLogger.d(tag, prefix + incident.timestamp)
        incident.stateUri?.let { state ->
            DiskUtils.with(context)
                .deleteOperation(DeleteUriDiskOperation(state))
                .execute()
        }
        incident.deleteAttachments()

        val selection = IBGWhereArg(incident.timestamp.toString(), true)
        IBGDbManager.getInstance().delete(
            u4e4bu41f.乍("", (u5d9u5d7.___23() xor 0x6698).toShort(), (u5d9u5d7.___23() xor 0x7a76).toShort()),
            ue19u41f.आ("", (ue16.亱() xor 0xffffc573.toInt()).toShort(), (ue16.亱() xor 0xffff8596.toInt()).toShort()),
            listOf(selection)
        )
    }
        .getOfAny(0, ue19u41f.я("", (ue16.亱() xor 0xffffb858.toInt()).toShort()))

    override fun getTerminations(context: Context): List<TerminationIncident> {
        val result = runCatching {
            val tag = run {
                val key = (u43fu5d7.___22() xor 0xffffb77c.toInt()).toShort()
                val step = (u43fu5d7.___22() xor 0xffffabe0.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = u44a("")
                var index = 0
                while (reader.ҁ()) {
                    val point = reader.Щ()
                    val mapper = u3bdu5d7.___12(point)
                    val code = mapper.щ(point)
                    val shifts = ___7.Ҁ
                    codes[index] = mapper.П((shifts[index % shifts.size].toInt() xor (key + key + index * step)) + code)
                    index++
                }
                String(codes, 0, index)
            }
            InstabugSDKLogger.d(tag, u44du41f.П("", (u3bfu5d7.亰() xor 0x5999).toShort()))
            val db: IBGDbManager = IBGDbManager.getInstance()
            db.query()?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.readList(context, false)
                } else emptyList()
            } ?: emptyList()
        }
        val message = run {
            val key = (ue16.亱() xor 0xffffa273.toInt()).toShort()
            val offset = (ue16.亱() xor 0xffffa72e.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = u44a("")
            var index = 0
            while (reader.ҁ()) {
                val point = reader.Щ()
                val mapper = u3bdu5d7.___12(point)
                codes[index] = mapper.П(mapper.щ(point) - (key + index) - offset)
                index++
            }
            String(codes, 0, index)
        }
        return result.getOfAny(emptyList(), message)
    }

    // Deletes the first records of the table so that at most [limit] records remain.
    private fun trimTo(
        context: Context,
        limit: Int
    ) {
        runCatching {
            val tag = ue19u41f.आ("", (u42du5d7.י() xor 0x1212).toShort(), (u42du5d7.י() xor 0x68b2).toShort())
            val message = run {
                val key = (u5da.乊() xor 0x6f77).toShort()
                val codes = IntArray("".length)
                val reader = u44a("")
                var index = 0
                while (reader.ҁ()) {
                    val point = reader.Щ()
                    val mapper = u3bdu5d7.___12(point)
                    val code = mapper.щ(point)
                    val shifts = ___7.Ҁ
                    codes[index] = mapper.П(code - (shifts[index % shifts.size].toInt() xor (key + index)))
                    index++
                }
                String(codes, 0, index)
            }
            InstabugSDKLogger.d(tag, message)
            IBGDbManager.getInstance().query()
                ?.use { cursor ->
                    if (cursor.count > limit) {
                        val excess = cursor.count - limit
                        cursor.moveToFirst()
                        for (position in 0 until excess) {
                            delete(context, fromCursor(cursor, context))
                            cursor.moveToNext()
                        }
                    }
                }
        }
            .getOfAny(Unit, u13a5u41f.Џ("", (u42du5d7.י() xor 0x27f4).toShort()))
    }

    private fun IBGDbManager.query(
        table: String = run {
            val key = (u42du5d7.י() xor 0x63).toShort()
            val codes = IntArray("".length)
            val reader = u44a("")
            var index = 0
            while (reader.ҁ()) {
                val point = reader.Щ()
                val mapper = u3bdu5d7.___12(point)
                codes[index] = mapper.П(mapper.щ(point) - (key + index))
                index++
            }
            String(codes, 0, index)
        },
        selection: String? = null,
        selectionArgs: List<IBGWhereArg>? = null,
        orderBy: String? = null,
        limit: Int? = null
    ): IBGCursor? = query(table, null, selection, selectionArgs, null, null, orderBy, limit?.toString())

    private fun fromCursor(
        cursor: Cursor,
        context: Context,
        metadataOnly: Boolean = false,
    ): TerminationIncident {
        val metadataColumn = run {
            val key = (u3bf.ρ() xor 0xffffd47f.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = u44a("")
            var index = 0
            while (reader.ҁ()) {
                val point = reader.Щ()
                val mapper = u3bdu5d7.___12(point)
                codes[index] = mapper.П(mapper.щ(point) - (key + key + index))
                index++
            }
            String(codes, 0, index)
        }
        return TerminationIncidentFactory.buildIncident(
            cursor.getLong(cursor.getColumnIndexOrThrow(u90au41f.Ǘ("", (u5d9u5d7.___23() xor 0x56e4).toShort()))),
            IncidentMetadata.Factory.create(
                cursor.getString(cursor.getColumnIndexOrThrow(metadataColumn)),
            ),
            AttachmentsPopulator(cursor, metadataOnly, context),
        )
    }

    // Returns the value on success; otherwise logs and reports the failure and returns [fallback].
    private fun <T> Result<T>.getOfAny(fallback: T, message: String): T = getOrElse { e ->
        InstabugSDKLogger.e(
            u4e4bu41f.乍("", (u5d9u5d7.___23() xor 0x3685).toShort(), (u5d9u5d7.___23() xor 0xf).toShort()),
            message,
            e
        )
        InstabugCore.reportError(e, message)
        fallback
    }

    private fun TerminationIncident.insert(): Long = runCatching {
        val tag = run {
            val key = (u5da.乊() xor 0x5dc7).toShort()
            val codes = IntArray("".length)
            val reader = u44a("")
            var index = 0
            while (reader.ҁ()) {
                val point = reader.Щ()
                val mapper = u3bdu5d7.___12(point)
                codes[index] = mapper.П(key + key + index + mapper.щ(point))
                index++
            }
            String(codes, 0, index)
        }
        val prefix = run {
            val key = (u5da.乊() xor 0x78c1).toShort()
            val codes = IntArray("".length)
            val reader = u44a("")
            var index = 0
            while (reader.ҁ()) {
                val point = reader.Щ()
                val mapper = u3bdu5d7.___12(point)
                codes[index] = mapper.П(key + index + mapper.щ(point))
                index++
            }
            String(codes, 0, index)
        }
        InstabugSDKLogger.d(tag, prefix + timestamp)
        insertAttachments()

        IBGDbManager.getInstance().insert(
            _u41f.ŭ("", (u5da.乊() xor 0x4ad1).toShort(), (u5da.乊() xor 0x58af).toShort()),
            null,
            toContentValues()
        )
    }
        .getOfAny(-1L, _u41f.___13("", (u43fu5d7.___22() xor 0xffffdb3a.toInt()).toShort()))

    private fun TerminationIncident.insertAttachments() = attachments.forEach {
        AttachmentsDbHelper.insert(it, timestamp.toString())
    }

    private fun TerminationIncident.toContentValues(): IBGContentValues =
        IBGContentValues().apply {
            put(
                u5d8u41f.ξ("", (u43fu5d7.___22() xor 0xffff9f8b.toInt()).toShort(), (u43fu5d7.___22() xor 0xffffc547.toInt()).toShort()),
                timestamp,
                true
            )
            val versionColumn = run {
                val key = (u42du5d7.י() xor 0x52b2).toShort()
                val step = (u42du5d7.י() xor 0x1301).toShort()
                val codes = IntArray("".length)
                val reader = u44a("")
                var index = 0
                while (reader.ҁ()) {
                    val point = reader.Щ()
                    val mapper = u3bdu5d7.___12(point)
                    val code = mapper.щ(point)
                    val shifts = ___7.Ҁ
                    codes[index] = mapper.П((shifts[index % shifts.size].toInt() xor (key + key + index * step)) + code)
                    index++
                }
                String(codes, 0, index)
            }
            put(versionColumn, version, true)
            path?.let {
                val pathColumn = run {
                    val key = (u1d4.亰() xor 0xffff9921.toInt()).toShort()
                    val codes = IntArray("".length)
                    val reader = u44a("")
                    var index = 0
                    while (reader.ҁ()) {
                        val point = reader.Щ()
                        val mapper = u3bdu5d7.___12(point)
                        codes[index] = mapper.П(key + key + key + index + mapper.щ(point))
                        index++
                    }
                    String(codes, 0, index)
                }
                put(pathColumn, it, true)
            }
            stateUri?.let {
                put(
                    u13a5u41f.`_҃`("", (u43fu5d7.___22() xor 0xffffe261.toInt()).toShort(), (u43fu5d7.___22() xor 0xffff8994.toInt()).toShort()),
                    it.toString(),
                    true
                )
            }

            metadata.uuid?.let {
                val uuidColumn = run {
                    val key = (ue16.亱() xor 0xfffff527.toInt()).toShort()
                    val offset = (ue16.亱() xor 0xffff8407.toInt()).toShort()
                    val codes = IntArray("".length)
                    val reader = u44a("")
                    var index = 0
                    while (reader.ҁ()) {
                        val point = reader.Щ()
                        val mapper = u3bdu5d7.___12(point)
                        codes[index] = mapper.П(mapper.щ(point) - (key + index) - offset)
                        index++
                    }
                    String(codes, 0, index)
                }
                put(uuidColumn, it, true)
            }
        }
}
