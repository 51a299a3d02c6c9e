package com.okta.android.auth.storage.dao

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.integrity.CharDecoder
import app.integrity.KeyTable
import app.integrity.MaskedText
import app.integrity.OffsetText
import app.integrity.PairKeyText
import app.integrity.SeedSourceAlpha
import app.integrity.SeedSourceBeta
import app.integrity.SeedSourceGamma
import app.integrity.SeedSourceZeta
import app.integrity.StringCursor
import com.okta.android.auth.storage.data.EnrollmentValues
import com.okta.android.auth.storage.data.LegacyIdType
import com.okta.android.auth.storage.data.LegacyTotpFactorValues
import com.okta.android.auth.storage.data.OrganizationValues

internal class AuthenticatorDao_Impl(__db: RoomDatabase) : AuthenticatorDao {
    @JvmField
    val __db: RoomDatabase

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


    init {
        this.__db = __db
    }
    private companion object {

        fun queryOrganizations(_sql: String, _connection: SQLiteConnection): List<OrganizationValues> =
            getOrganizationsLambda10(_sql, _connection)


        fun queryOrganizationCountByBugReportingEnabledFlag(
            _sql: String,
            bugReportingEnabledFlag: Boolean,
            _connection: SQLiteConnection,
        ): Int = getOrganizationCountByBugReportingEnabledFlagLambda13(_sql, bugReportingEnabledFlag, _connection)


        fun queryLegacyKeys(_sql: String, _connection: SQLiteConnection): List<String> =
            getLegacyKeysLambda35(_sql, _connection)


        fun queryLegacyTotpFactor(
            _sql: String,
            id: String,
            dao: AuthenticatorDao_Impl,
            _connection: SQLiteConnection,
        ): LegacyTotpFactorValues? = getLegacyTotpFactorLambda24(_sql, id, dao, _connection)


        fun queryLegacyTotpFactorIdsAndKeyAliases(_sql: String, _connection: SQLiteConnection): List<LegacyTotpFactorIdKeyAlias> =
            getLegacyTotpFactorIdsAndKeyAliasesLambda31(_sql, _connection)


        fun runDeleteOrganizationByOrgId(_sql: String, orgId: String, _connection: SQLiteConnection): Unit =
            deleteOrganizationByOrgIdLambda45(_sql, orgId, _connection)


        fun runUpdateLegacyTotpFactorType(
            _sql: String,
            dao: AuthenticatorDao_Impl,
            type: LegacyIdType,
            id: String,
            _connection: SQLiteConnection,
        ): Int = updateLegacyTotpFactorTypeLambda71(_sql, dao, type, id, _connection)


        fun runInsertOrganization(
            _sql: String,
            orgId: String,
            orgUrl: String,
            vanityUrl: String,
            pipeline: String,
            analyticsCollectionEnabledFlag: Boolean,
            bugReportingEnabledFlag: Boolean,
            _connection: SQLiteConnection,
        ): Long = insertOrganizationLambda50(_sql, orgId, orgUrl, vanityUrl, pipeline, analyticsCollectionEnabledFlag, bugReportingEnabledFlag, _connection)


        fun runOverwriteOrganizationByOrgUrl(
            _sql: String,
            orgUrl: String,
            vanityUrl: String,
            pipeline: String,
            analyticsCollectionEnabledFlag: Boolean,
            bugReportingEnabledFlag: Boolean,
            orgId: String,
            _connection: SQLiteConnection,
        ): Int = overwriteOrganizationByOrgUrlLambda47(_sql, orgUrl, vanityUrl, pipeline, analyticsCollectionEnabledFlag, bugReportingEnabledFlag, orgId, _connection)


        fun runUpdateEnrollment(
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

}
