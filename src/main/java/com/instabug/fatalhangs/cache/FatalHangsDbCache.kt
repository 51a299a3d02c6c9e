package com.instabug.fatalhangs.cache

import android.content.Context
import android.net.Uri
import com.instabug.commons.models.IncidentMetadata
import com.instabug.library.core.InstabugCore
import com.instabug.library.internal.storage.DiskUtils
import com.instabug.library.internal.storage.cache.AttachmentsDbHelper
import com.instabug.library.internal.storage.cache.db.DatabaseManager
import com.instabug.library.internal.storage.cache.dbv2.IBGContentValues
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager
import com.instabug.library.internal.storage.cache.dbv2.IBGWhereArg
import com.instabug.library.internal.storage.operation.DeleteUriDiskOperation
import com.instabug.library.model.State
import com.instabug.library.util.InstabugSDKLogger
import com.instabug.fatalhangs.di.FatalHangsLocator
import com.instabug.fatalhangs.model.FatalHangIncident
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.MiscUtil
import decoding.NameDecoder
import decoding.RandomSource
import decoding.RandomSource2
import app.integrity.RandomSource3
import app.integrity.ReflectiveInvoker3
import app.integrity.RegisterBank
import app.integrity.SecurityChecks
import app.integrity.SeedKeyProviderB
import app.integrity.SeededRandom
import app.integrity.StringCursor
import decoding.StringDecoder
import decoding.TextDecoder
import app.integrity.ZipEocdReader
import java.util.ArrayList

internal class FatalHangsDbCache : FatalHangsCache {

    override fun clear(context: Context?) {
        trimTo(0, context)
    }

    override fun save(incident: FatalHangIncident) {
        val args = ArrayList<IBGWhereArg>()

        try {
            args.add(IBGWhereArg(incident.incidentId, true))
            IBGDbManager.getInstance().update(
                KeyTable.decodeKey("", (IntSource.nextInt() xor 0x5dae).toShort()),
                incident.toContentValues(),
                SecurityChecks.decodeString(
                    "",
                    (RandomSource2.getEntropyInt() xor 0xfffffd2d.toInt()).toShort(),
                    (RandomSource2.getEntropyInt() xor 0xffff9265.toInt()).toShort()
                ),
                args
            )
        } catch (t: Exception) {
            InstabugCore.reportError(
                t, CertificateUtils.decryptStringShort("", (IntSource.nextInt() xor 0x60a3).toShort())
            )
        }
    }

    override fun save(incident: FatalHangIncident, context: Context?) {
        try {
            val dbManager = IBGDbManager.getInstance()
            // decode the table name
            val tableName = run {
                val key = (KeySource.next() xor 0x257e).toShort()
                val step = (KeySource.next() xor 0x72a9).toShort()
                val codes = IntArray("".length)
                val chars = StringCursor("")
                var length = 0
                while (chars.hasNext()) {
                    val code = chars.next()
                    val charDecoder = CharDecoder.forCodePoint(code)
                    val value = charDecoder.toValue(code)
                    codes[length] = charDecoder.fromValue(
                        (KeyTable.keys[length % KeyTable.keys.size].toInt() xor (key + key + length * step)) + value
                    )
                    length++
                }
                String(codes, 0, length)
            }
            dbManager.insert(
                tableName,
                null,
                incident.toContentValues()
            )
            // save all incident attachments
            for (attachment in incident.attachments) {
                val attachmentId = AttachmentsDbHelper.insert(attachment, incident.incidentId)
                if (attachmentId != -1L) {
                    attachment.id = attachmentId
                }
            }
            trimTo(FatalHangsLocator.getDefaultLimit(), context)
        } catch (e: Exception) {
            val message = run {
                val key = (RandomSource3.nextInt2() xor 0xfffffcf7.toInt()).toShort()
                val codes = IntArray("".length)
                val chars = StringCursor("")
                var length = 0
                while (chars.hasNext()) {
                    val code = chars.next()
                    val charDecoder = CharDecoder.forCodePoint(code)
                    codes[length] = charDecoder.fromValue(key + length + charDecoder.toValue(code))
                    length++
                }
                String(codes, 0, length)
            }
            InstabugCore.reportError(e, message)
        }
    }

    override fun remove(key: String) {
        val args = ArrayList<IBGWhereArg>()

        try {
            args.add(IBGWhereArg(key, true))
            val dbManager = IBGDbManager.getInstance()
            val tableName = MiscUtil.decodeText("", (RandomSource3.nextInt2() xor 0xffffcde9.toInt()).toShort())
            // decode the where clause
            val whereClause = run {
                val seed = (RegisterBank.getHashSeed() xor 0xfffff550.toInt()).toShort()
                val step = (RegisterBank.getHashSeed() xor 0xffffec3f.toInt()).toShort()
                val codes = IntArray("".length)
                val chars = StringCursor("")
                var length = 0
                while (chars.hasNext()) {
                    val code = chars.next()
                    val charDecoder = CharDecoder.forCodePoint(code)
                    codes[length] = charDecoder.fromValue(seed + length + charDecoder.toValue(code) - step)
                    length++
                }
                String(codes, 0, length)
            }
            dbManager.delete(
                tableName,
                whereClause,
                args
            )
        } catch (t: Exception) {
            InstabugCore.reportError(
                t, KeyTable.decodeAlt("", (IntSource.nextInt() xor 0x7dfb).toShort())
            )
        }
    }

    override fun load(context: Context): FatalHangIncident? {
        try {
            val dbManager = IBGDbManager.getInstance()
            val cursor = dbManager.query(
                KeyTable.decodeLong("", (KeySource.next() xor 0x12df).toShort()),
                null,
                null,
                null,
                null,
                null,
                null,
                TextDecoder.decode(
                    "",
                    (RandomSource3.nextInt2() xor 0xffff891d.toInt()).toShort(),
                    (RandomSource3.nextInt2() xor 0xffff9ed8.toInt()).toShort()
                )
            ) ?: return null

            if (!cursor.moveToFirst()) {
                cursor.close()
                return null
            }

            // decode the metadata column name
            val metadataColumn = run {
                val key = (RandomSource3.nextInt2() xor 0xffffee8e.toInt()).toShort()
                val step = (RandomSource3.nextInt2() xor 0xffffb7d9.toInt()).toShort()
                val codes = IntArray("".length)
                val chars = StringCursor("")
                var length = 0
                while (chars.hasNext()) {
                    val code = chars.next()
                    val charDecoder = CharDecoder.forCodePoint(code)
                    codes[length] = charDecoder.fromValue(charDecoder.toValue(code) - (key + length) - step)
                    length++
                }
                String(codes, 0, length)
            }
            val metadata = IncidentMetadata.Factory.create(
                cursor.getString(cursor.getColumnIndex(metadataColumn))
            )
            val id = cursor.getString(
                cursor.getColumnIndex(
                    NameDecoder.decodeName("", (KeySource.next() xor 0x7c68).toShort())
                )
            )
            if (id == null) {
                cursor.close()
                return null
            }

            val incident = FatalHangIncident(id, metadata).apply {

                logsPath = cursor.getString(
                    cursor.getColumnIndex(
                        ReflectiveInvoker3.decodeString(
                            "",
                            (SeedKeyProviderB.nextInt() xor 0xd1c).toShort(),
                            (SeedKeyProviderB.nextInt() xor 0x3bae).toShort()
                        )
                    )
                )

                dirName = cursor.getString(
                    cursor.getColumnIndex(
                        ZipEocdReader.transformText(
                            "",
                            (IntSource.nextInt() xor 0x4cec).toShort(),
                            (IntSource.nextInt() xor 0xbfb).toShort()
                        )
                    )
                )

                filePath = cursor.getString(
                    cursor.getColumnIndex(
                        StringDecoder.decodeText(
                            "",
                            (SeededRandom.nextInt3() xor 0x6eaf).toShort(),
                            (SeededRandom.nextInt3() xor 0x818).toShort()
                        )
                    )
                )

                val attemptsColumn = run {
                    val key = (IntSource.nextInt() xor 0x254b).toShort()
                    val codes = IntArray("".length)
                    val chars = StringCursor("")
                    var length = 0
                    while (chars.hasNext()) {
                        val code = chars.next()
                        val charDecoder = CharDecoder.forCodePoint(code)
                        codes[length] = charDecoder.fromValue(charDecoder.toValue(code) - (key + length))
                        length++
                    }
                    String(codes, 0, length)
                }
                attempts = cursor.getInt(cursor.getColumnIndex(attemptsColumn))

                // set report Uri and state
                val uriColumn = run {
                    val key = (RandomSource2.getEntropyInt() xor 0xffffffc1.toInt()).toShort()
                    val step = (RandomSource2.getEntropyInt() xor 0xfffff083.toInt()).toShort()
                    val codes = IntArray("".length)
                    val chars = StringCursor("")
                    var length = 0
                    while (chars.hasNext()) {
                        val code = chars.next()
                        val charDecoder = CharDecoder.forCodePoint(code)
                        codes[length] = charDecoder.fromValue(key + length + charDecoder.toValue(code) + step)
                        length++
                    }
                    String(codes, 0, length)
                }
                val intTemp = cursor.getColumnIndex(uriColumn)
                val stringTemp: String? = cursor.getString(intTemp)

                val fileHashColumn = run {
                    val key = (SeedKeyProviderB.nextInt() xor 0x6a3d).toShort()
                    val codes = IntArray("".length)
                    val chars = StringCursor("")
                    var length = 0
                    while (chars.hasNext()) {
                        val code = chars.next()
                        val charDecoder = CharDecoder.forCodePoint(code)
                        codes[length] = charDecoder.fromValue((key.toInt() xor length) + charDecoder.toValue(code))
                        length++
                    }
                    String(codes, 0, length)
                }
                cursor.getString(cursor.getColumnIndex(fileHashColumn)).let {
                    fileHash = it
                }

                val activityNameColumn = run {
                    val key = (RandomSource3.nextInt2() xor 0xffffdfef.toInt()).toShort()
                    val codes = IntArray("".length)
                    val chars = StringCursor("")
                    var length = 0
                    while (chars.hasNext()) {
                        val code = chars.next()
                        val charDecoder = CharDecoder.forCodePoint(code)
                        codes[length] = charDecoder.fromValue(charDecoder.toValue(code) - (key.toInt() xor length))
                        length++
                    }
                    String(codes, 0, length)
                }
                cursor.getString(cursor.getColumnIndex(activityNameColumn)).let {
                    activityName = it
                }

                attachments = AttachmentsDbHelper.retrieve(
                    id, DatabaseManager.getInstance().openDatabase()
                )

                if (stringTemp != null) {
                    applyUriAndState(this, context, stringTemp)
                }
            }

            cursor.close()
            return incident
        } catch (e: Exception) {
            InstabugCore.reportError(
                e,
                KeyTable.decodeShort("", (RandomSource3.nextInt2() xor 0xffff966d.toInt()).toShort())
            )
        }

        return null
    }

    private fun trimTo(limit: Int, context: Context?) {
        val uriKey = CertificateUtils.decryptStringShort("", (SeedKeyProviderB.nextInt() xor 0x57d4).toShort())
        try {
            val dbManager = IBGDbManager.getInstance()
            // decode the table name
            val tableName = run {
                val key = (RandomSource.nextInt() xor 0xffff88af.toInt()).toShort()
                val codes = IntArray("".length)
                val chars = StringCursor("")
                var length = 0
                while (chars.hasNext()) {
                    val code = chars.next()
                    val charDecoder = CharDecoder.forCodePoint(code)
                    codes[length] = charDecoder.fromValue(charDecoder.toValue(code) - (key.toInt() xor length))
                    length++
                }
                String(codes, 0, length)
            }
            val cursor = dbManager
                .query(tableName, null, null, null, null, null, null)
                ?: return

            val sessionsCount = cursor.count
            if (cursor.count > limit) {
                cursor.moveToFirst()
                if (context != null) {
                    var i = sessionsCount
                    // remove the oldest entries until only the limit remains
                    while (i > limit) {
                        val uriIndex = cursor.getColumnIndex(
                            CertificateUtils.decryptStringOffset(
                                "",
                                (RegisterBank.getHashSeed() xor 0xffff9ef4.toInt()).toShort(),
                                (RegisterBank.getHashSeed() xor 0xffff80ba.toInt()).toShort()
                            )
                        )
                        val uri = cursor.getString(uriIndex);
                        val reproUri = cursor.getString(cursor.getColumnIndex(uriKey))
                        if (uri != null) {
                            DiskUtils.with(context).deleteOperation(
                                DeleteUriDiskOperation(Uri.parse(uri))
                            ).execute()
                        }

                        remove(reproUri)
                        i--
                        cursor.moveToNext()
                    }
                }
            }
            cursor.close()
        } catch (e: Exception) {
            InstabugCore.reportError(
                e,
                KeyTable.decodeScrambled("", (KeySource.next() xor 0x7b3a).toShort())
            )
        }
    }

    private fun applyUriAndState(incident: FatalHangIncident, context: Context, stringTemp: String?) {
        runCatching {
            val uri = stringTemp?.let { Uri.parse(stringTemp) }
            incident.reproUri = uri
            incident.state = State.getState(context, uri)
        }.exceptionOrNull()?.let { e ->
            val message = KeyTable.decodeShort("", (RandomSource3.nextInt2() xor 0xffffda90.toInt()).toShort())
            InstabugCore.reportError(e, message)
            val tag = run {
                val key = (IntSource.nextInt() xor 0x5247).toShort()
                val codes = IntArray("".length)
                val chars = StringCursor("")
                var length = 0
                while (chars.hasNext()) {
                    val code = chars.next()
                    val charDecoder = CharDecoder.forCodePoint(code)
                    codes[length] = charDecoder.fromValue(
                        charDecoder.toValue(code) - (KeyTable.keys[length % KeyTable.keys.size].toInt() xor (key + length))
                    )
                    length++
                }
                String(codes, 0, length)
            }
            InstabugSDKLogger.e(tag, message, e)
        }
    }

    private fun FatalHangIncident.toContentValues(): IBGContentValues {
        val contentValues = IBGContentValues()
        if (incidentId != null) {
            contentValues.put(
                CertificateUtils.decryptStringXor(
                    "",
                    (SeededRandom.nextInt3() xor 0xef9).toShort(),
                    (SeededRandom.nextInt3() xor 0x76bd).toShort()
                ),
                incidentId,
                true
            )
        }

        fileHash?.let {
            val column = run {
                val key = (RandomSource3.nextInt2() xor 0xffff94de.toInt()).toShort()
                val codes = IntArray("".length)
                val chars = StringCursor("")
                var length = 0
                while (chars.hasNext()) {
                    val code = chars.next()
                    val charDecoder = CharDecoder.forCodePoint(code)
                    codes[length] = charDecoder.fromValue(charDecoder.toValue(code) - (key + key + length))
                    length++
                }
                String(codes, 0, length)
            }
            contentValues.put(
                column,
                it,
                true
            )
        }

        logsPath?.let {
            contentValues.put(
                NameDecoder.decodeLabel("", (RandomSource2.getEntropyInt() xor 0xffffb256.toInt()).toShort()),
                it,
                true
            )
        }

        contentValues.put(
            KeyTable.decodeLong("", (SeedKeyProviderB.nextInt() xor 0x4160).toShort()),
            attempts,
            true
        )

        this.reproUri?.let {
            val uriString = it.toString()
            val column = run {
                val key = (RandomSource3.nextInt2() xor 0xfffff3ee.toInt()).toShort()
                val step = (RandomSource3.nextInt2() xor 0xffffada3.toInt()).toShort()
                val codes = IntArray("".length)
                val chars = StringCursor("")
                var length = 0
                while (chars.hasNext()) {
                    val code = chars.next()
                    val charDecoder = CharDecoder.forCodePoint(code)
                    codes[length] = charDecoder.fromValue(charDecoder.toValue(code) - (key + length) + step)
                    length++
                }
                String(codes, 0, length)
            }
            contentValues.put(
                column,
                uriString,
                true
            )
        }

        this.dirName?.let {
            val column = run {
                val key = (RandomSource3.nextInt2() xor 0xffffdd2c.toInt()).toShort()
                val step = (RandomSource3.nextInt2() xor 0xffffcdf0.toInt()).toShort()
                val codes = IntArray("".length)
                val chars = StringCursor("")
                var length = 0
                while (chars.hasNext()) {
                    val code = chars.next()
                    val charDecoder = CharDecoder.forCodePoint(code)
                    codes[length] = charDecoder.fromValue(charDecoder.toValue(code) - (key + length) - step)
                    length++
                }
                String(codes, 0, length)
            }
            contentValues.put(
                column,
                it,
                true
            )
        }

        this.filePath?.let {
            val column = run {
                val key = (RandomSource2.getEntropyInt() xor 0xffffc3a8.toInt()).toShort()
                val codes = IntArray("".length)
                val chars = StringCursor("")
                var length = 0
                while (chars.hasNext()) {
                    val code = chars.next()
                    val charDecoder = CharDecoder.forCodePoint(code)
                    codes[length] = charDecoder.fromValue(key + key + key + length + charDecoder.toValue(code))
                    length++
                }
                String(codes, 0, length)
            }
            contentValues.put(
                column,
                it,
                true
            )
        }

        contentValues.put(
            ReflectiveInvoker3.decodeString(
                "",
                (KeySource.next() xor 0x1e17).toShort(),
                (KeySource.next() xor 0x692b).toShort()
            ),
            activityName,
            true
        )

        // Set Meta attributes if any
        this.metadata.uuid?.let {
            val column = run {
                val key = (RandomSource3.nextInt2() xor 0xfffff42f.toInt()).toShort()
                val step = (RandomSource3.nextInt2() xor 0xffffb035.toInt()).toShort()
                val codes = IntArray("".length)
                val chars = StringCursor("")
                var length = 0
                while (chars.hasNext()) {
                    val code = chars.next()
                    val charDecoder = CharDecoder.forCodePoint(code)
                    codes[length] = charDecoder.fromValue(((length * step) xor key.toInt()) + charDecoder.toValue(code))
                    length++
                }
                String(codes, 0, length)
            }
            contentValues.put(
                column,
                it,
                true
            )
        }

        return contentValues
    }
}
