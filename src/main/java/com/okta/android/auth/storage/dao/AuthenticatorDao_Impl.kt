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
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import app.integrity.KeyTable
import app.integrity.MaskedText
import app.integrity.OffsetText
import app.integrity.PairKeyText
import app.integrity.SeedSourceAlpha
import app.integrity.SeedSourceBeta
import app.integrity.SeedSourceGamma
import app.integrity.SeedSourceZeta
import com.okta.android.auth.storage.data.LegacyIdType
import com.okta.android.auth.storage.data.LegacyTotpFactorValues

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

    override suspend fun hasLegacyKey(): Boolean {
        val _sql: String = KeyTable.decode("", (SeedSourceAlpha.seed() xor 0x3ec1).toShort())
        return performSuspending(__db, true, false) { _connection ->
            hasLegacyKeyLambda22(_sql, _connection)
        }
    }

    override suspend fun hasLegacyPushFactor(factorId: String): Boolean {
        val _sql: String = MaskedText.decode("", (SeedSourceBeta.seed() xor 0xfffff99d.toInt()).toShort())
        return performSuspending(__db, true, false) { _connection ->
            hasLegacyPushFactorLambda19(_sql, factorId, _connection)
        }
    }

    override suspend fun hasLegacyPushFactor(): Boolean {
        val _sql: String = PairKeyText.decode(
            "",
            (SeedSourceGamma.seed() xor 0x7a9a).toShort(),
            (SeedSourceGamma.seed() xor 0x5a26).toShort(),
        )
        return performSuspending(__db, true, false) { _connection ->
            hasLegacyPushFactorLambda20(_sql, _connection)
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
            insertOrganizationLambda50(_sql, orgId, orgUrl, vanityUrl, pipeline, analyticsCollectionEnabledFlag, bugReportingEnabledFlag, _connection)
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
            updateEnrollmentLambda48(_sql, userId, parentOrgUrl, orgDisplayInfo, issuer, userGivenName, userFamilyName, username, enrollmentId, _connection)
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
            updateOrganizationLambda46(_sql, orgUrl, vanityUrl, pipeline, analyticsCollectionEnabledFlag, bugReportingEnabledFlag, orgId, _connection)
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


    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()

        private fun queryOrganizations(_sql: String, _connection: SQLiteConnection): List<OrganizationValues> =
            getOrganizationsLambda10(_sql, _connection)


        private fun queryOrganizationCountByBugReportingEnabledFlag(
            _sql: String,
            bugReportingEnabledFlag: Boolean,
            _connection: SQLiteConnection,
        ): Int = getOrganizationCountByBugReportingEnabledFlagLambda13(_sql, bugReportingEnabledFlag, _connection)


        private fun queryLegacyKeys(_sql: String, _connection: SQLiteConnection): List<String> =
            getLegacyKeysLambda35(_sql, _connection)


        private fun queryLegacyTotpFactor(
            _sql: String,
            id: String,
            dao: AuthenticatorDao_Impl,
            _connection: SQLiteConnection,
        ): LegacyTotpFactorValues? = getLegacyTotpFactorLambda24(_sql, id, dao, _connection)


        private fun queryLegacyTotpFactorIdsAndKeyAliases(_sql: String, _connection: SQLiteConnection): List<LegacyTotpFactorIdKeyAlias> =
            getLegacyTotpFactorIdsAndKeyAliasesLambda31(_sql, _connection)


        private fun runDeleteOrganizationByOrgId(_sql: String, orgId: String, _connection: SQLiteConnection): Unit =
            deleteOrganizationByOrgIdLambda45(_sql, orgId, _connection)


        private fun runUpdateLegacyTotpFactorType(
            _sql: String,
            dao: AuthenticatorDao_Impl,
            type: LegacyIdType,
            id: String,
            _connection: SQLiteConnection,
        ): Int = updateLegacyTotpFactorTypeLambda71(_sql, dao, type, id, _connection)


        private fun runInsertOrganization(
            _sql: String,
            orgId: String,
            orgUrl: String,
            vanityUrl: String,
            pipeline: String,
            analyticsCollectionEnabledFlag: Boolean,
            bugReportingEnabledFlag: Boolean,
            _connection: SQLiteConnection,
        ): Long = insertOrganizationLambda50(_sql, orgId, orgUrl, vanityUrl, pipeline, analyticsCollectionEnabledFlag, bugReportingEnabledFlag, _connection)


        private fun runOverwriteOrganizationByOrgUrl(
            _sql: String,
            orgUrl: String,
            vanityUrl: String,
            pipeline: String,
            analyticsCollectionEnabledFlag: Boolean,
            bugReportingEnabledFlag: Boolean,
            orgId: String,
            _connection: SQLiteConnection,
        ): Int = overwriteOrganizationByOrgUrlLambda47(_sql, orgUrl, vanityUrl, pipeline, analyticsCollectionEnabledFlag, bugReportingEnabledFlag, orgId, _connection)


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
        ): Int = updateEnrollmentLambda48(_sql, userId, parentOrgUrl, orgDisplayInfo, issuer, userGivenName, userFamilyName, username, enrollmentId, _connection)

    }
}
