package com.instabug.terminations.cache

import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.instabug.commons.models.IncidentMetadata
import com.instabug.crash.utils.deleteAttachment
import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.storage.DiskUtils
import com.instabug.library.internal.storage.cache.AttachmentsDbHelper
import com.instabug.library.internal.storage.cache.dbv2.IBGContentValues
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg
import com.instabug.library.internal.storage.operation.DeleteUriDiskOperation
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.terminations.di.TerminationsLocator
import com.instabug.terminations.model.TerminationIncident
import app.integrity.___7
import app.integrity.___8
import app.integrity._u5d7_4
import app.integrity.u13a0
import app.integrity.u13a0_
import app.integrity.u3c2_
import app.integrity.u3c2u44a
import app.integrity.u44au44a
import app.integrity.u44d_
import app.integrity.u44f
import app.integrity.u4eae
import app.integrity.u4eb0u44a
import app.integrity.u5d8_
import app.integrity.u909u5d7
import app.integrity.u90a_
import app.integrity.ue14u44a

internal class TerminationCacheDb : TerminationCache {

    override fun save(
        context: Context,
        incident: TerminationIncident,
    ) {
        insert(incident)
        trimTo(context = context, size = TerminationsLocator.getBatchSize())
    }

    override fun delete(
        context: Context,
        incident: TerminationIncident,
    ): Int = runCatching {
        val logTag = ue14u44a.π("", (u44au44a.ח() xor 0xfffff9f5.toInt()).toShort())
        val msg = run {
            val key1 = (u44au44a.ח() xor 0xffffc00d.toInt()).toShort()
            val key2 = (u44au44a.ח() xor 0xffffed33.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = u44f("")
            var length = 0
            while (reader.亲()) {
                val code = reader.___21()
                val decoder = u13a0.ח(code)
                codes[length] = decoder.п(decoder.___18(code) - (key1 + length) + key2)
                length++
            }
            String(codes, 0, length)
        }

        InstabugSDKLogger.d(logTag, msg + incident.timestamp)
        incident.stateUri?.run {
            DiskUtils
                .with(context)
                .deleteOperation(DeleteUriDiskOperation(this))
                .execute()
        }
        incident.deleteAttachments()
        val arg =
            IBGWhereArg(incident.timestamp.toString(), true)

        IBGDbManager.getInstance().delete(
            run {
                val key1 = (___7.ח() xor 0xffffeb47.toInt()).toShort()
                val key2 = (___7.ח() xor 0xffffa6b8.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = u44f("")
                var length = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val decoder = u13a0.ח(code)
                    codes[length] = decoder.п(decoder.___18(code) - (key1 + length) - key2)
                    length++
                }
                String(codes, 0, length)
            },
            run {
                val key = (u3c2u44a.ח() xor 0xffffb7a5.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = u44f("")
                var length = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val decoder = u13a0.ח(code)
                    codes[length] = decoder.п(key + key + key + length + decoder.___18(code))
                    length++
                }
                String(codes, 0, length)
            },
            listOf(arg),
        )
    }.resolveResult(
        0,
        u5d8_.ǔ("", (u909u5d7.ח() xor 0x2183).toShort(), (u909u5d7.ח() xor 0x6299).toShort()),
    )

    override fun update(incident: TerminationIncident): Int = runCatching {
        val logTag = u13a0_.к("", (u4eae.ח() xor 0x2123).toShort(), (u4eae.ח() xor 0x3fb5).toShort())
        val msg = ue14u44a.ח("", (_u5d7_4.ח() xor 0xffffb615.toInt()).toShort())

        InstabugSDKLogger.d(logTag, msg + incident.timestamp)
        val arg = IBGWhereArg(incident.timestamp.toString(), true)
        val dbManager = IBGDbManager.getInstance()

        dbManager.update(
            ___8.ρ("", (u4eb0u44a.ח() xor 0x70f8).toShort(), (u4eb0u44a.ח() xor 0x46c).toShort()),
            incident.toContentValues(),
            u3c2_.亰("", (u909u5d7.ח() xor 0x2e1c).toShort()),
            listOf(arg),
        )
    }.resolveResult(0, u90a_.अ("", (u4eb0u44a.ח() xor 0x1b6d).toShort()))

    override fun retrieveAll(context: Context) = runCatching {
        val logTag = run {
            val key = (u4eb0u44a.ח() xor 0x47c0).toShort()
            val codes = IntArray("".length)
            val reader = u44f("")
            var length = 0
            while (reader.亲()) {
                val code = reader.___21()
                val decoder = u13a0.ח(code)
                codes[length] = decoder.п(
                    decoder.___18(code) - (ue14u44a.ח[length % ue14u44a.ח.size].toInt() xor (key + length)),
                )
                length++
            }
            String(codes, 0, length)
        }
        val msg = u3c2_.之("", (u4eae.ח() xor 0x6692).toShort(), (u4eae.ח() xor 0x5235).toShort())

        InstabugSDKLogger.d(logTag, msg)

        val dbManager = IBGDbManager.getInstance()

        query(dbManager)?.use {
            if (it.moveToFirst()) {
                readAll(it, context, false)
            } else {
                emptyList()
            }
        } ?: emptyList()
    }.resolveResult(
        emptyList(),
        run {
            val key = (u44au44a.ח() xor 0xffff96c7.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = u44f("")
            var length = 0
            while (reader.亲()) {
                val code = reader.___21()
                val decoder = u13a0.ח(code)
                val value = decoder.___18(code)
                codes[length] = decoder.п(
                    (ue14u44a.ח[length % ue14u44a.ח.size].toInt() xor (key + key + length)) + value,
                )
                length++
            }
            String(codes, 0, length)
        },
    )

    override fun trim(context: Context) {
        runCatching {
            trimTo(context, 0)
        }.resolveResult(Unit, ue14u44a.___13("", (u4eb0u44a.ח() xor 0x3c1f).toShort()))
    }

    // Deletes rows from the start of the query result until at most [size] remain.
    private fun trimTo(
        context: Context,
        size: Int,
    ): Unit? = runCatching {
        val logTag = run {
            val key = (___7.ח() xor 0xffffa34f.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = u44f("")
            var length = 0
            while (reader.亲()) {
                val code = reader.___21()
                val decoder = u13a0.ח(code)
                codes[length] = decoder.п(key + key + key + length + decoder.___18(code))
                length++
            }
            String(codes, 0, length)
        }
        val msg = run {
            val key1 = (u4eb0u44a.ח() xor 0x54d7).toShort()
            val key2 = (u4eb0u44a.ח() xor 0x7cf).toShort()
            val codes = IntArray("".length)
            val reader = u44f("")
            var length = 0
            while (reader.亲()) {
                val code = reader.___21()
                val decoder = u13a0.ח(code)
                codes[length] = decoder.п(decoder.___18(code) - ((length * key2) xor key1.toInt()))
                length++
            }
            String(codes, 0, length)
        }
        InstabugSDKLogger.d(logTag, msg)

        query(IBGDbManager.getInstance())?.use { cursor ->
            if (cursor.count > size) {
                val toDelete = cursor.count - size
                cursor.moveToFirst()
                repeat(toDelete) {
                    delete(context, cursor.readTermination(context))
                    cursor.moveToNext()
                }
            }
        }
    }.resolveResult(
        Unit,
        run {
            val key1 = (u909u5d7.ח() xor 0x4a40).toShort()
            val key2 = (u909u5d7.ח() xor 0x32a2).toShort()
            val codes = IntArray("".length)
            val reader = u44f("")
            var length = 0
            while (reader.亲()) {
                val code = reader.___21()
                val decoder = u13a0.ח(code)
                codes[length] = decoder.п(
                    decoder.___18(code) -
                        (ue14u44a.ח[length % ue14u44a.ח.size].toInt() xor (length * key2 + key1)),
                )
                length++
            }
            String(codes, 0, length)
        },
    )

    private fun query(
        dbManager: IBGDbManager,
        table: String =
            run {
                val key = (___7.ח() xor 0xfffff957.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = u44f("")
                var length = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val decoder = u13a0.ח(code)
                    val value = decoder.___18(code)
                    codes[length] = decoder.п(
                        (ue14u44a.ח[length % ue14u44a.ח.size].toInt() xor (key + key + length)) + value,
                    )
                    length++
                }
                String(codes, 0, length)
            },
        selection: String? = null,
        args: List<IBGWhereArg>? = null,
        orderBy: String? = null,
        limit: Int? = null,
    ) = dbManager.query(
        table,
        null,
        selection,
        args,
        null,
        null,
        orderBy,
        limit?.toString(),
    )

    private fun Cursor.readTermination(
        context: Context,
        includeState: Boolean = false,
    ): TerminationIncident = TerminationIncident.IncidentFactory.create(
        getLong(getColumnIndexOrThrow(ue14u44a.π("", (u4eae.ח() xor 0x755a).toShort()))),
        metadata =
            IncidentMetadata.Factory.create(
                this.getString(
                    getColumnIndexOrThrow(
                        run {
                            val key1 = (u4eae.ח() xor 0x1640).toShort()
                            val key2 = (u4eae.ח() xor 0x2d73).toShort()
                            val codes = IntArray("".length)
                            val reader = u44f("")
                            var length = 0
                            while (reader.亲()) {
                                val code = reader.___21()
                                val decoder = u13a0.ח(code)
                                codes[length] = decoder.п(decoder.___18(code) - (key1 + length) + key2)
                                length++
                            }
                            String(codes, 0, length)
                        },
                    ),
                ),
            ),
    ) { incident ->
        incident.priority = this.getInt(
            getColumnIndexOrThrow(
                run {
                    val key = (u4eb0u44a.ח() xor 0x3b2a).toShort()
                    val codes = IntArray("".length)
                    val reader = u44f("")
                    var length = 0
                    while (reader.亲()) {
                        val code = reader.___21()
                        val decoder = u13a0.ח(code)
                        codes[length] = decoder.п(key + key + length + decoder.___18(code))
                        length++
                    }
                    String(codes, 0, length)
                },
            ),
        )
        incident.sessionId =
            this.getString(
                this.getColumnIndexOrThrow(
                    u44d_.___14("", (u3c2u44a.ח() xor 0xffffed12.toInt()).toShort()),
                ),
            )
        incident.stateUri =
            this
                .getString(
                    getColumnIndexOrThrow(
                        run {
                            val key1 = (u4eae.ח() xor 0x3ee).toShort()
                            val key2 = (u4eae.ח() xor 0x5b22).toShort()
                            val codes = IntArray("".length)
                            val reader = u44f("")
                            var length = 0
                            while (reader.亲()) {
                                val code = reader.___21()
                                val decoder = u13a0.ח(code)
                                codes[length] = decoder.п(key1 + length + decoder.___18(code) - key2)
                                length++
                            }
                            String(codes, 0, length)
                        },
                    ),
                )?.let {
                    Uri.parse(it)
                }

        if (includeState) {
            incident.loadState(context)
        }
        incident.attachments =
            AttachmentsDbHelper.retrieve(incident.timestamp.toString())
    }

    private fun readAll(
        cursor: Cursor,
        context: Context,
        includeState: Boolean = false,
    ): MutableList<TerminationIncident> {
        val terminations: MutableList<TerminationIncident> = ArrayList()
        do {
            terminations.add(cursor.readTermination(context, includeState))
        } while (cursor.moveToNext())
        return terminations
    }

    private fun TerminationIncident.toContentValues(): IBGContentValues = IBGContentValues().apply {
        put(
            run {
                val key1 = (_u5d7_4.ח() xor 0xffff9c5d.toInt()).toShort()
                val key2 = (_u5d7_4.ח() xor 0xfffff8ac.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = u44f("")
                var length = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val decoder = u13a0.ח(code)
                    val value = decoder.___18(code)
                    codes[length] = decoder.п(
                        (ue14u44a.ח[length % ue14u44a.ח.size].toInt() xor (key1 + key1 + length * key2)) + value,
                    )
                    length++
                }
                String(codes, 0, length)
            },
            timestamp,
            true,
        )

        put(
            run {
                val key = (_u5d7_4.ח() xor 0xffffa9c9.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = u44f("")
                var length = 0
                while (reader.亲()) {
                    val code = reader.___21()
                    val decoder = u13a0.ח(code)
                    codes[length] = decoder.п(key + length + decoder.___18(code))
                    length++
                }
                String(codes, 0, length)
            },
            priority,
            true,
        )

        sessionId?.let {
            put(
                ue14u44a.Љ("", (u44au44a.ח() xor 0xffffa9f7.toInt()).toShort()),
                it,
                true,
            )
        }

        stateUri?.toString()?.let {
            put(u44d_.___14("", (___7.ח() xor 0xffff9ae5.toInt()).toShort()), it, true)
        }

        val uuidStr = metadata.uuid
        if (uuidStr != null) {
            put(
                run {
                    val key1 = (u4eae.ח() xor 0x6e0f).toShort()
                    val key2 = (u4eae.ח() xor 0x54d9).toShort()
                    val codes = IntArray("".length)
                    val reader = u44f("")
                    var length = 0
                    while (reader.亲()) {
                        val code = reader.___21()
                        val decoder = u13a0.ח(code)
                        codes[length] = decoder.п(key1 + length + decoder.___18(code) - key2)
                        length++
                    }
                    String(codes, 0, length)
                },
                uuidStr,
                true,
            )
        }
    }

    private fun insert(incident: TerminationIncident): Long = runCatching {
        val logTag = ue14u44a.ח("", (u4eb0u44a.ח() xor 0x21b).toShort())
        val msg = run {
            val key1 = (_u5d7_4.ח() xor 0xffffadaf.toInt()).toShort()
            val key2 = (_u5d7_4.ח() xor 0xffffbb5f.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = u44f("")
            var length = 0
            while (reader.亲()) {
                val code = reader.___21()
                val decoder = u13a0.ח(code)
                codes[length] = decoder.п(key1 + length + decoder.___18(code) + key2)
                length++
            }
            String(codes, 0, length)
        }

        InstabugSDKLogger.d(logTag, msg + incident.timestamp)

        incident.insertAttachments()

        IBGDbManager.getInstance().insert(
            u3c2_.亰("", (___7.ח() xor 0xffffa051.toInt()).toShort()),
            null,
            incident.toContentValues(),
        )
    }.resolveResult(
        -1L,
        run {
            val key = (u3c2u44a.ח() xor 0xfffffd87.toInt()).toShort()
            val codes = IntArray("".length)
            val reader = u44f("")
            var length = 0
            while (reader.亲()) {
                val code = reader.___21()
                val decoder = u13a0.ח(code)
                codes[length] = decoder.п(decoder.___18(code) - (key.toInt() xor length))
                length++
            }
            String(codes, 0, length)
        },
    )

    private fun TerminationIncident.insertAttachments() {
        attachments.forEach {
            AttachmentsDbHelper.insert(it, timestamp.toString())
        }
    }

    private fun TerminationIncident.deleteAttachments() {
        attachments.forEach {
            it.deleteAttachment(timestamp.toString())
        }
    }

    // Returns the success value, or logs and reports the failure and returns [default].
    private fun <T> Result<T>.resolveResult(
        default: T,
        message: String,
    ): T =
        fold(
            onSuccess = { it },
            onFailure = { throwable ->

                InstabugSDKLogger.e(
                    u90a_.Ꭱ("", (u909u5d7.ח() xor 0x71a).toShort(), (u909u5d7.ח() xor 0x6821).toShort()),
                    message,
                    throwable,
                )
                InstabugCore.reportError(throwable, message)
                default
            },
        )
}
