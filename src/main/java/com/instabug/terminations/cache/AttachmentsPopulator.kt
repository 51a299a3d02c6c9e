package com.instabug.terminations.cache

import android.content.Context
import android.database.Cursor
import android.net.Uri
import com.instabug.library.internal.storage.cache.AttachmentsDbHelper
import com.instabug.terminations.model.TerminationIncident
import app.reflect.u16du41f
import app.reflect.u3bdu5d7
import app.reflect.u3bfu5d7
import app.reflect.u42du5d7
import app.reflect.u44a
import app.reflect.u5da

/**
 * Fills a [TerminationIncident] from the current row of the given [Cursor]
 * and loads its attachments.
 */
internal class AttachmentsPopulator(
    private val cursor: Cursor,
    private val withContext: Boolean,
    private val context: Context
) : (TerminationIncident) -> Unit {

    override fun invoke(incident: TerminationIncident) {
        with(incident) {
            version = cursor.getInt(cursor.getColumnIndexOrThrow(run {
                val key = (u5da.乊() xor 0x5aee).toShort()
                val offset = (u5da.乊() xor 0x13bd).toShort()
                val codes = IntArray("".length)
                val reader = u44a("")
                var index = 0
                while (reader.ҁ()) {
                    val codePoint = reader.Щ()
                    val mapper = u3bdu5d7.___12(codePoint)
                    codes[index] = mapper.П(mapper.щ(codePoint) - (key + index) - offset)
                    index++
                }
                String(codes, 0, index)
            }))
            path = cursor.getString(cursor.getColumnIndexOrThrow(run {
                val key = (u3bfu5d7.亰() xor 0x3404).toShort()
                val offset = (u3bfu5d7.亰() xor 0x5759).toShort()
                val codes = IntArray("".length)
                val reader = u44a("")
                var index = 0
                while (reader.ҁ()) {
                    val codePoint = reader.Щ()
                    val mapper = u3bdu5d7.___12(codePoint)
                    codes[index] = mapper.П(key + index + mapper.щ(codePoint) + offset)
                    index++
                }
                String(codes, 0, index)
            }))
            stateUri = cursor.getString(
                cursor.getColumnIndexOrThrow(u16du41f.Ҁ("", (u42du5d7.י() xor 0x7b25).toShort()))
            )?.let { Uri.parse(it) }
            if (withContext) loadState(context)

            attachments = AttachmentsDbHelper.retrieve(timestamp.toString())
        }
    }
}
