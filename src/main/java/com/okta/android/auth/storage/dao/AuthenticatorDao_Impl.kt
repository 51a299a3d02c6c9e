package com.okta.android.auth.storage.dao

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getLastInsertedRowId
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.sqlite.SQLITE_DATA_NULL
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteException
import androidx.sqlite.SQLiteStatement
import app.integrity.ApkSignatureUtils
import app.integrity.CertUtils
import app.integrity.CertificateUtils
import app.integrity.CharDecoder
import app.integrity.EntropySource
import app.integrity.FileCacheUtilKt
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import app.integrity.LabelDecoder
import app.integrity.MaskDecoder
import app.integrity.MaskedText
import app.integrity.MiscUtil
import app.integrity.NonceSource
import app.integrity.OffsetText
import app.integrity.PairKeyText
import app.integrity.RandomSource
import app.integrity.RandomSource2
import app.integrity.RandomSource3
import app.integrity.ReflectiveInvoker3
import app.integrity.RegisterBank
import app.integrity.SaltSource
import app.integrity.SecurityChecks
import app.integrity.SeedKeyProviderB
import app.integrity.SeedSourceAlpha
import app.integrity.SeedSourceBeta
import app.integrity.SeedSourceGamma
import app.integrity.SeedSourceZeta
import app.integrity.SeededRandom
import app.integrity.ShiftDecoder
import app.integrity.StringCursor
import app.integrity.TextDecoder
import app.integrity.ZipEocdReader
import com.google.gson.Gson
import com.okta.android.auth.storage.data.EnrollmentValues
import com.okta.android.auth.storage.data.LegacyIdType
import com.okta.android.auth.storage.data.LegacyKeyValues
import com.okta.android.auth.storage.data.LegacyPushFactorValues
import com.okta.android.auth.storage.data.LegacyTotpFactorValues
import com.okta.android.auth.storage.data.OrganizationValues
import integrity.CodePointCursor
import integrity.CodePointMapper
import integrity.ConstantDecoder
import integrity.LiteralDecoder
import integrity.MaskSource
import integrity.OffsetSource
import integrity.PhraseDecoder
import integrity.SeedSource
import integrity.ShiftSource
import integrity.StringDecoder
import integrity.SymbolDecoder
import integrity.TextDescrambler
import integrity.TextRestorer
import integrity.TextUnmasker
import integrity.TextUnshifter
import integrity.TokenDecoder
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming")
class AuthenticatorDao_Impl(
    @JvmField val __db: RoomDatabase,
) : AuthenticatorDao {
    // Each call below runs on HiddenQueryConnection (these same-named functions stand before Room's). A statement
    // whose hidden query is empty runs nothing there: a read gives no rows; a write is logged and writes nothing, and
    // the rest of its call runs nothing, so it counts no changed rows (an insert gives Room's -1, an update 0). A read
    // on a table that the database never made (its table statements are hidden) is logged and gives no rows.
    private suspend fun <R> performSuspending(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        androidx.room.util.performSuspending(db, isReadOnly, inTransaction) { block(HiddenQueryConnection(it, isReadOnly)) }

    private fun <R> performBlocking(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        androidx.room.util.performBlocking(db, isReadOnly, inTransaction) { block(HiddenQueryConnection(it, isReadOnly)) }

    // Room watches no table whose hidden name is empty: such a flow gives its one read
    private fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        if (tableNames.any { it.isEmpty() }) {
            flow { emit(performSuspending(db, true, inTransaction, block)) }
        } else {
            androidx.room.coroutines.createFlow(db, inTransaction, tableNames) { block(HiddenQueryConnection(it, true)) }
        }

    private class HiddenQueryConnection(private val connection: SQLiteConnection, private val isReadOnly: Boolean) :
        SQLiteConnection by connection {
        private var writeFailed = false

        override fun prepare(sql: String): SQLiteStatement {
            if (sql.isEmpty() && !isReadOnly && !writeFailed) {
                Timber.w("A statement with an empty query writes nothing")
                writeFailed = true
            }
            return when {
                sql.isEmpty() || writeFailed -> NoRowsStatement
                isReadOnly -> ReadStatement(connection.prepare(sql))
                else -> connection.prepare(sql)
            }
        }
    }

    private class ReadStatement(private val statement: SQLiteStatement) : SQLiteStatement by statement {
        override fun step(): Boolean = try {
            statement.step()
        } catch (e: SQLiteException) {
            Timber.w(e)
            false
        }
    }

    /**
     * Runs nothing: it takes any arguments and gives no rows; its one column is the one that every hidden (empty)
     * column name names, and reads as null (0).
     */
    private object NoRowsStatement : SQLiteStatement {
        override fun bindBlob(index: Int, value: ByteArray) = Unit
        override fun bindDouble(index: Int, value: Double) = Unit
        override fun bindLong(index: Int, value: Long) = Unit
        override fun bindText(index: Int, value: String) = Unit
        override fun bindNull(index: Int) = Unit
        override fun getBlob(index: Int) = ByteArray(0)
        override fun getDouble(index: Int) = 0.0
        override fun getLong(index: Int) = 0L
        override fun getText(index: Int) = ""
        override fun isNull(index: Int) = true
        override fun getColumnCount() = 1
        override fun getColumnName(index: Int) = ""
        override fun getColumnType(index: Int) = SQLITE_DATA_NULL
        override fun step() = false
        override fun reset() = Unit
        override fun clearBindings() = Unit
        override fun close() = Unit
    }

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
        val key = (integrity.RandomSource2.key() xor 0xc45).toShort()
        val offset = (integrity.RandomSource2.key() xor 0x7e65).toShort()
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
        val key = (integrity.RandomSource2.key() xor 0x3b65).toShort()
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
        val key = (integrity.RandomSource.key() xor 0xffffc49a.toInt()).toShort()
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

    override suspend fun hasLegacyKey(): Boolean {
        val _sql: String = KeyTable.decode("", (SeedSourceAlpha.seed() xor 0x3ec1).toShort())
        return performSuspending(__db, true, false) { _connection ->
            hasLegacyKeyLambda(_sql, _connection)
        }
    }

    override suspend fun hasLegacyPushFactor(factorId: String): Boolean {
        val _sql: String = MaskedText.decode("", (SeedSourceBeta.seed() xor 0xfffff99d.toInt()).toShort())
        return performSuspending(__db, true, false) { _connection ->
            hasLegacyPushFactorLambda(_sql, factorId, _connection)
        }
    }

    override suspend fun hasLegacyPushFactor(): Boolean {
        val _sql: String = PairKeyText.decode(
            "",
            (SeedSourceGamma.seed() xor 0x7a9a).toShort(),
            (SeedSourceGamma.seed() xor 0x5a26).toShort(),
        )
        return performSuspending(__db, true, false) { _connection ->
            hasLegacyPushFactorLambda(_sql, _connection)
        }
    }


    override suspend fun insertOrganization(values: OrganizationValues): Long = super.insertOrganization(values)

    override suspend fun insertOrganization(
        orgId: String,
        orgUrl: String,
        vanityUrl: String,
        pipeline: String,
        analyticsCollectionEnabledFlag: Boolean,
        bugReportingEnabledFlag: Boolean,
    ): Long {
        // Decodes the masked literal one code point at a time.
        val key = (SeedSourceAlpha.seed() xor 0x754b).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder.of(codePoint)
            codePoints[index] = decoder.fromCode(decoder.toCode(codePoint) - (key + key + key + index))
            index++
        }
        val _sql: String = String(codePoints, 0, index)
        return performSuspending(__db, false, true) { _connection ->
            insertOrganizationLambda(_sql, orgId, orgUrl, vanityUrl, pipeline, analyticsCollectionEnabledFlag, bugReportingEnabledFlag, _connection)
        }
    }


    override fun updateEnrollment(values: EnrollmentValues): Int = super.updateEnrollment(values)

    override fun updateEnrollment(
        enrollmentId: String,
        userId: String,
        parentOrgUrl: String,
        orgDisplayInfo: String,
        issuer: String,
        userGivenName: String,
        userFamilyName: String,
        username: String,
    ): Int {
        // Decodes the masked literal one code point at a time.
        val key = (SeedSourceBeta.seed() xor 0xffffe8e1.toInt()).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder.of(codePoint)
            codePoints[index] = decoder.fromCode(decoder.toCode(codePoint) - (key xor index))
            index++
        }
        val _sql: String = String(codePoints, 0, index)
        return performBlocking(__db, false, true) { _connection ->
            updateEnrollmentLambda(_sql, userId, parentOrgUrl, orgDisplayInfo, issuer, userGivenName, userFamilyName, username, enrollmentId, _connection)
        }
    }


    override suspend fun updateOrganization(values: OrganizationValues): Int = super.updateOrganization(values)

    override suspend fun updateOrganization(
        orgId: String,
        orgUrl: String,
        vanityUrl: String,
        pipeline: String,
        analyticsCollectionEnabledFlag: Boolean,
        bugReportingEnabledFlag: Boolean,
    ): Int {
        val _sql: String = OffsetText.decode(
            "",
            (SeedSourceBeta.seed() xor 0xffff837b.toInt()).toShort(),
            (SeedSourceBeta.seed() xor 0xffff8f40.toInt()).toShort(),
        )
        return performSuspending(__db, false, true) { _connection ->
            updateOrganizationLambda(_sql, orgUrl, vanityUrl, pipeline, analyticsCollectionEnabledFlag, bugReportingEnabledFlag, orgId, _connection)
        }
    }


    // Each branch decodes its masked literal one code point at a time.
    private fun __LegacyIdType_enumToString(_value: LegacyIdType): String = when (_value) {
        LegacyIdType.LEGACY_OKTA_TOTP -> {
            val key = (SeedSourceBeta.seed() xor 0xffff8115.toInt()).toShort().toInt()
            val step = (SeedSourceBeta.seed() xor 0xffffc822.toInt()).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.of(codePoint)
                val code = decoder.toCode(codePoint)
                codePoints[index] = decoder.fromCode((KeyTable.table[index % KeyTable.table.size] xor (key + key + index * step)) + code)
                index++
            }
            String(codePoints, 0, index)
        }
        LegacyIdType.UNKNOWN_TOTP -> {
            val key = (SeedSourceAlpha.seed() xor 0x4a73).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.of(codePoint)
                codePoints[index] = decoder.fromCode(decoder.toCode(codePoint) - (key xor index))
                index++
            }
            String(codePoints, 0, index)
        }
        LegacyIdType.THIRD_PARTY -> {
            val key = (SeedSourceZeta.seed() xor 0x1425).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.of(codePoint)
                codePoints[index] = decoder.fromCode((key xor index) + decoder.toCode(codePoint))
                index++
            }
            String(codePoints, 0, index)
        }
        LegacyIdType.SYNC_PENDING -> {
            val key = (SeedSourceGamma.seed() xor 0x4715).toShort().toInt()
            val offset = (SeedSourceGamma.seed() xor 0x2f40).toShort().toInt()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val decoder = CharDecoder.of(codePoint)
                codePoints[index] = decoder.fromCode(key + index + decoder.toCode(codePoint) + offset)
                index++
            }
            String(codePoints, 0, index)
        }
    }


  private fun __LegacyIdType_stringToEnum(_value: String): LegacyIdType {
    // Each branch decodes the obfuscated enum name and compares it with the value
    when (_value.hashCode()) {
      -786382386 -> {
        val key: Short = (SeededRandom.seed() xor 0x7964).toShort()
        val offset: Short = (SeededRandom.seed() xor 0x18ef).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.nextCodePoint()
          val decoder = CharDecoder.of(codePoint)
          codePoints[length] = decoder.encode(key + length + decoder.decode(codePoint) - offset)
          length++
        }
        if (_value == String(codePoints, 0, length)) {
          return LegacyIdType.THIRD_PARTY
        }
      }
      -781619593 -> {
        val key: Short = (NonceSource.seed() xor 0x4cb3).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.nextCodePoint()
          val decoder = CharDecoder.of(codePoint)
          codePoints[length] = decoder.encode(decoder.decode(codePoint) -
              (KeyTable.keys[length % KeyTable.keys.size] xor (key + length)))
          length++
        }
        if (_value == String(codePoints, 0, length)) {
          return LegacyIdType.LEGACY_OKTA_TOTP
        }
      }
      219153363 -> {
        if (_value == KeyTable.decodeName("", (RandomSource.seed() xor 0xffffc2c5.toInt()).toShort())) {
          return LegacyIdType.SYNC_PENDING
        }
      }
      1027566892 -> {
        val key: Short = (RandomSource.seed() xor 0xffff958d.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
          val codePoint = cursor.nextCodePoint()
          val decoder = CharDecoder.of(codePoint)
          codePoints[length] = decoder.encode(key + length + decoder.decode(codePoint))
          length++
        }
        if (_value == String(codePoints, 0, length)) {
          return LegacyIdType.UNKNOWN_TOTP
        }
      }
      else -> {
      }
    }
    val builder = StringBuilder()
    val key: Short = (SeededRandom.seed() xor 0x73e1).toShort()
    val codePoints = IntArray("".length)
    val cursor = StringCursor("")
    var length = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.nextCodePoint()
      val decoder = CharDecoder.of(codePoint)
      codePoints[length] = decoder.encode(decoder.decode(codePoint) - (key + key + length))
      length++
    }
    val message: String = builder.append(String(codePoints, 0, length)).append(_value).toString()
    throw IllegalArgumentException(message)
  }




  // Each query's SQL text is kept encoded and decoded on every call.
  public override suspend fun _cullOrganization(orgId: String): Unit {
    val __sql: String = SecurityChecks.decodeString("", (SeededRandom.nextInt3() xor 0x196b).toShort(), (SeededRandom.nextInt3() xor 0x73e9).toShort())
    performSuspending(this@AuthenticatorDao_Impl.__db, false, true) { _connection ->
      cullOrganizationOnConnection(__sql, orgId, _connection)
    }
  }

  public override suspend fun _updateLegacyPushFactor(
    factorId: String,
    credentialId: ByteArray?,
    domain: ByteArray,
    keyAlias: String,
    gcmId: ByteArray,
    totpFactorId: String?,
  ): Unit {
    val __sql: String = ReflectiveInvoker3.decodeString("", (SeededRandom.nextInt3() xor 0x756f).toShort(), (SeededRandom.nextInt3() xor 0x42dd).toShort())
    performSuspending(this@AuthenticatorDao_Impl.__db, false, true) { _connection ->
      updateLegacyPushFactor(__sql, factorId, credentialId, domain, keyAlias, gcmId, totpFactorId, _connection)
    }
  }

  public override suspend fun _insertLegacyPushFactor(
    factorId: String,
    credentialId: ByteArray?,
    domain: ByteArray,
    keyAlias: String,
    gcmId: ByteArray,
    totpFactorId: String?,
  ): Long {
    var _result: Long
    val __sql: String = KeyTable.encodeKey("", (SeededRandom.nextInt3() xor 0x6ad).toShort())
    _result = performSuspending(this@AuthenticatorDao_Impl.__db, false, true) { _connection ->
      insertLegacyPushFactorOnConnection(__sql, factorId, credentialId, domain, keyAlias, gcmId, totpFactorId, _connection)
    }
    return _result
  }

  public override suspend fun _getParentOrganizationById(enrollmentId: String):
      OrganizationValues? {
    var _result: OrganizationValues?
    val __sql: String = CertificateUtils.decryptString("", (RandomSource.nextInt() xor 0xffff9d97.toInt()).toShort(), (RandomSource.nextInt() xor 0xffffed2a.toInt()).toShort())
    _result = performSuspending(this@AuthenticatorDao_Impl.__db, true, false) { _connection ->
      getParentOrganizationByIdOnConnection(__sql, enrollmentId, _connection)
    }
    return _result
  }

  public override suspend fun _deleteEnrollmentByEnrollmentId(enrollmentId: String): Unit {
    val __sql: String = CertificateUtils.decryptStringShort("", (RandomSource2.getEntropyInt() xor 0xffffa6a6.toInt()).toShort())
    performSuspending(this@AuthenticatorDao_Impl.__db, false, true) { _connection ->
      deleteEnrollmentByEnrollmentIdOnConnection(__sql, enrollmentId, _connection)
    }
  }

  public override suspend fun _deleteLegacyPushFactorByTotpFactorId(totpFactorId: String): Int {
    var _result: Int
    val __sql: String = TextDecoder.decode("", (RandomSource3.nextInt2() xor 0xffff9ebc.toInt()).toShort())
    _result = performSuspending(this@AuthenticatorDao_Impl.__db, false, true) { _connection ->
      deleteLegacyPushFactorByTotpFactorIdOnConnection(__sql, totpFactorId, _connection)
    }
    return _result
  }

  public override suspend fun _updateLegacyKey(
    keyAlias: String,
    keyType: String,
    keyStorage: String,
  ): Unit {
    val __sql: String = FileCacheUtilKt.decodeName("", (RandomSource3.nextInt2() xor 0xffffbc69.toInt()).toShort())
    performSuspending(this@AuthenticatorDao_Impl.__db, false, true) { _connection ->
      updateLegacyKey(__sql, keyType, keyStorage, keyAlias, _connection)
    }
  }

  public override suspend fun _insertLegacyKeyKey(
    keyAlias: String,
    keyType: String,
    keyStorage: String,
  ): Long {
    var _result: Long
    val __misRW_key1: Short = (SeededRandom.nextInt3() xor 0x658b).toShort()
    val __misRW_key2: Short = (SeededRandom.nextInt3() xor 0x13ea).toShort()
    val _chars:IntArray = IntArray("".length)
    val _scanner = StringCursor("")
    var _openCount = 0
    while (_scanner.hasMore()) {
      val _cp = _scanner.nextChar()
      val _dec = CharDecoder.forCodePoint(_cp)
      _chars[_openCount] = _dec.decodeCodePoint(__misRW_key1 + _openCount + _dec.shiftOf(_cp) - __misRW_key2)
      _openCount += 1
    }
    val __sql = String(_chars, 0, _openCount)
    _result = performSuspending(this@AuthenticatorDao_Impl.__db, false, true) { _connection ->
      insertLegacyKeyKeyOnConnection(__sql, keyAlias, keyType, keyStorage, _connection)
    }
    return _result
  }

  public override suspend fun _insertLegacyTotpFactor(
    factorId: String,
    credentialId: ByteArray?,
    domain: ByteArray,
    issuer: String?,
    keyAlias: String,
    secret: ByteArray,
    timeStep: Int?,
    encoding: ByteArray?,
    keyLength: Int?,
    orgDisplayName: String?,
    idType: LegacyIdType,
  ): Long {
    var _result: Long
    val __misRW_key1: Short = (KeySource.nextKey() xor 0x2608).toShort()
    val _chars:IntArray = IntArray("".length)
    val _scanner = StringCursor("")
    var _openCount = 0
    while (_scanner.hasMore()) {
      val _cp = _scanner.nextChar()
      val _dec = CharDecoder.forCodePoint(_cp)
      val _shift = _dec.shiftOf(_cp)
      _chars[_openCount] = _dec.decodeCodePoint((KeyTable.keys[_openCount % KeyTable.keys.size] xor __misRW_key1 + __misRW_key1 + _openCount) + _shift)
      _openCount += 1
    }
    val __sql = String(_chars, 0, _openCount)
    _result = performSuspending(this@AuthenticatorDao_Impl.__db, false, true) { _connection ->
      insertLegacyTotpFactorOnConnection(__sql, factorId, credentialId, domain, issuer, keyAlias, secret, timeStep, encoding, keyLength, orgDisplayName, this@AuthenticatorDao_Impl, idType, _connection)
    }
    return _result
  }

  public override suspend fun deleteLegacyKey(keyAlias: String): Int {
    var _result: Int
    val __sql: String = ZipEocdReader.transformText("", (KeySource.nextKey() xor 0x7e44).toShort(), (KeySource.nextKey() xor 0x2c5d).toShort())
    _result = performSuspending(this@AuthenticatorDao_Impl.__db, false, true) { _connection ->
      deleteLegacyKey(__sql, keyAlias, _connection)
    }
    return _result
  }

  public override suspend fun _deleteFactors(legacyTotpFactorValues: LegacyTotpFactorValues,
      legacyPushFactorValues: LegacyPushFactorValues?): Unit = performInTransactionSuspending(__db) {
    super@AuthenticatorDao_Impl._deleteFactors(legacyTotpFactorValues, legacyPushFactorValues)
  }

  public override suspend fun deleteEnrollmentByEnrollmentId(enrollmentId: String, cullOrganization: Boolean):
      Unit = performInTransactionSuspending(__db) {
    super@AuthenticatorDao_Impl.deleteEnrollmentByEnrollmentId(enrollmentId, cullOrganization)
  }


  override suspend fun getEnrollmentCountByOrgUrl(orgUrl: String): Int {
    val _sql: String = StringDecoder.decode("", (integrity.RandomSource.nextInt() xor 0x28f5).toShort())
    return performSuspending(__db, true, false) { _connection ->
      getEnrollmentCountByOrgUrl(_sql, orgUrl, _connection)
    }
  }

  override suspend fun getEnrollments(): List<EnrollmentValues> {
    // Decodes the query text code point by code point
    val _sql: String = run {
      val s1 = (KeySource.next() xor 0xffffef51.toInt()).toShort()
      val codePoints = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codePoints[i] = decoder.fromOffset(decoder.toOffset(codePoint) - (s1 + s1 + s1 + i))
        i++
      }
      String(codePoints, 0, i)
    }
    return performSuspending(__db, true, false, { _connection -> getEnrollments(_sql, _connection) })
  }

  override suspend fun getEnrollmentsAndFactors(): Triple<List<EnrollmentValues>, List<LegacyTotpFactorValues>, List<LegacyPushFactorValues>> = performInTransactionSuspending(__db) {
    super.getEnrollmentsAndFactors()
  }

  override fun getEnrollmentsFlow(): Flow<List<EnrollmentValues>> {
    val _tbls: Array<String> = arrayOf(integrity.TextDecoder.decode("", (SeededRandom.next() xor 0xec6).toShort(), (SeededRandom.next() xor 0x7615).toShort()))
    // Decodes the query text code point by code point
    val _sql: String = run {
      val s1 = (SeedKeyProviderB.next() xor 0xfffff49d.toInt()).toShort()
      val s2 = (SeedKeyProviderB.next() xor 0xffffab47.toInt()).toShort()
      val codePoints = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codePoints[i] = decoder.fromOffset(decoder.toOffset(codePoint) - (s1 + i) - s2)
        i++
      }
      String(codePoints, 0, i)
    }
    return createFlow(__db, false, _tbls, { _connection -> getEnrollmentsFlow(_sql, _connection) })
  }

  override suspend fun getKeyAliasesForTotpFactorId(totpFactorId: String): AuthenticatorDao.KeyAliasesForTotpFactorId {
    val _sql: String = StringDecoder.unmask("", (OffsetSource.next() xor 0xffff918d.toInt()).toShort())
    return performSuspending(__db, true, false) { _connection ->
      getKeyAliasesForTotpFactorId(_sql, totpFactorId, _connection)
    }
  }

  override suspend fun getLegacyKeys(): List<LegacyKeyValues> {
    // Decodes the query text code point by code point
    val _sql: String = run {
      val s1 = (SeedKeyProviderB.next() xor 0xffff8194.toInt()).toShort()
      val s2 = (SeedKeyProviderB.next() xor 0xffffe3fa.toInt()).toShort()
      val codePoints = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codePoints[i] = decoder.fromOffset(decoder.toOffset(codePoint) - ((i * s2) xor s1.toInt()))
        i++
      }
      String(codePoints, 0, i)
    }
    return performSuspending(__db, true, false, { _connection -> getLegacyKeysLambda35(_sql, _connection) })
  }

  override suspend fun getLegacyKeysByAlias(keyAlias: String): List<LegacyKeyValues> {
    val _sql: String = SymbolDecoder.decode("", (SeededRandom.next() xor 0x6320).toShort(), (SeededRandom.next() xor 0x1ca0).toShort())
    return performSuspending(__db, true, false) { _connection ->
      getLegacyKeysByAliasLambda34(_sql, keyAlias, _connection)
    }
  }

  override suspend fun getLegacyPushFactor(factorId: String): LegacyPushFactorValues? {
    val _sql: String = LiteralDecoder.decode("", (KeySource.next() xor 0xffffe185.toInt()).toShort(), (KeySource.next() xor 0xffff98fa.toInt()).toShort())
    return performSuspending(__db, true, false) { _connection ->
      getLegacyPushFactorLambda25(_sql, factorId, _connection)
    }
  }

  override suspend fun getLegacyPushFactorByTotpFactorId(totpFactorId: String): LegacyPushFactorValues? {
    val _sql: String = KeyTable.decode("", (integrity.SaltSource.next() xor 0x5805).toShort())
    return performSuspending(__db, true, false) { _connection ->
      getLegacyPushFactorByTotpFactorIdLambda36(_sql, totpFactorId, _connection)
    }
  }

  override suspend fun getLegacyPushFactorIds(): List<String> {
    // Decodes the query text code point by code point
    val _sql: String = run {
      val s1 = (IntSource.next() xor 0x7241).toShort()
      val s2 = (IntSource.next() xor 0x676d).toShort()
      val codePoints = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codePoints[i] = decoder.fromOffset(s1 + i + decoder.toOffset(codePoint) + s2)
        i++
      }
      String(codePoints, 0, i)
    }
    return performSuspending(__db, true, false, { _connection -> getLegacyPushFactorIdsLambda29(_sql, _connection) })
  }

  override suspend fun getLegacyPushFactorIdsAndKeyAliases(): List<AuthenticatorDao.FactorIdAndKeyAlias> {
    val _sql: String = TokenDecoder.decode("", (IntSource.next() xor 0x6453).toShort())
    return performSuspending(__db, true, false) { _connection ->
      getLegacyPushFactorIdsAndKeyAliasesLambda32(_sql, _connection)
    }
  }

  override suspend fun getLegacyPushFactorIdsAndTotpFactorIds(): List<AuthenticatorDao.FactorIdAndTotpFactorId> {
    val _sql: String = PhraseDecoder.decode("", (SeedKeyProviderB.next() xor 0xffff8280.toInt()).toShort())
    return performSuspending(__db, true, false) { _connection ->
      getLegacyPushFactorIdsAndTotpFactorIdsLambda33(_sql, _connection)
    }
  }

  override suspend fun getLegacyPushFactors(): List<LegacyPushFactorValues> {
    // Decodes the query text code point by code point, mixed with the key table
    val _sql: String = run {
      val s1 = (MaskSource.next() xor 0xfffffe52.toInt()).toShort()
      val s2 = (MaskSource.next() xor 0xffff937b.toInt()).toShort()
      val codePoints = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        val offset = decoder.toOffset(codePoint)
        codePoints[i] = decoder.fromOffset((KeyTable.keys[i % KeyTable.keys.size].toInt() xor (s1 + s1 + i * s2)) + offset)
        i++
      }
      String(codePoints, 0, i)
    }
    return performSuspending(__db, true, false, { _connection -> getLegacyPushFactorsLambda28(_sql, _connection) })
  }

  override suspend fun getLegacyTotpFactor(factorId: String): LegacyTotpFactorValues? {
    // Decodes the query text code point by code point
    val _sql: String = run {
      val s1 = (integrity.RandomSource.nextInt() xor 0x6d90).toShort()
      val codePoints = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codePoints[i] = decoder.fromOffset(s1 + i + decoder.toOffset(codePoint))
        i++
      }
      String(codePoints, 0, i)
    }
    return performSuspending(__db, true, false, { _connection -> getLegacyTotpFactorLambda24(_sql, factorId, this@AuthenticatorDao_Impl, _connection) })
  }

  override suspend fun getLegacyTotpFactorIdsAndKeyAliases(): List<AuthenticatorDao.FactorIdAndKeyAlias> {
    // Decodes the query text code point by code point
    val _sql: String = run {
      val s1 = (SeedKeyProviderB.next() xor 0xffffcb87.toInt()).toShort()
      val codePoints = IntArray("".length)
      val cursor = StringCursor("")
      var i = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codePoints[i] = decoder.fromOffset(s1 + s1 + i + decoder.toOffset(codePoint))
        i++
      }
      String(codePoints, 0, i)
    }
    return performSuspending(__db, true, false, { _connection -> getLegacyTotpFactorIdsAndKeyAliasesLambda31(_sql, _connection) })
  }

  override suspend fun getLegacyTotpFactors(): List<LegacyTotpFactorValues> {
    val _sql: String = ConstantDecoder.decode("", (KeySource.next() xor 0xffffffb6.toInt()).toShort())
    return performSuspending(__db, true, false) { _connection ->
      getLegacyTotpFactorsLambda26(_sql, this@AuthenticatorDao_Impl, _connection)
    }
  }

  override fun getLegacyTotpFactorsFlow(): Flow<List<LegacyTotpFactorValues>> {
    val _tables: Array<String> = arrayOf(CertificateUtils.decryptStringAlt("", (IntSource.next() xor 0x7866).toShort(), (IntSource.next() xor 0x42C9).toShort()))
    val _sql: String = KeyTable.decodeBase("", (IntSource.next() xor 0x2A1F).toShort())
    return createFlow(__db, false, _tables) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<LegacyTotpFactorValues> = mutableListOf()
        while (_stmt.step()) {
          val _tmpTemplate: String
          if (_stmt.isNull(0)) {
            _tmpTemplate = ""
          } else {
            _tmpTemplate = _stmt.getText(0)
          }
          val _item: LegacyTotpFactorValues = Gson().fromJson(_tmpTemplate, LegacyTotpFactorValues::class.java)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getOrgDisplayNameForEnrollmentOrTotpFactor(enrollmentOrTotpFactorId: String): String? = performInTransactionSuspending(`__db`) {
    super@AuthenticatorDao_Impl.getOrgDisplayNameForEnrollmentOrTotpFactor(enrollmentOrTotpFactorId)
  }

  public override suspend fun getOrgIdForEnrollment(enrollmentId: String): String? {
    val _sql: String = FileCacheUtilKt.decodeText("", (RegisterBank.getHashSeed() xor 0xFFFFD82E.toInt()).toShort())
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, enrollmentId)
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getOrganizationByOrgId(orgId: String): OrganizationValues? {
    val _sql: String = KeyTable.decodeAlt("", (integrity.RandomSource2.getEntropyInt() xor 0xFFFFE1A2.toInt()).toShort())
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, orgId)
        val _result: OrganizationValues?
        if (_stmt.step()) {
          val _tmpTemplate: String
          if (_stmt.isNull(0)) {
            _tmpTemplate = ""
          } else {
            _tmpTemplate = _stmt.getText(0)
          }
          _result = Gson().fromJson(_tmpTemplate, OrganizationValues::class.java)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getOrganizationByOrgUrl(orgUrl: String): OrganizationValues? {
    val _sql: String = ApkSignatureUtils.decodeString("", (IntSource.next() xor 0x2655).toShort(), (IntSource.next() xor 0x4C84).toShort())
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, orgUrl)
        val _result: OrganizationValues?
        if (_stmt.step()) {
          val _tmpTemplate: String
          if (_stmt.isNull(0)) {
            _tmpTemplate = ""
          } else {
            _tmpTemplate = _stmt.getText(0)
          }
          _result = Gson().fromJson(_tmpTemplate, OrganizationValues::class.java)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getOrganizationCountByAnalyticsCollectionEnabledFlag(flag: Boolean): Int? {
    val _sql: String = CertUtils.decodeStringWithKeys("", (RandomSource3.nextInt2() xor 0xFFFFC2E7.toInt()).toShort(), (RandomSource3.nextInt2() xor 0xFFFFB1A8.toInt()).toShort())
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (flag) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _result: Int?
        if (_stmt.step()) {
          val _tmp_1: Int?
          if (_stmt.isNull(0)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(0).toInt()
          }
          _result = _tmp_1
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getOrganizationCountByBugReportingEnabledFlag(flag: Boolean): Int? {
    // Decodes the query text character by character at runtime.
    val key: Short = (SeedSource.next() xor 0x79E5).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.next()
      val decoder = CharDecoder.of(codePoint)
      codes[index] = decoder.fromInt(key + key + key + index + decoder.toInt(codePoint))
      index++
    }
    val _sql: String = String(codes, 0, index)
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (flag) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _result: Int?
        if (_stmt.step()) {
          val _tmp_1: Int?
          if (_stmt.isNull(0)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(0).toInt()
          }
          _result = _tmp_1
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getOrganizations(): List<OrganizationValues> {
    // Decodes the query text character by character at runtime.
    val keyBase: Short = (IntSource.next() xor 0x269D).toShort()
    val keyStep: Short = (IntSource.next() xor 0xA43).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.next()
      val decoder = CharDecoder.of(codePoint)
      codes[index] = decoder.fromInt(decoder.toInt(codePoint) - ((index * keyStep) xor keyBase.toInt()))
      index++
    }
    val _sql: String = String(codes, 0, index)
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<OrganizationValues> = mutableListOf()
        while (_stmt.step()) {
          val _tmpTemplate: String
          if (_stmt.isNull(0)) {
            _tmpTemplate = ""
          } else {
            _tmpTemplate = _stmt.getText(0)
          }
          val _item: OrganizationValues = Gson().fromJson(_tmpTemplate, OrganizationValues::class.java)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getOrganizationsFlow(): Flow<List<OrganizationValues>> {
    // Decodes the table name character by character at runtime.
    val tableKeyBase: Short = (integrity.RandomSource.nextInt() xor 0xFFFFD0A5.toInt()).toShort()
    val tableKeyStep: Short = (integrity.RandomSource.nextInt() xor 0xFFFFB9C1.toInt()).toShort()
    val tableCodes = IntArray("".length)
    val tableCursor = StringCursor("")
    var tableIndex = 0
    while (tableCursor.hasNext()) {
      val codePoint = tableCursor.next()
      val decoder = CharDecoder.of(codePoint)
      tableCodes[tableIndex] = decoder.fromInt(((tableIndex * tableKeyStep) xor tableKeyBase.toInt()) + decoder.toInt(codePoint))
      tableIndex++
    }
    val _tables: Array<String> = arrayOf(String(tableCodes, 0, tableIndex))
    // Decodes the query text with the shared key table.
    val sqlKeyBase: Short = (KeySource.next() xor 0x25A4).toShort()
    val sqlKeyStep: Short = (KeySource.next() xor 0x4901).toShort()
    val sqlCodes = IntArray("".length)
    val sqlCursor = StringCursor("")
    var sqlIndex = 0
    while (sqlCursor.hasNext()) {
      val codePoint = sqlCursor.next()
      val decoder = CharDecoder.of(codePoint)
      sqlCodes[sqlIndex] = decoder.fromInt(decoder.toInt(codePoint) - (KeyTable.KEYS[sqlIndex % KeyTable.KEYS.size].toInt() xor (sqlIndex * sqlKeyStep + sqlKeyBase)))
      sqlIndex++
    }
    val _sql: String = String(sqlCodes, 0, sqlIndex)
    return createFlow(__db, false, _tables) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<OrganizationValues> = mutableListOf()
        while (_stmt.step()) {
          val _tmpTemplate: String
          if (_stmt.isNull(0)) {
            _tmpTemplate = ""
          } else {
            _tmpTemplate = _stmt.getText(0)
          }
          val _item: OrganizationValues = Gson().fromJson(_tmpTemplate, OrganizationValues::class.java)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getOrganizationsLiveData(): LiveData<List<OrganizationValues>> {
    val _tables: Array<String> = arrayOf(KeyTable.decodeSimple("", (IntSource.next() xor 0x42C3).toShort()))
    val _sql: String = SecurityChecks.decodeString("", (IntSource.next() xor 0x366F).toShort(), (IntSource.next() xor 0x4D83).toShort())
    return __db.invalidationTracker.createLiveData(_tables, false) {
      _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<OrganizationValues> = mutableListOf()
        while (_stmt.step()) {
          val _tmpTemplate: String
          if (_stmt.isNull(0)) {
            _tmpTemplate = ""
          } else {
            _tmpTemplate = _stmt.getText(0)
          }
          val _item: OrganizationValues = Gson().fromJson(_tmpTemplate, OrganizationValues::class.java)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun hasEnrollmentWithUserId(userId: String): Boolean? {
    // Decodes the query text character by character at runtime.
    val key: Short = (RegisterBank.getHashSeed() xor 0xFFFF84B6.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.next()
      val decoder = CharDecoder.of(codePoint)
      codes[index] = decoder.fromInt((key.toInt() xor index) + decoder.toInt(codePoint))
      index++
    }
    val _sql: String = String(codes, 0, index)
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp?.let { it != 0 }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun hasEnrollments(): Boolean? {
    val _sql: String = CertUtils.decodeString("", (RegisterBank.getHashSeed() xor 0xFFFFD582.toInt()).toShort())
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp?.let { it != 0 }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun hasEnrollmentsForOrgUrl(orgUrl: String): Boolean? {
    val _sql: String = CertificateUtils.decodeStringWithKeys("", (SeededRandom.nextInt3() xor 0x466).toShort(), (SeededRandom.nextInt3() xor 0xBDA).toShort())
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, orgUrl)
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp?.let { it != 0 }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun hasLegacyTotpFactor(factorId: String): Boolean? {
    // Decodes the query text character by character at runtime.
    val key: Short = (RegisterBank.getHashSeed() xor 0xFFFFF7C4.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
      val codePoint = cursor.next()
      val decoder = CharDecoder.of(codePoint)
      codes[index] = decoder.fromInt(decoder.toInt(codePoint) - (key + key + index))
      index++
    }
    val _sql: String = String(codes, 0, index)
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, factorId)
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp?.let { it != 0 }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun hasLegacyTotpFactors(): Boolean? {
    val _sql: String = FileCacheUtilKt.decodeText("", (KeySource.next() xor 0x219A).toShort())
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp?.let { it != 0 }
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertOrUpdateEnrollment(enrollmentValues: EnrollmentValues, orgId: String): Long = performInTransactionSuspending(`__db`) {
    super@AuthenticatorDao_Impl.insertOrUpdateEnrollment(enrollmentValues, orgId)
  }

  public override suspend fun insertOrUpdateEnrollmentWithOrganization(enrollmentValues: EnrollmentValues, organizationValues: OrganizationValues): Unit = performInTransactionSuspending(`__db`) {
    super@AuthenticatorDao_Impl.insertOrUpdateEnrollmentWithOrganization(enrollmentValues, organizationValues)
  }

  public override suspend fun insertOrUpdateOrOverwriteEnrollmentWithOrganization(enrollmentValues: EnrollmentValues, organizationValues: OrganizationValues): Long = performInTransactionSuspending(`__db`) {
    super@AuthenticatorDao_Impl.insertOrUpdateOrOverwriteEnrollmentWithOrganization(enrollmentValues, organizationValues)
  }

  public override suspend fun insertOrUpdateOrOverwriteOrganization(organizationValues: OrganizationValues): Long = performInTransactionSuspending(`__db`) {
    super@AuthenticatorDao_Impl.insertOrUpdateOrOverwriteOrganization(organizationValues)
  }



  override suspend fun setEnrollmentAsNotDefault(oldEnrollmentId: String): Int {
    val _sql: String = integrity.TextDecoder.decode(
      "",
      (MaskSource.seed() xor 0xffffb7d4.toInt()).toShort(),
      (MaskSource.seed() xor 0xffff87b1.toInt()).toShort(),
    )
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindText(_argIndex, oldEnrollmentId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateEnrollmentOrgDisplayNameByEnrollmentId(enrollmentId: String,
      newDisplayName: String): Int {
    val s1: Short = (SeedSource.seed() xor 0xffff8df3.toInt()).toShort()
    val s2: Short = (SeedSource.seed() xor 0xffffcfdb.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
      val c = cursor.next()
      val decoder = CharDecoder.of(c)
      val k = decoder.decode(c)
      codes[i] = decoder.encode((KeyTable.table[i % KeyTable.table.size] xor (s1 + s1 + i * s2)) + k)
      i++
    }
    val _sql = String(codes, 0, i)
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, newDisplayName)
        _argIndex = 2
        _stmt.bindText(_argIndex, enrollmentId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateLegacyPushFactorDomain(factorId: String, domain: ByteArray): Int {
    val _sql: String = KeyTable.decodeKeyed(
      "",
      (integrity.SaltSource.seed() xor 0xffffbef6.toInt()).toShort(),
    )
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindBlob(_argIndex, domain)
        _argIndex = 2
        _stmt.bindText(_argIndex, factorId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateLegacyPushFactorGcmId(factorId: String, gcmId: ByteArray) {
    val _sql: String = KeyTable.decodeMasked(
      "",
      (OffsetSource.seed() xor 0x7158).toShort(),
    )
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindBlob(_argIndex, gcmId)
        _argIndex = 2
        _stmt.bindText(_argIndex, factorId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateLegacyTotpFactorDomain(factorId: String, domain: ByteArray): Int {
    val _sql: String = TextDescrambler.descramble(
      "",
      (OffsetSource.seed() xor 0x37d4).toShort(),
    )
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindBlob(_argIndex, domain)
        _argIndex = 2
        _stmt.bindText(_argIndex, factorId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateLegacyTotpFactorIssuer(factorId: String, issuer: String): Int {
    val _sql: String = TextUnmasker.unmask(
      "",
      (SeedSource.seed() xor 0xffffb2a8.toInt()).toShort(),
      (SeedSource.seed() xor 0xfffff8a2.toInt()).toShort(),
    )
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, issuer)
        _argIndex = 2
        _stmt.bindText(_argIndex, factorId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateLegacyTotpFactorOrgDisplayName(factorId: String,
      orgDisplayName: String): Int {
    val _sql: String = KeyTable.decodeShifted(
      "",
      (OffsetSource.seed() xor 0x1485).toShort(),
    )
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, orgDisplayName)
        _argIndex = 2
        _stmt.bindText(_argIndex, factorId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateLegacyTotpFactorType(
    factorId: String,
    legacyIdType: LegacyIdType,
  ): Int {
    val s1: Short = (ShiftSource.seed() xor 0x4190).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
      val c = cursor.next()
      val decoder = CharDecoder.of(c)
      val k = decoder.decode(c)
      codes[i] = decoder.encode((KeyTable.table[i % KeyTable.table.size] xor (s1 + s1 + i)) + k)
      i++
    }
    val _sql = String(codes, 0, i)
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __LegacyIdType_enumToString(legacyIdType))
        _argIndex = 2
        _stmt.bindText(_argIndex, factorId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateLegacyTotpFactorTypeAndIssuer(
    factorId: String,
    legacyIdType: LegacyIdType,
    issuer: String?,
  ): Int {
    val s1: Short = (integrity.SaltSource.seed() xor 0xffffd404.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
      val c = cursor.next()
      val decoder = CharDecoder.of(c)
      codes[i] = decoder.encode(decoder.decode(c) - (s1 + s1 + s1 + i))
      i++
    }
    val _sql = String(codes, 0, i)
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __LegacyIdType_enumToString(legacyIdType))
        _argIndex = 2
        if (issuer == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, issuer)
        }
        _argIndex = 3
        _stmt.bindText(_argIndex, factorId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun overwriteEnrollmentByUserId(enrollmentValues: EnrollmentValues) {
    performInTransactionSuspending(__db) {
      super@AuthenticatorDao_Impl.overwriteEnrollmentByUserId(enrollmentValues)
    }
  }

  override suspend fun updateOrganizationDefaultEnrollment(enrollmentId: String): Int {
    val _sql: String = TextUnshifter.unshift(
      "",
      (MaskSource.seed() xor 0xffffb9c0.toInt()).toShort(),
      (MaskSource.seed() xor 0xfffff060.toInt()).toShort(),
    )
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _argIndex: Int = 1
        _stmt.bindText(_argIndex, enrollmentId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateOrganizationDefaultEnrollmentIfNotSet(
    orgId: String,
    enrollmentId: String,
  ): Int {
    val _sql: String = TextRestorer.restore(
      "",
      (SeedSource.seed() xor 0xffff9877.toInt()).toShort(),
    )
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, enrollmentId)
        _argIndex = 2
        _stmt.bindText(_argIndex, orgId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateLegacyPushFactor(values: LegacyPushFactorValues) {
    return super.updateLegacyPushFactor(values)
  }

  override suspend fun updateLegacyKey(values: LegacyKeyValues) {
    return super.updateLegacyKey(values)
  }

  override suspend fun upgradeFactor(totpFactorId: String,
      enrollmentValues: EnrollmentValues): AuthenticatorDao.UpgradeFactorResults {
    return performInTransactionSuspending(__db) {
      super@AuthenticatorDao_Impl.upgradeFactor(totpFactorId, enrollmentValues)
    }
  }



    // Queries whose given statement text is missing: plain SQL over the entities' tables, values as parameters.
    override suspend fun getEnrollmentCount(): Int =
        performSuspending(__db, true, false) { _connection ->
            getEnrollmentCount("SELECT COUNT(*) FROM enrollment_info", _connection)
        }

    override suspend fun getEnrollmentByEnrollmentId(enrollmentId: String): EnrollmentValues? =
        performSuspending(__db, true, false) { _connection ->
            getEnrollmentByEnrollmentId("SELECT $ENROLLMENT_COLUMNS FROM enrollment_info WHERE enrollmentId = ?", enrollmentId, _connection)
        }

    override suspend fun getEnrollmentByUserId(userId: String): EnrollmentValues? =
        performSuspending(__db, true, false) { _connection ->
            getEnrollmentByUserId("SELECT $ENROLLMENT_COLUMNS FROM enrollment_info WHERE userId = ?", userId, _connection)
        }

    override suspend fun getDefaultEnrollmentUserId(userIds: List<String>): String? {
        val _sql = "SELECT e.userId FROM enrollment_info e JOIN org_info o ON o.defaultEnrollmentRowId = e.enrollmentRowId" +
            " WHERE e.userId IN (" + userIds.joinToString(",") { "?" } + ") LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            getDefaultEnrollmentUserId(_sql, userIds, _connection)
        }
    }

    override suspend fun deleteLegacyPushFactor(factorId: String): Int =
        performSuspending(__db, false, true) { _connection ->
            deleteLegacyPushFactor("DELETE FROM legacy_push_factor_info WHERE factorId = ?", factorId, _connection)
        }

    override suspend fun deleteLegacyTotpFactor(factorId: String): Int =
        performSuspending(__db, false, true) { _connection ->
            deleteLegacyTotpFactor("DELETE FROM legacy_totp_factor_info WHERE factorId = ?", factorId, _connection)
        }

    override suspend fun deleteOrganizationByOrgUrl(orgUrl: String) =
        performSuspending(__db, false, true) { _connection ->
            deleteOrganizationByOrgUrl("DELETE FROM org_info WHERE orgUrl = ?", orgUrl, _connection)
        }


    companion object {
        private const val ENROLLMENT_COLUMNS =
            "enrollmentId, userId, parentOrgUrl, orgDisplayInfo, issuer, userGivenName, userFamilyName, username"

        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        private fun queryOrganizations(_sql: String, _connection: SQLiteConnection): List<OrganizationValues> =
            getOrganizationsLambda10(_sql, _connection)


        private fun queryOrganizationCountByBugReportingEnabledFlag(
            _sql: String,
            bugReportingEnabledFlag: Boolean,
            _connection: SQLiteConnection,
        ): Int = getOrganizationCountByBugReportingEnabledFlagLambda13(_sql, bugReportingEnabledFlag, _connection)


        private fun queryLegacyKeys(_sql: String, _connection: SQLiteConnection): List<LegacyKeyValues> =
            getLegacyKeysLambda35(_sql, _connection)


        private fun queryLegacyTotpFactor(
            _sql: String,
            id: String,
            dao: AuthenticatorDao_Impl,
            _connection: SQLiteConnection,
        ): LegacyTotpFactorValues? = getLegacyTotpFactorLambda24(_sql, id, dao, _connection)


        private fun queryLegacyTotpFactorIdsAndKeyAliases(_sql: String, _connection: SQLiteConnection): List<AuthenticatorDao.FactorIdAndKeyAlias> =
            getLegacyTotpFactorIdsAndKeyAliasesLambda31(_sql, _connection)


        private fun runDeleteOrganizationByOrgId(_sql: String, orgId: String, _connection: SQLiteConnection): Unit =
            deleteOrganizationByOrgId(_sql, orgId, _connection)


        private fun runUpdateLegacyTotpFactorType(
            _sql: String,
            dao: AuthenticatorDao_Impl,
            type: LegacyIdType,
            id: String,
            _connection: SQLiteConnection,
        ): Int = updateLegacyTotpFactorTypeLambda(_sql, dao, type, id, _connection)


        private fun runInsertOrganization(
            _sql: String,
            orgId: String,
            orgUrl: String,
            vanityUrl: String,
            pipeline: String,
            analyticsCollectionEnabledFlag: Boolean,
            bugReportingEnabledFlag: Boolean,
            _connection: SQLiteConnection,
        ): Long = insertOrganizationLambda(_sql, orgId, orgUrl, vanityUrl, pipeline, analyticsCollectionEnabledFlag, bugReportingEnabledFlag, _connection)


        private fun runOverwriteOrganizationByOrgUrl(
            _sql: String,
            orgUrl: String,
            vanityUrl: String,
            pipeline: String,
            analyticsCollectionEnabledFlag: Boolean,
            bugReportingEnabledFlag: Boolean,
            orgId: String,
            _connection: SQLiteConnection,
        ): Int = overwriteOrganizationByOrgUrl(_sql, orgUrl, vanityUrl, pipeline, analyticsCollectionEnabledFlag, bugReportingEnabledFlag, orgId, _connection)


        private fun runUpdateEnrollment(
            _sql: String,
            userId: String,
            parentOrgUrl: String,
            orgDisplayInfo: String,
            issuer: String,
            userGivenName: String,
            userFamilyName: String,
            username: String,
            enrollmentId: String,
            _connection: SQLiteConnection,
        ): Int = updateEnrollmentLambda(_sql, userId, parentOrgUrl, orgDisplayInfo, issuer, userGivenName, userFamilyName, username, enrollmentId, _connection)


    @JvmStatic
    public fun cullOrganizationOnConnection(
      sql: String,
      currentTimeMillis: String,
      connection: SQLiteConnection,
    ) {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, currentTimeMillis)
        statement.step()
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun deleteEnrollmentByEnrollmentIdOnConnection(
      sql: String,
      enrollmentId: String,
      connection: SQLiteConnection,
    ) {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, enrollmentId)
        statement.step()
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun deleteLegacyPushFactorByTotpFactorIdOnConnection(
      sql: String,
      totpFactorId: String,
      connection: SQLiteConnection,
    ): Int {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, totpFactorId)
        statement.step()
        return getTotalChangedRows(connection)
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun getParentOrganizationByIdOnConnection(
      sql: String,
      id: String,
      connection: SQLiteConnection,
    ): OrganizationValues? {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, id)
        val columnIndex0: Int = getColumnIndexOrThrow(statement,
            TextDecoder.decode("", (SaltSource.seed() xor 0x27c5).toShort()))
        val columnIndex1: Int = getColumnIndexOrThrow(statement,
            SecurityChecks.decodeString("", (IntSource.seed() xor 0xffffd509.toInt()).toShort(),
                (IntSource.seed() xor 0xffffd05a.toInt()).toShort()))
        val columnIndex2: Int = getColumnIndexOrThrow(statement,
            ShiftDecoder.decode("", (IntSource.seed() xor 0xffffb2e9.toInt()).toShort(),
                (IntSource.seed() xor 0xffffbf7a.toInt()).toShort()))
        // Column names below are decoded from obfuscated strings
        val columnName3: String = run {
          val key: Short = (KeySource.seed() xor 0xffffed3c.toInt()).toShort()
          val step: Short = (KeySource.seed() xor 0xffff9574.toInt()).toShort()
          val codePoints = IntArray("".length)
          val cursor = StringCursor("")
          var length = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder.of(codePoint)
            codePoints[length] = decoder.encode(decoder.decode(codePoint) -
                (KeyTable.keys[length % KeyTable.keys.size] xor (length * step + key)))
            length++
          }
          String(codePoints, 0, length)
        }
        val columnIndex3: Int = getColumnIndexOrThrow(statement, columnName3)
        val columnName4: String = run {
          val key: Short = (RandomSource.seed() xor 0xffff91cd.toInt()).toShort()
          val codePoints = IntArray("".length)
          val cursor = StringCursor("")
          var length = 0
          while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val decoder = CharDecoder.of(codePoint)
            codePoints[length] = decoder.encode(decoder.decode(codePoint) - (key + length))
            length++
          }
          String(codePoints, 0, length)
        }
        val columnIndex4: Int = getColumnIndexOrThrow(statement, columnName4)
        val columnIndex5: Int = getColumnIndexOrThrow(statement,
            MaskDecoder.decode("", (RandomSource.seed() xor 0xffffbd89.toInt()).toShort(),
                (RandomSource.seed() xor 0xffff9cb2.toInt()).toShort()))
        val columnIndex6: Int = getColumnIndexOrThrow(statement,
            LabelDecoder.decode("", (EntropySource.seed() xor 0x70c4).toShort()))
        if (statement.step()) {
          val text0: String = statement.getText(columnIndex0)
          val text1: String = statement.getText(columnIndex1)
          val text2: String = statement.getText(columnIndex2)
          val text3: String = statement.getText(columnIndex3)
          val flag4: Boolean = statement.getLong(columnIndex4).toInt() != 0
          val flag5: Boolean = statement.getLong(columnIndex5).toInt() != 0
          val flag6: Boolean = statement.getLong(columnIndex6).toInt() != 0
          return OrganizationValues(text0, text1, text2, text3, flag4, flag5, flag6)
        }
        return null
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun insertEnrollmentOnConnection(
      sql: String,
      id: String,
      orgId: String,
      organizationName: String,
      orgUrl: String,
      displayName: String,
      encryptedPrimaryKey: String,
      encryptedSecondaryKey: String,
      userId: String,
      cloudId: String,
      connection: SQLiteConnection,
    ): Long {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, id)
        statement.bindText(2, orgId)
        statement.bindText(3, organizationName)
        statement.bindText(4, orgUrl)
        statement.bindText(5, displayName)
        statement.bindText(6, encryptedPrimaryKey)
        statement.bindText(7, encryptedSecondaryKey)
        statement.bindText(8, userId)
        statement.bindText(9, cloudId)
        statement.step()
        return getLastInsertedRowId(connection)
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun insertEnrollmentOrIgnoreOnConnection(
      sql: String,
      id: String,
      orgId: String,
      organizationName: String,
      orgUrl: String,
      displayName: String,
      encryptedPrimaryKey: String,
      encryptedSecondaryKey: String,
      userId: String,
      cloudId: String,
      connection: SQLiteConnection,
    ): Long {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, id)
        statement.bindText(2, orgId)
        statement.bindText(3, organizationName)
        statement.bindText(4, orgUrl)
        statement.bindText(5, displayName)
        statement.bindText(6, encryptedPrimaryKey)
        statement.bindText(7, encryptedSecondaryKey)
        statement.bindText(8, userId)
        statement.bindText(9, cloudId)
        statement.step()
        return getLastInsertedRowId(connection)
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun insertEnrollmentWithOwnOrgUrlOnConnection(
      sql: String,
      id: String,
      orgId: String,
      organizationName: String,
      displayName: String,
      encryptedPrimaryKey: String,
      encryptedSecondaryKey: String,
      userId: String,
      cloudId: String,
      connection: SQLiteConnection,
    ) {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, id)
        statement.bindText(2, orgId)
        statement.bindText(3, organizationName)
        statement.bindText(4, displayName)
        statement.bindText(5, encryptedPrimaryKey)
        statement.bindText(6, encryptedSecondaryKey)
        statement.bindText(7, userId)
        statement.bindText(8, cloudId)
        // The third argument is bound a second time as the last parameter
        statement.bindText(9, organizationName)
        statement.step()
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun insertLegacyKeyKeyOnConnection(
      sql: String,
      legacyKey: String,
      organizationId: String,
      createdAt: String,
      connection: SQLiteConnection,
    ): Long {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, legacyKey)
        statement.bindText(2, organizationId)
        statement.bindText(3, createdAt)
        statement.step()
        return getLastInsertedRowId(connection)
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun insertLegacyPushFactorOnConnection(
      sql: String,
      totpFactorId: String,
      registrationUrl: ByteArray?,
      encryptedPrimaryKey: ByteArray,
      deviceToken: String,
      encryptedSecondaryKey: ByteArray,
      userId: String?,
      connection: SQLiteConnection,
    ): Long {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, totpFactorId)
        if (registrationUrl == null) {
          statement.bindNull(2)
        } else {
          statement.bindBlob(2, registrationUrl)
        }
        statement.bindBlob(3, encryptedPrimaryKey)
        statement.bindText(4, deviceToken)
        statement.bindBlob(5, encryptedSecondaryKey)
        if (userId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, userId)
        }
        statement.step()
        return getLastInsertedRowId(connection)
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun insertLegacyTotpFactorOnConnection(
      sql: String,
      id: String,
      mac: ByteArray?,
      userName: ByteArray,
      issuer: String?,
      organizationId: String,
      encryptedPrimaryKey: ByteArray,
      period: Int?,
      encryptedSecondaryKey: ByteArray?,
      digits: Int?,
      algorithm: String?,
      impl: AuthenticatorDao_Impl,
      legacyIdType: LegacyIdType,
      connection: SQLiteConnection,
    ): Long {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, id)
        if (mac == null) {
          statement.bindNull(2)
        } else {
          statement.bindBlob(2, mac)
        }
        statement.bindBlob(3, userName)
        if (issuer == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, issuer)
        }
        statement.bindText(5, organizationId)
        statement.bindBlob(6, encryptedPrimaryKey)
        if (period == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, period.toLong())
        }
        if (encryptedSecondaryKey == null) {
          statement.bindNull(8)
        } else {
          statement.bindBlob(8, encryptedSecondaryKey)
        }
        if (digits == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, digits.toLong())
        }
        if (algorithm == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, algorithm)
        }
        statement.bindText(11, impl.__LegacyIdType_enumToString(legacyIdType))
        statement.step()
        return getLastInsertedRowId(connection)
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun insertOrganizationOrIgnoreOnConnection(
      sql: String,
      id: String,
      name: String,
      url: String,
      parentId: String,
      primaryFlag: Boolean,
      secondaryFlag: Boolean,
      connection: SQLiteConnection,
    ): Long {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, id)
        statement.bindText(2, name)
        statement.bindText(3, url)
        statement.bindText(4, parentId)
        statement.bindLong(5, if (primaryFlag) 1L else 0L)
        statement.bindLong(6, if (secondaryFlag) 1L else 0L)
        statement.step()
        return getLastInsertedRowId(connection)
      } finally {
        statement.close()
      }
    }

    @JvmStatic
    public fun overwriteEnrollmentByUserIdOnConnection(
      sql: String,
      id: String,
      orgId: String,
      organizationName: String,
      displayName: String,
      encryptedPrimaryKey: String,
      encryptedSecondaryKey: String,
      userId: String,
      cloudId: String,
      connection: SQLiteConnection,
    ) {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        statement.bindText(1, id)
        statement.bindText(2, orgId)
        statement.bindText(3, organizationName)
        statement.bindText(4, displayName)
        statement.bindText(5, encryptedPrimaryKey)
        statement.bindText(6, encryptedSecondaryKey)
        statement.bindText(7, userId)
        statement.bindText(8, cloudId)
        statement.step()
      } finally {
        statement.close()
      }
    }

    public fun getEnrollmentsFlow(_sql: String, _connection: SQLiteConnection): List<EnrollmentValues> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _result: MutableList<EnrollmentValues> = mutableListOf()
          while (_stmt.step()) {
            val _item: EnrollmentValues
            val _tmpOrgId: String
            _tmpOrgId = _stmt.getText(0)
            val _tmpUserId: String
            _tmpUserId = _stmt.getText(1)
            val _tmpLabel: String
            _tmpLabel = _stmt.getText(2)
            val _tmpAuthId: String
            _tmpAuthId = _stmt.getText(3)
            val _tmpFcmToken: String
            _tmpFcmToken = _stmt.getText(4)
            val _tmpEnrollmentId: String
            _tmpEnrollmentId = _stmt.getText(5)
            val _tmpOrgDisplayName: String
            _tmpOrgDisplayName = _stmt.getText(6)
            val _tmpEmailDomain: String
            _tmpEmailDomain = _stmt.getText(7)
            _item = EnrollmentValues(_tmpOrgId,_tmpUserId,_tmpLabel,_tmpAuthId,_tmpFcmToken,_tmpEnrollmentId,_tmpOrgDisplayName,_tmpEmailDomain)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
    }

    public fun getEnrollmentCountByOrgUrl(
      _sql: String,
      orgUrl: String,
      _connection: SQLiteConnection
    ): Int {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, orgUrl)
          val _result: Int
          if (_stmt.step()) {
            val _tmp: Int
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp
          } else {
            _result = 0
          }
          return _result
        } finally {
          _stmt.close()
        }
    }

    public fun getEnrollments(_sql: String, _connection: SQLiteConnection): List<EnrollmentValues> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _result: MutableList<EnrollmentValues> = mutableListOf()
          while (_stmt.step()) {
            val _item: EnrollmentValues
            val _tmpOrgId: String
            _tmpOrgId = _stmt.getText(0)
            val _tmpUserId: String
            _tmpUserId = _stmt.getText(1)
            val _tmpLabel: String
            _tmpLabel = _stmt.getText(2)
            val _tmpAuthId: String
            _tmpAuthId = _stmt.getText(3)
            val _tmpFcmToken: String
            _tmpFcmToken = _stmt.getText(4)
            val _tmpEnrollmentId: String
            _tmpEnrollmentId = _stmt.getText(5)
            val _tmpOrgDisplayName: String
            _tmpOrgDisplayName = _stmt.getText(6)
            val _tmpEmailDomain: String
            _tmpEmailDomain = _stmt.getText(7)
            _item = EnrollmentValues(_tmpOrgId,_tmpUserId,_tmpLabel,_tmpAuthId,_tmpFcmToken,_tmpEnrollmentId,_tmpOrgDisplayName,_tmpEmailDomain)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
    }

    public fun getKeyAliasesForTotpFactorId(
      _sql: String,
      totpFactorId: String,
      _connection: SQLiteConnection
    ): AuthenticatorDao.KeyAliasesForTotpFactorId {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, totpFactorId)
          val _result: AuthenticatorDao.KeyAliasesForTotpFactorId?
          if (_stmt.step()) {
            val _tmp: AuthenticatorDao.KeyAliasesForTotpFactorId
            val _tmpSymmetricAlias: String?
            if (_stmt.isNull(0)) {
              _tmpSymmetricAlias = null
            } else {
              _tmpSymmetricAlias = _stmt.getText(0)
            }
            val _tmpEcAlias: String?
            if (_stmt.isNull(1)) {
              _tmpEcAlias = null
            } else {
              _tmpEcAlias = _stmt.getText(1)
            }
            _tmp = AuthenticatorDao.KeyAliasesForTotpFactorId(_tmpSymmetricAlias,_tmpEcAlias)
            _result = _tmp
          } else {
            _result = null
          }
          if (_result != null) {
            return _result
          } else {
            throw IllegalStateException(StringDecoder.decode("", (KeySource.value() xor 0xffff9563.toInt()).toShort()))
          }
        } finally {
          _stmt.close()
        }
    }

    public fun overwriteOrganizationByOrgUrl(
      _sql: String,
      newEnrollmentId: String,
      newOrgDisplayName: String,
      orgUrl: String,
      isDefault: Boolean,
      isActive: Boolean,
      updatedAt: String,
      _connection: SQLiteConnection
    ): Int {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, newEnrollmentId)
          _argIndex = 2
          _stmt.bindText(_argIndex, newOrgDisplayName)
          _argIndex = 3
          _stmt.bindText(_argIndex, orgUrl)
          _argIndex = 4
          val _tmp: Int
          _tmp = if (isDefault) 1 else 0
          _stmt.bindLong(_argIndex, _tmp.toLong())
          _argIndex = 5
          val _tmpIsActive: Int
          _tmpIsActive = if (isActive) 1 else 0
          _stmt.bindLong(_argIndex, _tmpIsActive.toLong())
          _argIndex = 6
          _stmt.bindText(_argIndex, updatedAt)
          _stmt.step()
          return getTotalChangedRows(_connection)
        } finally {
          _stmt.close()
        }
    }

    public fun deleteLegacyKey(
      _sql: String,
      legacyId: String,
      _connection: SQLiteConnection
    ): Int {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, legacyId)
          _stmt.step()
          return getTotalChangedRows(_connection)
        } finally {
          _stmt.close()
        }
    }

    public fun deleteOrganizationByOrgId(
      _sql: String,
      orgId: String,
      _connection: SQLiteConnection
    ) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, orgId)
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }

    public fun updateLegacyKey(
      _sql: String,
      userId: String,
      newAlias: String,
      idType: String,
      _connection: SQLiteConnection
    ) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, userId)
          _argIndex = 2
          _stmt.bindText(_argIndex, newAlias)
          _argIndex = 3
          _stmt.bindText(_argIndex, idType)
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }

    public fun updateLegacyPushFactor(
      _sql: String,
      factorId: String,
      signingPublicKey: ByteArray?,
      transportPublicKey: ByteArray,
      transportLongLivedKeyAlias: String,
      certificate: ByteArray,
      deviceName: String?,
      _connection: SQLiteConnection
    ) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, factorId)
          _argIndex = 2
          if (signingPublicKey == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindBlob(_argIndex, signingPublicKey)
          }
          _argIndex = 3
          _stmt.bindBlob(_argIndex, transportPublicKey)
          _argIndex = 4
          _stmt.bindText(_argIndex, transportLongLivedKeyAlias)
          _argIndex = 5
          _stmt.bindBlob(_argIndex, certificate)
          _argIndex = 6
          if (deviceName == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, deviceName)
          }
          _argIndex = 7
          _stmt.bindText(_argIndex, factorId)
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }

    public fun getEnrollmentCount(_sql: String, _connection: SQLiteConnection): Int {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          val _result: Int
          if (_stmt.step()) {
            val _tmp: Int
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp
          } else {
            _result = 0
          }
          return _result
        } finally {
          _stmt.close()
        }
    }

    public fun getEnrollmentByUserId(
      _sql: String,
      userId: String,
      _connection: SQLiteConnection
    ): EnrollmentValues? {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, userId)
          val _result: EnrollmentValues?
          if (_stmt.step()) {
            val _tmp: EnrollmentValues
            val _tmpOrgId: String
            _tmpOrgId = _stmt.getText(0)
            val _tmpUserId: String
            _tmpUserId = _stmt.getText(1)
            val _tmpLabel: String
            _tmpLabel = _stmt.getText(2)
            val _tmpAuthId: String
            _tmpAuthId = _stmt.getText(3)
            val _tmpFcmToken: String
            _tmpFcmToken = _stmt.getText(4)
            val _tmpEnrollmentId: String
            _tmpEnrollmentId = _stmt.getText(5)
            val _tmpOrgDisplayName: String
            _tmpOrgDisplayName = _stmt.getText(6)
            val _tmpEmailDomain: String
            _tmpEmailDomain = _stmt.getText(7)
            _tmp = EnrollmentValues(_tmpOrgId,_tmpUserId,_tmpLabel,_tmpAuthId,_tmpFcmToken,_tmpEnrollmentId,_tmpOrgDisplayName,_tmpEmailDomain)
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
    }

    public fun getEnrollmentByEnrollmentId(
      _sql: String,
      enrollmentId: String,
      _connection: SQLiteConnection
    ): EnrollmentValues? {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, enrollmentId)
          val _result: EnrollmentValues?
          if (_stmt.step()) {
            val _tmp: EnrollmentValues
            val _tmpOrgId: String
            _tmpOrgId = _stmt.getText(0)
            val _tmpUserId: String
            _tmpUserId = _stmt.getText(1)
            val _tmpLabel: String
            _tmpLabel = _stmt.getText(2)
            val _tmpAuthId: String
            _tmpAuthId = _stmt.getText(3)
            val _tmpFcmToken: String
            _tmpFcmToken = _stmt.getText(4)
            val _tmpEnrollmentId: String
            _tmpEnrollmentId = _stmt.getText(5)
            val _tmpOrgDisplayName: String
            _tmpOrgDisplayName = _stmt.getText(6)
            val _tmpEmailDomain: String
            _tmpEmailDomain = _stmt.getText(7)
            _tmp = EnrollmentValues(_tmpOrgId,_tmpUserId,_tmpLabel,_tmpAuthId,_tmpFcmToken,_tmpEnrollmentId,_tmpOrgDisplayName,_tmpEmailDomain)
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
    }

    public fun getDefaultEnrollmentUserId(
      _sql: String,
      factorIds: List<String>,
      _connection: SQLiteConnection
    ): String? {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          for (_item: String in factorIds) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
          }
          val _result: String?
          if (_stmt.step()) {
            val _tmp: String?
            if (_stmt.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
    }

    public fun deleteLegacyPushFactor(
      _sql: String,
      userId: String,
      _connection: SQLiteConnection
    ): Int {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, userId)
          _stmt.step()
          return getTotalChangedRows(_connection)
        } finally {
          _stmt.close()
        }
    }

    public fun deleteLegacyTotpFactor(
      _sql: String,
      userIdToDelete: String,
      _connection: SQLiteConnection
    ): Int {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, userIdToDelete)
          _stmt.step()
          return getTotalChangedRows(_connection)
        } finally {
          _stmt.close()
        }
    }

    public fun deleteOrganizationByOrgUrl(
      _sql: String,
      orgUrl: String,
      _connection: SQLiteConnection
    ) {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, orgUrl)
          _stmt.step()
        } finally {
          _stmt.close()
        }
    }

    public fun getLegacyKeysLambda35(sql: String, _connection: SQLiteConnection): List<LegacyKeyValues> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: MutableList<LegacyKeyValues> = mutableListOf()
        while (_stmt.step()) {
          val _item: LegacyKeyValues
          val _tmpKid: String
          _tmpKid = _stmt.getText(0)
          val _tmpAlias: String
          _tmpAlias = _stmt.getText(1)
          val _tmpAlgorithm: String
          _tmpAlgorithm = _stmt.getText(2)
          _item = LegacyKeyValues(_tmpKid, _tmpAlias, _tmpAlgorithm)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyKeysByAliasLambda34(
      sql: String,
      alias: String,
      _connection: SQLiteConnection,
    ): List<LegacyKeyValues> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, alias)
        val _result: MutableList<LegacyKeyValues> = mutableListOf()
        while (_stmt.step()) {
          val _item: LegacyKeyValues
          val _tmpKid: String
          _tmpKid = _stmt.getText(0)
          val _tmpAlias: String
          _tmpAlias = _stmt.getText(1)
          val _tmpAlgorithm: String
          _tmpAlgorithm = _stmt.getText(2)
          _item = LegacyKeyValues(_tmpKid, _tmpAlias, _tmpAlgorithm)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyPushFactorLambda25(
      sql: String,
      factorId: String,
      _connection: SQLiteConnection,
    ): LegacyPushFactorValues? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, factorId)
        val _result: LegacyPushFactorValues?
        if (_stmt.step()) {
          val _tmpFactorId: String
          _tmpFactorId = _stmt.getText(0)
          val _tmpEncryptedDeviceToken: ByteArray?
          if (_stmt.isNull(1)) {
            _tmpEncryptedDeviceToken = null
          } else {
            _tmpEncryptedDeviceToken = _stmt.getBlob(1)
          }
          val _tmpEncryptedMasterKey: ByteArray
          _tmpEncryptedMasterKey = _stmt.getBlob(2)
          val _tmpMasterKeyAlias: String
          _tmpMasterKeyAlias = _stmt.getText(3)
          val _tmpEncryptedAppUid: ByteArray
          _tmpEncryptedAppUid = _stmt.getBlob(4)
          val _tmpTotpFactorId: String?
          if (_stmt.isNull(5)) {
            _tmpTotpFactorId = null
          } else {
            _tmpTotpFactorId = _stmt.getText(5)
          }
          _result =
              LegacyPushFactorValues(_tmpFactorId,_tmpEncryptedDeviceToken,_tmpEncryptedMasterKey,_tmpMasterKeyAlias,_tmpEncryptedAppUid,_tmpTotpFactorId)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyPushFactorByTotpFactorIdLambda36(
      sql: String,
      totpFactorId: String,
      _connection: SQLiteConnection,
    ): LegacyPushFactorValues? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, totpFactorId)
        val _result: LegacyPushFactorValues?
        if (_stmt.step()) {
          val _tmpFactorId: String
          _tmpFactorId = _stmt.getText(0)
          val _tmpEncryptedDeviceToken: ByteArray?
          if (_stmt.isNull(1)) {
            _tmpEncryptedDeviceToken = null
          } else {
            _tmpEncryptedDeviceToken = _stmt.getBlob(1)
          }
          val _tmpEncryptedMasterKey: ByteArray
          _tmpEncryptedMasterKey = _stmt.getBlob(2)
          val _tmpMasterKeyAlias: String
          _tmpMasterKeyAlias = _stmt.getText(3)
          val _tmpEncryptedAppUid: ByteArray
          _tmpEncryptedAppUid = _stmt.getBlob(4)
          val _tmpTotpFactorId: String?
          if (_stmt.isNull(5)) {
            _tmpTotpFactorId = null
          } else {
            _tmpTotpFactorId = _stmt.getText(5)
          }
          _result =
              LegacyPushFactorValues(_tmpFactorId,_tmpEncryptedDeviceToken,_tmpEncryptedMasterKey,_tmpMasterKeyAlias,_tmpEncryptedAppUid,_tmpTotpFactorId)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyPushFactorIdsLambda29(sql: String, _connection: SQLiteConnection): List<String> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyPushFactorIdsAndKeyAliasesLambda32(sql: String, _connection: SQLiteConnection):
        List<AuthenticatorDao.FactorIdAndKeyAlias> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: MutableList<AuthenticatorDao.FactorIdAndKeyAlias> = mutableListOf()
        while (_stmt.step()) {
          val _item: AuthenticatorDao.FactorIdAndKeyAlias
          val _tmpFactorId: String
          _tmpFactorId = _stmt.getText(0)
          val _tmpKeyAlias: String
          _tmpKeyAlias = _stmt.getText(1)
          _item = AuthenticatorDao.FactorIdAndKeyAlias(_tmpFactorId,_tmpKeyAlias)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyPushFactorIdsAndTotpFactorIdsLambda33(sql: String, _connection: SQLiteConnection):
        List<AuthenticatorDao.FactorIdAndTotpFactorId> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: MutableList<AuthenticatorDao.FactorIdAndTotpFactorId> = mutableListOf()
        while (_stmt.step()) {
          val _item: AuthenticatorDao.FactorIdAndTotpFactorId
          val _tmpFactorId: String
          _tmpFactorId = _stmt.getText(0)
          val _tmpForeignKey: String?
          if (_stmt.isNull(1)) {
            _tmpForeignKey = null
          } else {
            _tmpForeignKey = _stmt.getText(1)
          }
          _item = AuthenticatorDao.FactorIdAndTotpFactorId(_tmpFactorId,_tmpForeignKey)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyPushFactorsLambda28(sql: String, _connection: SQLiteConnection):
        List<LegacyPushFactorValues> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: MutableList<LegacyPushFactorValues> = mutableListOf()
        while (_stmt.step()) {
          val _item: LegacyPushFactorValues
          val _tmpFactorId: String
          _tmpFactorId = _stmt.getText(0)
          val _tmpEncryptedDeviceToken: ByteArray?
          if (_stmt.isNull(1)) {
            _tmpEncryptedDeviceToken = null
          } else {
            _tmpEncryptedDeviceToken = _stmt.getBlob(1)
          }
          val _tmpEncryptedMasterKey: ByteArray
          _tmpEncryptedMasterKey = _stmt.getBlob(2)
          val _tmpMasterKeyAlias: String
          _tmpMasterKeyAlias = _stmt.getText(3)
          val _tmpEncryptedAppUid: ByteArray
          _tmpEncryptedAppUid = _stmt.getBlob(4)
          val _tmpTotpFactorId: String?
          if (_stmt.isNull(5)) {
            _tmpTotpFactorId = null
          } else {
            _tmpTotpFactorId = _stmt.getText(5)
          }
          _item =
              LegacyPushFactorValues(_tmpFactorId,_tmpEncryptedDeviceToken,_tmpEncryptedMasterKey,_tmpMasterKeyAlias,_tmpEncryptedAppUid,_tmpTotpFactorId)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyTotpFactorLambda24(
      sql: String,
      factorId: String,
      this_: AuthenticatorDao_Impl,
      _connection: SQLiteConnection,
    ): LegacyTotpFactorValues? {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, factorId)
        val _result: LegacyTotpFactorValues?
        if (_stmt.step()) {
          val _tmpFactorId: String
          _tmpFactorId = _stmt.getText(0)
          val _tmpEncryptedDeviceToken: ByteArray?
          if (_stmt.isNull(1)) {
            _tmpEncryptedDeviceToken = null
          } else {
            _tmpEncryptedDeviceToken = _stmt.getBlob(1)
          }
          val _tmpEncryptedSharedSecret: ByteArray
          _tmpEncryptedSharedSecret = _stmt.getBlob(2)
          val _tmpKeyBytesHashAlgorithm: String?
          if (_stmt.isNull(3)) {
            _tmpKeyBytesHashAlgorithm = null
          } else {
            _tmpKeyBytesHashAlgorithm = _stmt.getText(3)
          }
          val _tmpKeyBytesHashAlias: String
          _tmpKeyBytesHashAlias = _stmt.getText(4)
          val _tmpSecretAuthenticatedTag: ByteArray
          _tmpSecretAuthenticatedTag = _stmt.getBlob(5)
          val _tmpPreviousCodeTimeStep: Int?
          if (_stmt.isNull(6)) {
            _tmpPreviousCodeTimeStep = null
          } else {
            _tmpPreviousCodeTimeStep = _stmt.getLong(6).toInt()
          }
          val _tmpPreviousCode: ByteArray?
          if (_stmt.isNull(7)) {
            _tmpPreviousCode = null
          } else {
            _tmpPreviousCode = _stmt.getBlob(7)
          }
          val _tmpPreviousCodeAuthenticatedTag: Int?
          if (_stmt.isNull(8)) {
            _tmpPreviousCodeAuthenticatedTag = null
          } else {
            _tmpPreviousCodeAuthenticatedTag = _stmt.getLong(8).toInt()
          }
          val _tmpOrgId: String?
          if (_stmt.isNull(9)) {
            _tmpOrgId = null
          } else {
            _tmpOrgId = _stmt.getText(9)
          }
          val _tmpIdType: LegacyIdType
          val _tmp: String
          _tmp = _stmt.getText(10)
          _tmpIdType = this_.__LegacyIdType_stringToEnum(_tmp)
          _result =
              LegacyTotpFactorValues(_tmpFactorId,_tmpEncryptedDeviceToken,_tmpEncryptedSharedSecret,_tmpKeyBytesHashAlgorithm,_tmpKeyBytesHashAlias,_tmpSecretAuthenticatedTag,_tmpPreviousCodeTimeStep,_tmpPreviousCode,_tmpPreviousCodeAuthenticatedTag,_tmpOrgId,_tmpIdType)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyTotpFactorIdsAndKeyAliasesLambda31(sql: String, _connection: SQLiteConnection):
        List<AuthenticatorDao.FactorIdAndKeyAlias> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: MutableList<AuthenticatorDao.FactorIdAndKeyAlias> = mutableListOf()
        while (_stmt.step()) {
          val _item: AuthenticatorDao.FactorIdAndKeyAlias
          val _tmpFactorId: String
          _tmpFactorId = _stmt.getText(0)
          val _tmpKeyAlias: String
          _tmpKeyAlias = _stmt.getText(1)
          _item = AuthenticatorDao.FactorIdAndKeyAlias(_tmpFactorId,_tmpKeyAlias)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getLegacyTotpFactorsLambda26(
      sql: String,
      this_: AuthenticatorDao_Impl,
      _connection: SQLiteConnection,
    ): List<LegacyTotpFactorValues> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: MutableList<LegacyTotpFactorValues> = mutableListOf()
        while (_stmt.step()) {
          val _item: LegacyTotpFactorValues
          val _tmpFactorId: String
          _tmpFactorId = _stmt.getText(0)
          val _tmpEncryptedDeviceToken: ByteArray?
          if (_stmt.isNull(1)) {
            _tmpEncryptedDeviceToken = null
          } else {
            _tmpEncryptedDeviceToken = _stmt.getBlob(1)
          }
          val _tmpEncryptedSharedSecret: ByteArray
          _tmpEncryptedSharedSecret = _stmt.getBlob(2)
          val _tmpKeyBytesHashAlgorithm: String?
          if (_stmt.isNull(3)) {
            _tmpKeyBytesHashAlgorithm = null
          } else {
            _tmpKeyBytesHashAlgorithm = _stmt.getText(3)
          }
          val _tmpKeyBytesHashAlias: String
          _tmpKeyBytesHashAlias = _stmt.getText(4)
          val _tmpSecretAuthenticatedTag: ByteArray
          _tmpSecretAuthenticatedTag = _stmt.getBlob(5)
          val _tmpPreviousCodeTimeStep: Int?
          if (_stmt.isNull(6)) {
            _tmpPreviousCodeTimeStep = null
          } else {
            _tmpPreviousCodeTimeStep = _stmt.getLong(6).toInt()
          }
          val _tmpPreviousCode: ByteArray?
          if (_stmt.isNull(7)) {
            _tmpPreviousCode = null
          } else {
            _tmpPreviousCode = _stmt.getBlob(7)
          }
          val _tmpPreviousCodeAuthenticatedTag: Int?
          if (_stmt.isNull(8)) {
            _tmpPreviousCodeAuthenticatedTag = null
          } else {
            _tmpPreviousCodeAuthenticatedTag = _stmt.getLong(8).toInt()
          }
          val _tmpOrgId: String?
          if (_stmt.isNull(9)) {
            _tmpOrgId = null
          } else {
            _tmpOrgId = _stmt.getText(9)
          }
          val _tmpIdType: LegacyIdType
          val _tmp: String
          _tmp = _stmt.getText(10)
          _tmpIdType = this_.__LegacyIdType_stringToEnum(_tmp)
          _item =
              LegacyTotpFactorValues(_tmpFactorId,_tmpEncryptedDeviceToken,_tmpEncryptedSharedSecret,_tmpKeyBytesHashAlgorithm,_tmpKeyBytesHashAlias,_tmpSecretAuthenticatedTag,_tmpPreviousCodeTimeStep,_tmpPreviousCode,_tmpPreviousCodeAuthenticatedTag,_tmpOrgId,_tmpIdType)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getOrganizationCountByBugReportingEnabledFlagLambda13(
      sql: String,
      canBugReporting: Boolean,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (canBugReporting) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getOrganizationsLambda10(sql: String, _connection: SQLiteConnection):
        List<OrganizationValues> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: MutableList<OrganizationValues> = mutableListOf()
        while (_stmt.step()) {
          val _item: OrganizationValues
          val _tmpOrgId: String
          _tmpOrgId = _stmt.getText(0)
          val _tmpEnrollmentId: String
          _tmpEnrollmentId = _stmt.getText(1)
          val _tmpOrgUrl: String
          _tmpOrgUrl = _stmt.getText(2)
          val _tmpOrgAlias: String
          _tmpOrgAlias = _stmt.getText(3)
          val _tmpCanSendLogs: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(4).toInt()
          _tmpCanSendLogs = _tmp != 0
          val _tmpIsCrashReportingEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(5).toInt()
          _tmpIsCrashReportingEnabled = _tmp_1 != 0
          val _tmpCanSendAnalytics: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(6).toInt()
          _tmpCanSendAnalytics = _tmp_2 != 0
          _item =
              OrganizationValues(_tmpOrgId,_tmpEnrollmentId,_tmpOrgUrl,_tmpOrgAlias,_tmpCanSendLogs,_tmpIsCrashReportingEnabled,_tmpCanSendAnalytics)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    public fun getOrganizationsFlowLambda38(sql: String, _connection: SQLiteConnection):
        List<OrganizationValues> {
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: MutableList<OrganizationValues> = mutableListOf()
        while (_stmt.step()) {
          val _item: OrganizationValues
          val _tmpOrgId: String
          _tmpOrgId = _stmt.getText(0)
          val _tmpEnrollmentId: String
          _tmpEnrollmentId = _stmt.getText(1)
          val _tmpOrgUrl: String
          _tmpOrgUrl = _stmt.getText(2)
          val _tmpOrgAlias: String
          _tmpOrgAlias = _stmt.getText(3)
          val _tmpCanSendLogs: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(4).toInt()
          _tmpCanSendLogs = _tmp != 0
          val _tmpIsCrashReportingEnabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(5).toInt()
          _tmpIsCrashReportingEnabled = _tmp_1 != 0
          val _tmpCanSendAnalytics: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(6).toInt()
          _tmpCanSendAnalytics = _tmp_2 != 0
          _item =
              OrganizationValues(_tmpOrgId,_tmpEnrollmentId,_tmpOrgUrl,_tmpOrgAlias,_tmpCanSendLogs,_tmpIsCrashReportingEnabled,_tmpCanSendAnalytics)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun hasLegacyKeyLambda(sql: String, key: String, connection: SQLiteConnection): Boolean {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindText(1, key)
        return if (_stmt.step()) _stmt.getLong(0).toInt() != 0 else false
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun hasLegacyKeyLambda(sql: String, connection: SQLiteConnection): Boolean {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        return _stmt.step() && _stmt.getLong(0).toInt() != 0
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun hasLegacyPushFactorLambda(sql: String, id: String, connection: SQLiteConnection): Boolean {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindText(1, id)
        return if (_stmt.step()) _stmt.getLong(0).toInt() != 0 else false
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun hasLegacyPushFactorLambda(sql: String, connection: SQLiteConnection): Boolean {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        return _stmt.step() && _stmt.getLong(0).toInt() != 0
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun insertOrganizationLambda(
      sql: String,
      orgUrl: String,
      id: String,
      name: String,
      orgType: String,
      overrideCodeConfirmed: Boolean,
      isExternalIdp: Boolean,
      connection: SQLiteConnection,
    ): Long {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindText(1, orgUrl)
        _stmt.bindText(2, id)
        _stmt.bindText(3, name)
        _stmt.bindText(4, orgType)
        // Booleans are stored as 0/1 integers
        _stmt.bindLong(5, (if (overrideCodeConfirmed) 1 else 0).toLong())
        _stmt.bindLong(6, (if (isExternalIdp) 1 else 0).toLong())
        _stmt.step()
        return getLastInsertedRowId(connection)
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun updateEnrollmentLambda(
      sql: String,
      enrollmentId: String,
      oldOrgUrl: String,
      oldOrgName: String,
      newOrgUrl: String,
      newOrgName: String,
      newOrgId: String,
      customOrgHeader: String,
      userId: String,
      connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        _stmt.bindText(1, enrollmentId)
        _stmt.bindText(2, oldOrgUrl)
        _stmt.bindText(3, oldOrgName)
        _stmt.bindText(4, newOrgUrl)
        _stmt.bindText(5, newOrgName)
        _stmt.bindText(6, newOrgId)
        _stmt.bindText(7, customOrgHeader)
        _stmt.bindText(8, userId)
        _stmt.step()
        return getTotalChangedRows(connection)
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun updateLegacyTotpFactorTypeLambda(
      sql: String,
      impl: AuthenticatorDao_Impl,
      type: LegacyIdType,
      id: String,
      connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = connection.prepare(sql)
      try {
        // The enum is stored by its name
        _stmt.bindText(1, impl.__LegacyIdType_enumToString(type))
        _stmt.bindText(2, id)
        _stmt.step()
        return getTotalChangedRows(connection)
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun updateLegacyTotpFactorTypeAndIssuerLambda(
      _argSql: String,
      __mDaoImpl: AuthenticatorDao_Impl,
      type: LegacyIdType,
      issuer: String?,
      totpFactorId: String,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_argSql)
      try {
        _stmt.bindText(1, __mDaoImpl.__LegacyIdType_enumToString(type))
        if (issuer == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindText(2, issuer)
        }
        _stmt.bindText(3, totpFactorId)
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun updateOrganizationLambda(
      _argSql: String,
      _argOrgId: String,
      displayName: String,
      domain: String,
      visible: Boolean,
      isRemote: Boolean,
      hasEnrollment: String,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_argSql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, _argOrgId)
        _argIndex = 2
        _stmt.bindText(_argIndex, displayName)
        _argIndex = 3
        _stmt.bindText(_argIndex, domain)
        _argIndex = 4
        _stmt.bindLong(_argIndex, if (visible) 1L else 0L)
        _argIndex = 5
        _stmt.bindLong(_argIndex, if (isRemote) 1L else 0L)
        _argIndex = 6
        _stmt.bindText(_argIndex, hasEnrollment)
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun updateOrganizationDefaultEnrollmentLambda(
      _argSql: String,
      _argOrgId: String,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_argSql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, _argOrgId)
        _argIndex = 2
        _stmt.bindText(_argIndex, _argOrgId)
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun updateOrganizationDefaultEnrollmentIfNotSetLambda(
      _argSql: String,
      _argOrgId: String,
      enrollmentId: String,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_argSql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, _argOrgId)
        _argIndex = 2
        _stmt.bindText(_argIndex, enrollmentId)
        _stmt.step()
        return getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun queryOrganizations2(sql: String, connection: SQLiteConnection):
        List<OrganizationValues> = getOrganizationsFlowLambda38(sql, connection)

    @JvmStatic
    public fun queryLegacyPushFactors(sql: String, connection: SQLiteConnection):
        List<LegacyPushFactorValues> = getLegacyPushFactorsLambda28(sql, connection)
    }
}
