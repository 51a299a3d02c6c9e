package com.okta.android.auth.storage.dao

import androidx.room.RoomDatabase
import androidx.room.util.getLastInsertedRowId
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.okta.android.auth.storage.data.EnrollmentValues
import com.okta.android.auth.storage.data.OrganizationValues
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.MiscUtil
import integrity.RandomSource
import integrity.RandomSource2
import app.integrity.RegisterBank
import app.integrity.SeededRandom
import app.integrity.StringCursor
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming")
class AuthenticatorDao_Impl(
    @JvmField val __db: RoomDatabase,
) : AuthenticatorDao {
    override suspend fun _insertEnrollment(values: EnrollmentValues, orgId: String): Long =
        super._insertEnrollment(values, orgId)

    override suspend fun _insertEnrollment(
        enrollmentId: String,
        userId: String,
        orgUrl: String,
        orgDisplayInfo: String,
        issuer: String,
        userGivenName: String,
        userFamilyName: String,
        username: String,
        orgId: String,
    ): Long {
        // Decodes the statement text
        val key = (IntSource.key() xor 0xffffcecf.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[index] = decoder.fromValue(key + index + decoder.toValue(codePoint))
            index++
        }
        val _cmd: String = String(codePoints, 0, index)
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_cmd)
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, enrollmentId)
            _argIndex = 2
            _stmt.bindText(_argIndex, userId)
            _argIndex = 3
            _stmt.bindText(_argIndex, orgUrl)
            _argIndex = 4
            _stmt.bindText(_argIndex, orgDisplayInfo)
            _argIndex = 5
            _stmt.bindText(_argIndex, issuer)
            _argIndex = 6
            _stmt.bindText(_argIndex, userGivenName)
            _argIndex = 7
            _stmt.bindText(_argIndex, userFamilyName)
            _argIndex = 8
            _stmt.bindText(_argIndex, username)
            _argIndex = 9
            _stmt.bindText(_argIndex, orgId)
            _stmt.step()
            val _result: Long = getLastInsertedRowId(_connection)
            _result
        }
    }

    override suspend fun _insertEnrollmentOrIgnore(values: EnrollmentValues, orgId: String): Long =
        super._insertEnrollmentOrIgnore(values, orgId)

    override suspend fun _insertEnrollmentOrIgnore(
        enrollmentId: String,
        userId: String,
        orgUrl: String,
        orgDisplayInfo: String,
        issuer: String,
        userGivenName: String,
        userFamilyName: String,
        username: String,
        orgId: String,
    ): Long {
        // Decodes the statement text
        val key = (SeededRandom.key() xor 0x6c87).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[index] = decoder.fromValue(key + key + index + decoder.toValue(codePoint))
            index++
        }
        val _cmd: String = String(codePoints, 0, index)
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_cmd)
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, enrollmentId)
            _argIndex = 2
            _stmt.bindText(_argIndex, userId)
            _argIndex = 3
            _stmt.bindText(_argIndex, orgUrl)
            _argIndex = 4
            _stmt.bindText(_argIndex, orgDisplayInfo)
            _argIndex = 5
            _stmt.bindText(_argIndex, issuer)
            _argIndex = 6
            _stmt.bindText(_argIndex, userGivenName)
            _argIndex = 7
            _stmt.bindText(_argIndex, userFamilyName)
            _argIndex = 8
            _stmt.bindText(_argIndex, username)
            _argIndex = 9
            _stmt.bindText(_argIndex, orgId)
            _stmt.step()
            val _result: Long = getLastInsertedRowId(_connection)
            _result
        }
    }

    override suspend fun _insertEnrollmentWithOwnOrgUrl(values: EnrollmentValues) =
        super._insertEnrollmentWithOwnOrgUrl(values)

    override suspend fun _insertEnrollmentWithOwnOrgUrl(
        enrollmentId: String,
        userId: String,
        orgUrl: String,
        orgDisplayInfo: String,
        issuer: String,
        userGivenName: String,
        userFamilyName: String,
        username: String,
    ) {
        val _cmd: String = MiscUtil.decode("", (KeySource.key() xor 0xffffb44f.toInt()).toShort())
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_cmd)
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, enrollmentId)
            _argIndex = 2
            _stmt.bindText(_argIndex, userId)
            _argIndex = 3
            _stmt.bindText(_argIndex, orgUrl)
            _argIndex = 4
            _stmt.bindText(_argIndex, orgDisplayInfo)
            _argIndex = 5
            _stmt.bindText(_argIndex, issuer)
            _argIndex = 6
            _stmt.bindText(_argIndex, userGivenName)
            _argIndex = 7
            _stmt.bindText(_argIndex, userFamilyName)
            _argIndex = 8
            _stmt.bindText(_argIndex, username)
            _stmt.step()
        }
    }

    override suspend fun _overwriteEnrollmentByUserId(values: EnrollmentValues) =
        super._overwriteEnrollmentByUserId(values)

    override suspend fun _overwriteEnrollmentByUserId(
        enrollmentId: String,
        userId: String,
        parentOrgUrl: String,
        orgDisplayInfo: String,
        issuer: String,
        userGivenName: String,
        userFamilyName: String,
        username: String,
    ) {
        // Decodes the statement text
        val key = (RandomSource2.key() xor 0xc45).toShort()
        val offset = (RandomSource2.key() xor 0x7e65).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + index) + offset)
            index++
        }
        val _cmd: String = String(codePoints, 0, index)
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_cmd)
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, enrollmentId)
            _argIndex = 2
            _stmt.bindText(_argIndex, parentOrgUrl)
            _argIndex = 3
            _stmt.bindText(_argIndex, orgDisplayInfo)
            _argIndex = 4
            _stmt.bindText(_argIndex, issuer)
            _argIndex = 5
            _stmt.bindText(_argIndex, userGivenName)
            _argIndex = 6
            _stmt.bindText(_argIndex, userFamilyName)
            _argIndex = 7
            _stmt.bindText(_argIndex, username)
            _argIndex = 8
            _stmt.bindText(_argIndex, userId)
            _stmt.step()
        }
    }

    override suspend fun _insertOrganizationOrIgnore(values: OrganizationValues): Long =
        super._insertOrganizationOrIgnore(values)

    override suspend fun _insertOrganizationOrIgnore(
        orgId: String,
        orgUrl: String,
        vanityUrl: String,
        pipeline: String,
        analyticsCollectionEnabledFlag: Boolean,
        bugReportingEnabledFlag: Boolean,
    ): Long {
        // Decodes the statement text
        val key = (RandomSource2.key() xor 0x3b65).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + key + index))
            index++
        }
        val _cmd: String = String(codePoints, 0, index)
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_cmd)
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, orgId)
            _argIndex = 2
            _stmt.bindText(_argIndex, orgUrl)
            _argIndex = 3
            _stmt.bindText(_argIndex, vanityUrl)
            _argIndex = 4
            _stmt.bindText(_argIndex, pipeline)
            _argIndex = 5
            val _tmp: Int = if (analyticsCollectionEnabledFlag) 1 else 0
            _stmt.bindLong(_argIndex, _tmp.toLong())
            _argIndex = 6
            val _tmp_1: Int = if (bugReportingEnabledFlag) 1 else 0
            _stmt.bindLong(_argIndex, _tmp_1.toLong())
            _stmt.step()
            val _result: Long = getLastInsertedRowId(_connection)
            _result
        }
    }

    override suspend fun _overwriteOrganizationByOrgUrl(values: OrganizationValues): Int =
        super._overwriteOrganizationByOrgUrl(values)

    override suspend fun _overwriteOrganizationByOrgUrl(
        orgId: String,
        orgUrl: String,
        vanityUrl: String,
        pipeline: String,
        analyticsCollectionEnabledFlag: Boolean,
        bugReportingEnabledFlag: Boolean,
    ): Int {
        // Decodes the statement text
        val key = (RegisterBank.key() xor 0x539f).toShort()
        val offset = (RegisterBank.key() xor 0x3223).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[index] = decoder.fromValue(decoder.toValue(codePoint) - (key + index) - offset)
            index++
        }
        val _cmd: String = String(codePoints, 0, index)
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_cmd)
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, orgId)
            _argIndex = 2
            _stmt.bindText(_argIndex, vanityUrl)
            _argIndex = 3
            _stmt.bindText(_argIndex, pipeline)
            _argIndex = 4
            val _tmp: Int = if (analyticsCollectionEnabledFlag) 1 else 0
            _stmt.bindLong(_argIndex, _tmp.toLong())
            _argIndex = 5
            val _tmp_1: Int = if (bugReportingEnabledFlag) 1 else 0
            _stmt.bindLong(_argIndex, _tmp_1.toLong())
            _argIndex = 6
            _stmt.bindText(_argIndex, orgUrl)
            _stmt.step()
            val _result: Int = getTotalChangedRows(_connection)
            _result
        }
    }

    override suspend fun hasLegacyKey(keyAlias: String): Boolean {
        // Decodes the query text
        val key = (RandomSource.key() xor 0xffffc49a.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            codePoints[index] = decoder.fromValue(key + index + decoder.toValue(codePoint))
            index++
        }
        val _sql: String = String(codePoints, 0, index)
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, keyAlias)
            val _result: Boolean = if (_stmt.step()) {
              val _tmp: Int
              _tmp = _stmt.getLong(0).toInt()
              _tmp != 0
            } else {
              false
            }
            _result
        }
    }

    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
