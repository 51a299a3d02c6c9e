package com.okta.android.auth.data

import android.content.Context
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import codec.CharCodec
import codec.CharCursor
import codec.DualKeyDecoder
import codec.KeyedDecoder
import codec.LabelDecoder
import codec.MaskSource
import codec.MessageDecoder
import codec.NonceSource
import codec.OffsetSource
import codec.SaltSource
import codec.SeedSource
import codec.ShiftSource
import codec.TextDecoder
import codec.TweakSource
import com.okta.android.auth.R
import com.okta.android.auth.networking.client.ResetFactorClient
import com.okta.android.auth.push.registration.TOTPData
import com.okta.android.auth.security.KeyPairManager
import com.okta.android.auth.storage.dao.AuthenticatorDao
import com.okta.android.auth.storage.data.LegacyIdType
import com.okta.android.auth.storage.data.LegacyPushFactorValues
import com.okta.android.auth.storage.data.LegacyTotpFactorValues
import com.okta.android.auth.storage.data.OrganizationValues
import com.okta.android.auth.util.UrlUtil
import com.okta.android.auth.util.UserVerificationUtil
import com.okta.devices.data.repository.MethodType
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class GcmDataStorage(
    private val context: Context,
    private val keyPairManager: KeyPairManager,
    private val resetFactorClient: ResetFactorClient,
    private val authenticatorDao: AuthenticatorDao,
) {

    // ******************** PUBLIC FUNCTIONS ********************
    /**
     * A [Flow] of all the legacy TOTP factors, converted to [EnrollmentDisplayInfo] objects.
     */
    val legacyTotpFactorsFlow: Flow<List<EnrollmentDisplayInfo>> = authenticatorDao.getLegacyTotpFactorsFlow()
        .map { factors -> factors.map { totpFactorToEnrollmentDisplayInfo(it) } }

    /**
     * Retrieve all the [LegacyTotpFactorValues] and convert them to [EnrollmentDisplayInfo] objects.
     *
     * @return List of [EnrollmentDisplayInfo] objects. An empty list if no factors are found.
     */
    /** The stored legacy TOTP factor [factorId]; throws [IllegalArgumentException] when there is none. */
    fun getLegacyTotpFactorSync(factorId: String): LegacyTotpFactorValues =
        requireNotNull(runBlocking { authenticatorDao.getLegacyTotpFactor(factorId) }) { factorId }

    fun getAllLegacyTotpEnrollments(): List<EnrollmentDisplayInfo> {
        val key = (TweakSource.value() xor 0x1362).toShort().toInt()
        val offset = (TweakSource.value() xor 0x44be).toShort().toInt()
        Timber.tag(TAG).i(decodeString("") { i, value -> value - (key + i) - offset })
        return runBlocking { authenticatorDao.getLegacyTotpFactors() }.map { totpFactorToEnrollmentDisplayInfo(it) }
    }

    /**
     * Delete the factor pair containing a TOTP or push factor. If the pair has a push factor, reset that factor as well.
     */
    fun deleteFactorPair(totpOrPushFactorId: String): Boolean {
        try {
            return when (AuthenticatorRepository.getFactorTypeFromFactorId(totpOrPushFactorId)) {
                AuthenticatorRepository.Companion.FactorType.TOTP -> { deleteFactorPair { authenticatorDao.getAndDeleteFactorPairByTotpFactorId(totpOrPushFactorId) } }
                AuthenticatorRepository.Companion.FactorType.PUSH -> { deleteFactorPair { authenticatorDao.getAndDeleteFactorPairByPushFactorId(totpOrPushFactorId) } }
            }
        } catch (e: IllegalArgumentException) {
            throw IllegalArgumentException(KeyedDecoder.decodeText("", (SaltSource.value() xor 0xfffff5d0.toInt()).toShort()) + totpOrPushFactorId)
        }
    }

    /**
     * Retrieves and deletes a factor pair.
     * Deletes the key pairs of the TOTP and push factors, and resets the push factor if there is one.
     */
    private fun deleteFactorPair(
        deletionAction: suspend () -> Pair<LegacyTotpFactorValues, LegacyPushFactorValues?>,
    ): Boolean {
        // Get the factor pair from the database
        val factorPair: Pair<LegacyTotpFactorValues, LegacyPushFactorValues?>
        try {
            factorPair = runBlocking { deletionAction() }
        } catch (e: IllegalArgumentException) {
            return false
        } catch (e: IllegalStateException) {
            return false
        }

        val totpFactor = factorPair.first
        val pushFactor = factorPair.second

        // Delete TOTP factor key pair
        keyPairManager.deleteKeyPair(totpFactor.keyAlias)

        // Reset the push factor and delete its key pair
        pushFactor?.let {
            try {
                val decryptedDomain: String = decryptStringValue(it.keyAlias, it.domain)

                resetFactorClient.resetFactor(
                    decryptedDomain,
                    totpFactor.issuer,
                    it.keyAlias,
                    it.factorId,
                )

            } catch (e: GeneralSecurityException) {
                val key = (TweakSource.value() xor 0xa17).toShort().toInt()
                val step = (TweakSource.value() xor 0x7a65).toShort().toInt()
                Timber.tag(TAG).e(e, decodeString("") { i, value -> value - (KeyedDecoder.KEYS[i % KeyedDecoder.KEYS.size] xor (i * step + key)) })
            }

            keyPairManager.deleteKeyPair(pushFactor.keyAlias)
        }

        return true
    }

    /**
     * From a [LegacyPushFactorValues], get the current credential id and domain, and compare them to the provided credential id and domain to check
     * if it is a match.
     */
    @Throws(GeneralSecurityException::class)
    private fun hasMatchingDomainAndCredentialId(factor: LegacyPushFactorValues, domain: String?, credentialId: String): Boolean {
        return compareDomainAndCredentialIdWithEncryptedValues(
            keyAlias = factor.keyAlias, comparisonDomain = domain, encryptedFactorDomain = factor.domain,
            comparisonCredentialId = credentialId, encryptedFactorCredentialId = factor.credentialId,
        )
    }

    /**
     * From a [LegacyTotpFactorValues], get the current credential id and domain, and compare them to the provided credential id and domain to check
     * if it is a match.
     */
    @Throws(GeneralSecurityException::class)
    private fun hasMatchingDomainAndCredentialId(factor: LegacyTotpFactorValues, domain: String?, credentialId: String): Boolean {
        return compareDomainAndCredentialIdWithEncryptedValues(
            keyAlias = factor.keyAlias, comparisonDomain = domain, encryptedFactorDomain = factor.domain,
            comparisonCredentialId = credentialId, encryptedFactorCredentialId = factor.credentialId,
        )
    }

    /**
     * Compare a factor's credential id and domain to some provided credential id and domain.
     */
    @Throws(GeneralSecurityException::class)
    private fun compareDomainAndCredentialIdWithEncryptedValues(
        keyAlias: String, comparisonDomain: String?, encryptedFactorDomain: ByteArray,
        comparisonCredentialId: String, encryptedFactorCredentialId: ByteArray?,
        ): Boolean {
        if (encryptedFactorCredentialId == null) {
            return false
        }

        val decryptedFactorCredentialId: String = decryptStringValue(keyAlias, encryptedFactorCredentialId)
        val decryptedFactorDomain = decryptStringValue(keyAlias, encryptedFactorDomain)

        return (decryptedFactorDomain.isNotEmpty() && decryptedFactorCredentialId.isNotEmpty() && extractCredentialId(decryptedFactorCredentialId) == extractCredentialId(comparisonCredentialId) && decryptedFactorDomain == comparisonDomain)
    }

    /**
     * Decrypt a value of a TOTP or push factor, selected by [getForTotp] or [getForPush] depending on the factor type.
     */
    @Throws(GeneralSecurityException::class)
    private fun decryptValueForUnknownFactor(factorId: String, getForTotp: (LegacyTotpFactorValues) -> ByteArray?, getForPush: (LegacyPushFactorValues) -> ByteArray?): String? {
        val decryptedFactor: Pair<String, ByteArray?>? = when (AuthenticatorRepository.getFactorTypeFromFactorId(factorId)) {
            AuthenticatorRepository.Companion.FactorType.TOTP -> {
                runBlocking {
                    authenticatorDao.getLegacyTotpFactor(factorId)?.let { Pair(it.keyAlias, getForTotp(it)) }
                }
            }
            AuthenticatorRepository.Companion.FactorType.PUSH -> {
                runBlocking {
                    authenticatorDao.getLegacyPushFactor(factorId)?.let { Pair(it.keyAlias, getForPush(it)) }
                }
            }
        }

        return decryptedFactor?.let { (keyAlias, encryptedFactorValue) ->
            encryptedFactorValue?.let {
                decryptStringValue(keyAlias, encryptedFactorValue)
            }
        }
    }

    /**
     * Extract the actual credential id value.
     */
    private fun extractCredentialId(credentialId: String): String {
        val credentialIdArray: Array<String> = credentialId.split(KeyedDecoder.decodeToken("", (NonceSource.value() xor 0x745).toShort())).toTypedArray()
        return if (credentialIdArray.size == 2) {
            credentialIdArray[1]
        } else {
            credentialId
        }
    }

    /**
     * Generate a new [EnrollmentDisplayInfo] based on the provided values.
     */
    private fun generateEnrollmentDisplayInfo(totpFactorId: String, issuer: String?, rawUsername: String?, rawOrgDisplayName: String?, rawDomain: String?, legacyIdType: LegacyIdType): EnrollmentDisplayInfo {
        val methodTypes: List<MethodType> = if (legacyIdType == LegacyIdType.LEGACY_OKTA_TOTP) {
            runBlocking {
                authenticatorDao.getLegacyPushFactorByTotpFactorId(totpFactorId)?.let {
                    return@runBlocking listOf(MethodType.TOTP, MethodType.PUSH)
                }

                return@runBlocking listOf(MethodType.TOTP)
            }
        } else {
            listOf(MethodType.TOTP)
        }

        // Missing, empty or placeholder values fall back to a string resource, looked up by reflection
        val userName: String = if (rawUsername == null || TextUtils.isEmpty(rawUsername) ||
            rawUsername == (OffsetSource.value() xor 0xffff86f1.toInt()).toShort().toInt().let { key -> decodeString("") { i, value -> (key xor i) + value } }
        ) {
            val targetClass = Class.forName(TextDecoder.decode("", (SaltSource.value() xor 0xfffff0d4.toInt()).toShort()))
            val method = targetClass.getMethod(
                DualKeyDecoder.decodeText("", (OffsetSource.value() xor 0xffff818a.toInt()).toShort(), (OffsetSource.value() xor 0xffffdece.toInt()).toShort()),
                Int::class.javaPrimitiveType,
            )
            val result = try {
                method.isAccessible = true
                method.invoke(context, R.string.default_username)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            result as String
        } else {
            rawUsername
        }

        val orgDisplayName: String = if (rawOrgDisplayName == null || TextUtils.isEmpty(rawOrgDisplayName) ||
            rawOrgDisplayName == (MaskSource.value() xor 0x6686).toShort().toInt().let { key -> decodeString("") { i, value -> key + i + value } }
        ) {
            val targetClass = Class.forName(KeyedDecoder.decodeName("", (ShiftSource.value() xor 0xfffff9b3.toInt()).toShort()))
            val method = targetClass.getMethod(
                LabelDecoder.decode("", (TweakSource.value() xor 0x4330).toShort()),
                Int::class.javaPrimitiveType,
            )
            val result = try {
                method.isAccessible = true
                method.invoke(context, R.string.default_organization_name)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            result as String
        } else {
            rawOrgDisplayName
        }

        return EnrollmentDisplayInfo(
            totpFactorId,
            IdType.valueOf(legacyIdType.name),
            methodTypes,
            null,
            userName,
            orgDisplayName,
            rawDomain ?: "",
            issuer,
            false,
            UserVerificationUtil.UserVerificationRequirements.Preferred(false),
        )
    }

    /**
     * Generates a new factor id.
     */
    private fun generateFactorId(): String {
        val factorTypeId: UUID = UUID.randomUUID()
        return DualKeyDecoder.decodeLabel("", (SaltSource.value() xor 0xffff8866.toInt()).toShort(), (SaltSource.value() xor 0xffffddfd.toInt()).toShort()) + factorTypeId
    }

    /**
     * Convert a [LegacyTotpFactorValues] into an [EnrollmentDisplayInfo] object.
     * The credential id value and domain value are decrypted.
     */
    private fun totpFactorToEnrollmentDisplayInfo(legacyTotpFactorValues: LegacyTotpFactorValues): EnrollmentDisplayInfo {
        var domain: String? = null
        var credentialId: String? = null

        try {
            legacyTotpFactorValues.credentialId?.let {
                credentialId = extractCredentialId(
                    decryptStringValue(
                        legacyTotpFactorValues.keyAlias,
                        it,
                    ),
                )
            }

            domain = decryptStringValue(legacyTotpFactorValues.keyAlias, legacyTotpFactorValues.domain)
        } catch (e: GeneralSecurityException) {
            Timber.tag(TAG).w(e, MessageDecoder.decode("", (NonceSource.value() xor 0x5d7b).toShort()))
        }
        return generateEnrollmentDisplayInfo(
            totpFactorId = legacyTotpFactorValues.factorId, issuer = legacyTotpFactorValues.issuer, rawUsername = credentialId,
            rawOrgDisplayName = legacyTotpFactorValues.orgDisplayName, rawDomain = domain, legacyIdType = legacyTotpFactorValues.legacyIdType,
        )
    }

    // ******************** ADD PUSH ********************
    /**
     * Stores push factor data in the database, replacing the push factors that match the domain and credential id.
     *
     * @return result of insert operation from database. 0 if failed to add, new rowId if it succeeded.
     */
    @Throws(GeneralSecurityException::class)
    fun addOrReplacePushData(factorId: String, credentialId: String, domain: String, gcmId: String, totpFactorId: String, isHwKeystoreRequired: Boolean): Long {
        // Grab all matching push factors before we create the new factor, so the new factor is not among them
        val matchingPushFactors: List<LegacyPushFactorValues> = runBlocking { authenticatorDao.getLegacyPushFactors().filter { hasMatchingDomainAndCredentialId(it, domain, credentialId) } }

        // Add the new factor after we get the matches, so we won't accidentally reset and delete this factor.
        val newPushFactorRowId: Long = addPushData(factorId, credentialId, domain, gcmId, totpFactorId, isHwKeystoreRequired)

        // Only cleanup old factors if insert was successful
        (if (newPushFactorRowId != 0L) matchingPushFactors else null)?.forEach { pushFactorsToReplace ->
            try {
                resetFactorClient.resetFactor(domain, null, pushFactorsToReplace.keyAlias, pushFactorsToReplace.factorId)
            } catch (e: GeneralSecurityException) {
                val key = (OffsetSource.value() xor 0xfffff037.toInt()).toShort().toInt()
                Timber.tag(TAG).e(e, decodeString("") { i, value -> value - (key xor i) })
            }
            runBlocking { authenticatorDao.deleteLegacyPushFactor(pushFactorsToReplace.factorId) }
            keyPairManager.deleteKeyPair(pushFactorsToReplace.keyAlias)
            val message2: String = DualKeyDecoder.decodeText("", (SeedSource.value() xor 0xffffc356.toInt()).toShort(), (SeedSource.value() xor 0xffff8f02.toInt()).toShort()) + domain
            Timber.tag(TAG).i(message2)
        }

        return newPushFactorRowId
    }

    /**
     * Stores push factor data in the database, encrypted with a newly generated key pair.
     *
     * @param totpFactorId A [String] identifying the associated TOTP factor
     *
     * @return result of insert operation from database.
     */
    @Throws(GeneralSecurityException::class, InterruptedException::class)
    fun addPushData(factorId: String, credentialId: String?, domain: String, gcmId: String, totpFactorId: String, isHwKeystoreRequired: Boolean): Long {
        val key = (TweakSource.value() xor 0x6040).toShort().toInt()
        val step = (TweakSource.value() xor 0x3833).toShort().toInt()
        Timber.tag(TAG).i(decodeString("") { i, value -> value - (KeyedDecoder.KEYS[i % KeyedDecoder.KEYS.size] xor (i * step + key)) })

        val keyAlias = if (isHwKeystoreRequired) {
            // Alias to be used with the hardware-backed keystore
            val aliasKey = (MaskSource.value() xor 0x5e14).toShort().toInt()
            decodeString("") { i, value -> value - (aliasKey + i) }
        } else {
            factorId
        }

        keyPairManager.generateKeyPair(keyAlias)

        val encryptedCredentialId: ByteArray? = keyPairManager.encrypt(credentialId, keyAlias)
        val encryptedDomain: ByteArray? = keyPairManager.encrypt(domain, keyAlias)
        val encryptedGcmId: ByteArray? = keyPairManager.encrypt(gcmId, keyAlias)

        return runBlocking {
            authenticatorDao.insertLegacyPushFactor(
                LegacyPushFactorValues(
                    factorId,
                    encryptedCredentialId,
                    encryptedDomain!!,
                    keyAlias,
                    encryptedGcmId!!,
                    totpFactorId,
                ),
            )
        }
    }

    // ******************** ADD TOTP ********************
    /**
     * Stores TOTP data, replacing the TOTP factors that match the domain and credential id.
     *
     * @param totpData TOTP object containing data;
     * @param legacyIdType The legacy id type of the factor.
     */
    @Throws(GeneralSecurityException::class)
    fun addOrReplaceTotpData(factorId: String, credentialId: String, issuer: String?, domain: String, totpData: TOTPData, isHwKeystoreRequired: Boolean, legacyIdType: LegacyIdType, orgSettings: OrganizationValues?) {
        val matchingTotpFactors: List<LegacyTotpFactorValues> = runBlocking { authenticatorDao.getLegacyTotpFactors().filter { hasMatchingDomainAndCredentialId(it, domain, credentialId) } }

        insertTotpData(credentialId, domain, issuer, totpData, factorId, issuer, isHwKeystoreRequired, legacyIdType, orgSettings)

        matchingTotpFactors.forEach { totpFactorsToReplace ->
            keyPairManager.deleteKeyPair(totpFactorsToReplace.keyAlias)
            runBlocking { authenticatorDao.deleteLegacyTotpFactor(totpFactorsToReplace.factorId) }
            Timber.tag(TAG).i(KeyedDecoder.decodeText("", (SeedSource.value() xor 0xffffc4fe.toInt()).toShort()) + domain)
        }
    }

    @Throws(GeneralSecurityException::class)
    fun addTotpData(credentialId: String?, secret: String?, issuer: String, domain: String?, isHwKeystoreRequired: Boolean, legacyIdType: LegacyIdType, orgSettings: OrganizationValues?): Long {
        Timber.tag(TAG).i(DualKeyDecoder.decodeText("", (ShiftSource.value() xor 0xffffd6d2.toInt()).toShort(), (ShiftSource.value() xor 0xffff91e6.toInt()).toShort()))

        val encodingKey = (ShiftSource.value() xor 0xffff9b70.toInt()).toShort().toInt()
        val encoding: String = decodeString("") { i, value -> encodingKey + i + value }

        val totpData = TOTPData(30, secret, encoding, 6)

        val totpFactorId: String = generateFactorId()

        val newdomain: String? = domain
            ?: if (orgSettings != null) orgSettings.orgUrl else UrlUtil.ensureUrlProtocol(issuer)

        val matchingTotpFactors: List<LegacyTotpFactorValues>? = credentialId?.let { existingCredentialId ->
            runBlocking { authenticatorDao.getLegacyTotpFactors().filter { hasMatchingDomainAndCredentialId(it, newdomain, existingCredentialId) } }
        }

        // Add the new item into the DB before cleaning up, so the old factors are kept if the insert fails.
        val newId = insertTotpData(credentialId, newdomain, issuer, totpData, totpFactorId, issuer, isHwKeystoreRequired, legacyIdType, orgSettings)

        matchingTotpFactors?.forEach { totpFactorsToReplace ->
            keyPairManager.deleteKeyPair(totpFactorsToReplace.keyAlias)
            runBlocking { authenticatorDao.deleteLegacyTotpFactor(totpFactorsToReplace.factorId) }
            val messageKey = (TweakSource.value() xor 0xd45).toShort().toInt()
            val message2: String = decodeString("") { i, value -> messageKey + messageKey + i + value } + domain
            Timber.tag(TAG).i(message2)
        }

        return newId
    }

    /**
     * Insert [TOTPData] into the TOTP DAO
     *
     * @param factorId The item id of the factor to insert into the DAO
     * @param orgDisplayName The current orgDisplayName for the Factor.
     *
     * @return rowId of the row that was inserted
     */
    @VisibleForTesting
    @Throws(GeneralSecurityException::class, InterruptedException::class)
    fun insertTotpData(
        credentialId: String?,
        domain: String?,
        issuer: String?,
        totpData: TOTPData,
        factorId: String,
        orgDisplayName: String?,
        isHwKeystoreRequired: Boolean,
        legacyIdType: LegacyIdType,
        orgSettings: OrganizationValues?,
    ): Long {
        val key = (SeedSource.value() xor 0xffffbd29.toInt()).toShort().toInt()
        val step = (SeedSource.value() xor 0xffff865b.toInt()).toShort().toInt()
        Timber.tag(TAG).i(decodeString("") { i, value -> (KeyedDecoder.KEYS[i % KeyedDecoder.KEYS.size] xor (key + key + i * step)) + value })

        val clientIdForOrgSettings: String = if (isHwKeystoreRequired) {
            // Alias to be used with the hardware-backed keystore
            KeyedDecoder.decodeValue("", (TweakSource.value() xor 0x4f18).toShort())
        } else {
            factorId
        }

        keyPairManager.generateKeyPair(clientIdForOrgSettings)

        // Store the credentials for later retrieval, ensuring they are encrypted
        val encryptedCredentialId: ByteArray? = keyPairManager.encrypt(credentialId, clientIdForOrgSettings)
        val encryptedDomain: ByteArray? = keyPairManager.encrypt(domain, clientIdForOrgSettings)
        val encryptedSecret: ByteArray? = keyPairManager.encrypt(totpData.sharedSecret, clientIdForOrgSettings)
        val encryptedEncoding: ByteArray? = keyPairManager.encrypt(totpData.encoding, clientIdForOrgSettings)

        val values = LegacyTotpFactorValues(
            factorId,
            encryptedCredentialId,
            encryptedDomain!!,
            issuer,
            clientIdForOrgSettings,
            encryptedSecret!!,
            totpData.timeStep,
            encryptedEncoding,
            totpData.keyLength,
            orgDisplayName,
            legacyIdType,
        )

        return runBlocking {
            authenticatorDao.insertLegacyTotpFactor(values, orgSettings)
        }
    }

    // ******************** RETRIEVE ********************
    @Deprecated("")
    @Throws(GeneralSecurityException::class, IllegalArgumentException::class)
    fun getCredentialId(factorId: String): String? {
        val credentialId = decryptValueForUnknownFactor(
            factorId = factorId,
            getForTotp = { it.credentialId },
            getForPush = { it.credentialId },
        )
        return if (credentialId.isNullOrEmpty()) credentialId else extractCredentialId(credentialId)
    }

    @Deprecated("")
    @Throws(GeneralSecurityException::class, IllegalArgumentException::class)
    fun getDomain(factorId: String): String? {
        return decryptValueForUnknownFactor(
            factorId = factorId,
            getForTotp = { it.domain },
            getForPush = { it.domain },
        )
    }

    fun hasLegacyTotpFactorWithMatchingDomainAndCredentialId(domain: String, credentialId: String): Boolean {
        return runBlocking { authenticatorDao.getLegacyTotpFactors() }
            .run { isNotEmpty() && any { hasMatchingDomainAndCredentialId(it, domain, credentialId) } }
    }

    // ******************** UPDATE ********************
    /**
     * Updates the domain of a TOTP factor.
     *
     * @param factorId Id of the TOTP factor to update.
     * @param newDomain The new value of the domain as a [String]
     */
    @Throws(GeneralSecurityException::class, IllegalArgumentException::class, InterruptedException::class)
    fun updateTotpDomain(factorId: String, newDomain: String) {
        val factorIdPrefix: String = factorId.substring(0, 3)
        val resultsMessage: String = MessageDecoder.decodeText("", (OffsetSource.value() xor 0xffffe078.toInt()).toShort()) + factorIdPrefix
        Timber.tag(TAG).i(resultsMessage)

        val keyAlias: String? = runBlocking { authenticatorDao.getLegacyTotpFactor(factorId) }?.keyAlias
        val encryptedDomain: ByteArray? = keyPairManager.encrypt(newDomain, keyAlias)

        runBlocking { authenticatorDao.updateLegacyTotpFactorDomain(factorId, encryptedDomain!!) }
    }

    companion object {
        val TAG: String = GcmDataStorage::class.java.simpleName
    }

    // ******************** Security functions ********************
    /**
     * Decrypts the parameter as a [String].
     */
    @Throws(GeneralSecurityException::class)
    fun decryptStringValue(keyAlias: String, encryptedValue: ByteArray): String {
        return keyPairManager.decryptAsString(encryptedValue, keyAlias)
    }

    /**
     * Decodes an obfuscated string code point by code point; [transform] maps the index and decoded value of each code point.
     */
    private inline fun decodeString(encoded: String, transform: (index: Int, value: Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.of(c)
            codePoints[i] = codec.encode(transform(i, codec.decode(c)))
            i++
        }
        return String(codePoints, 0, i)
    }
}
