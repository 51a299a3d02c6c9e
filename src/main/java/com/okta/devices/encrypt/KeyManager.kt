package com.okta.devices.encrypt

import app.integrity.CharDecoder
import app.integrity.DriftSource
import app.integrity.JitterSource
import app.integrity.KeyTable
import app.integrity.LiteralDecoder
import app.integrity.LiteralUnscrambler
import app.integrity.MaskSource
import app.integrity.NameDecoder
import app.integrity.NonceSource
import app.integrity.PepperSource
import app.integrity.SaltSource
import app.integrity.SeedKeyProviderB
import app.integrity.StringCursor
import app.integrity.StringUnscrambler
import app.integrity.SymbolDecoder
import app.integrity.TextDecoder
import app.integrity.TextUnscrambler
import app.integrity.TweakSource
import com.okta.devices.api.security.EncryptionProvider
import com.okta.devices.api.security.SignatureProvider
import com.okta.devices.data.dto.JsonWebKeys
import com.okta.devices.data.dto.policy.Settings
import com.okta.devices.data.repository.KeyProtection
import com.okta.devices.data.repository.KeyType
import com.okta.devices.data.repository.asHint
import com.okta.devices.device.OrgInfoHint
import com.okta.devices.log.Log
import com.okta.devices.model.FipsComplianceCheckException
import com.okta.devices.model.deviceError
import com.okta.devices.request.DeviceResult
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.storage.model.UserVerificationKeys
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyFactory
import java.security.spec.ECPublicKeySpec
import java.security.spec.RSAPublicKeySpec
import java.util.UUID

/**
 * This class is the manager of cryptographic keys generation, JWK creation and deletion
 */
class KeyManager(private val cryptoFactory: CryptoFactory) {

    private val tag: String

    init {
        val seed = (NonceSource.value() xor 0x43b0).toShort()
        val step = (NonceSource.value() xor 0xc39).toShort()
        tag = decodeCodePoints("") { index, value ->
            (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (seed + seed + index * step)) + value
        }
    }

    /**
     * Constructs JWKs (JSON web keys) for public keys
     */
    private fun constructJwk(key: KeyInformation): JsonWebKeys {
        fun getKpr(provider: SignatureProvider, keyId: String): KeyProtection {
            return if (provider.getDeviceKeyStore().isHardwareBackedKeyStore(keyId)) {
                KeyProtection.HARDWARE
            } else {
                KeyProtection.SOFTWARE
            }
        }

        val provider = digitalSignature(key)
        val algorithm = provider.algorithm()
        return when (algorithm) {
            KeyTable.decodeMessage("", (SeedKeyProviderB.seed() xor 0x3579).toShort()) -> {
                val publicKeyRsaSpec =
                    KeyFactory.getInstance(algorithm).getKeySpec(provider.getPublicKey(key.keyId), RSAPublicKeySpec::class.java)

                val keyId = key.keyId
                val keyProtection = getKpr(provider, key.keyId).name
                val modulusClassSeed = (SeedKeyProviderB.seed() xor 0x793).toShort()
                val modulus = invokeStaticEncoder(
                    decodeCodePoints("") { index, value -> modulusClassSeed + modulusClassSeed + index + value },
                    SymbolDecoder.decode("", (MaskSource.value() xor 0xfffff312.toInt()).toShort()),
                    publicKeyRsaSpec.modulus.toByteArray()
                )
                val exponentClassSeed = (SeedKeyProviderB.seed() xor 0x2fdc).toShort()
                val exponentClassOffset = (SeedKeyProviderB.seed() xor 0x107b).toShort()
                val exponentMethodSeed = (SeedKeyProviderB.seed() xor 0x421a).toShort()
                val exponent = invokeStaticEncoder(
                    decodeCodePoints("") { index, value -> exponentClassSeed + index + value - exponentClassOffset },
                    decodeCodePoints("") { index, value -> value - (exponentMethodSeed + exponentMethodSeed + index) },
                    publicKeyRsaSpec.publicExponent.toByteArray()
                )
                val isFips = key.isFipsCompliant
                val firstSeed = (MaskSource.value() xor 0xffffaed9.toInt()).toShort()
                val first = decodeCodePoints("") { index, value ->
                    (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (firstSeed + firstSeed + index)) + value
                }
                val secondSeed = (TweakSource.value() xor 0xffffbc0f.toInt()).toShort()
                val second = decodeCodePoints("") { index, value -> value - (secondSeed + secondSeed + secondSeed + index) }
                val fifth = StringUnscrambler.decode(
                    "",
                    (PepperSource.value() xor 0xffffabeb.toInt()).toShort(),
                    (PepperSource.value() xor 0xffffe960.toInt()).toShort()
                )

                JsonWebKeys(first, second, keyId, keyProtection, fifth, null, null, null, modulus, exponent, isFips)
            }
            decodeEcAlgorithm() -> {
                val publicKeyEcSpec =
                    KeyFactory.getInstance(algorithm).getKeySpec(provider.getPublicKey(key.keyId), ECPublicKeySpec::class.java)

                val keyId = key.keyId
                val keyProtection = getKpr(provider, key.keyId).name
                val xMethodSeed = (TweakSource.value() xor 0xffff991c.toInt()).toShort()
                val xMethodStep = (TweakSource.value() xor 0xffffedb3.toInt()).toShort()
                val x = invokeStaticEncoder(
                    TextUnscrambler.decode("", (MaskSource.value() xor 0xffff925f.toInt()).toShort()),
                    decodeCodePoints("") { index, value -> value - ((index * xMethodStep) xor xMethodSeed.toInt()) },
                    publicKeyEcSpec.w.affineX.toByteArray()
                )
                val yClassSeed = (SaltSource.value() xor 0x278).toShort()
                val yClassStep = (SaltSource.value() xor 0x6334).toShort()
                val y = invokeStaticEncoder(
                    decodeCodePoints("") { index, value -> ((index * yClassStep) xor yClassSeed.toInt()) + value },
                    LiteralDecoder.decode(
                        "",
                        (MaskSource.value() xor 0xfffffe48.toInt()).toShort(),
                        (MaskSource.value() xor 0xffffab57.toInt()).toShort()
                    ),
                    publicKeyEcSpec.w.affineY.toByteArray()
                )
                val isFips = key.isFipsCompliant
                val first = KeyTable.decodeValue("", (JitterSource.value() xor 0x4e85).toShort())
                val secondSeed = (SeedKeyProviderB.seed() xor 0x2633).toShort()
                val secondOffset = (SeedKeyProviderB.seed() xor 0x166).toShort()
                val second = decodeCodePoints("") { index, value -> secondSeed + index + value + secondOffset }
                val fifthSeed = (NonceSource.value() xor 0x2da2).toShort()
                val fifth = decodeCodePoints("") { index, value -> (fifthSeed.toInt() xor index) + value }
                val curveSeed = (DriftSource.value() xor 0xffff935b.toInt()).toShort()
                val curve = decodeCodePoints("") { index, value -> value - (curveSeed.toInt() xor index) }

                JsonWebKeys(first, second, keyId, keyProtection, fifth, curve, x, y, null, null, isFips)
            }
            else -> {
                throw UnsupportedOperationException(
                    provider.algorithm() + TextDecoder.decode(
                        "",
                        (SeedKeyProviderB.seed() xor 0x2362).toShort(),
                        (SeedKeyProviderB.seed() xor 0x3874).toShort()
                    )
                )
            }
        }
    }

    private fun decodeEcAlgorithm(): String {
        val seed = (NonceSource.value() xor 0x2164).toShort()
        val offset = (NonceSource.value() xor 0x46d3).toShort()
        return decodeCodePoints("") { index, value -> value - (seed + index) - offset }
    }

    /**
     * Encodes the bytes through a static (byte[], int) method looked up by name
     */
    private fun invokeStaticEncoder(className: String, methodName: String, bytes: ByteArray): String? {
        val method = Class.forName(className).getDeclaredMethod(methodName, ByteArray::class.java, Int::class.java)
        val result = try {
            method.isAccessible = true
            method.invoke(null, bytes, 8)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        return result as String?
    }

    /**
     * Formulates information of the org requirement
     */
    private fun constructOrgInfoHint(settings: Settings?, isAuthenticatorFipsEnabled: Boolean?): OrgInfoHint {
        return if (settings != null) {
            val algorithms = settings.algorithm?.let { listOf(it) } ?: settings.algorithms ?: listOf()
            val keyProtection = settings.keyProtection?.let { KeyProtection.valueOf(it) } ?: KeyProtection.ANY

            OrgInfoHint(
                algorithms,
                keyProtection,
                isAuthenticatorFipsEnabled ?: false
            )
        } else {
            OrgInfoHint(
                isAuthenticatorFipsEnabled = isAuthenticatorFipsEnabled ?: false
            )
        }
    }

    /**
     * Gets the digital signature by key
     */
    fun digitalSignature(key: KeyInformation): SignatureProvider {
        return cryptoFactory.getDigitalSignatureByKey(key.asHint())
    }

    /**
     * Gets the digital signature by the org requirement
     */
    @Throws(UnsupportedOperationException::class)
    fun digitalSignatureForKeyGen(settings: Settings?, isAuthenticatorFipsEnabled: Boolean): SignatureProvider {
        val digitalSignatureHint = constructOrgInfoHint(settings, isAuthenticatorFipsEnabled)
        val result = cryptoFactory.getDigitalSignatureByOrgInfo(digitalSignatureHint)

        if (isAuthenticatorFipsEnabled && !result.isFipsCompliant()) {
            val seed = (TweakSource.value() xor 0xffff8bb9.toInt()).toShort()
            throw FipsComplianceCheckException(decodeCodePoints("") { index, value ->
                value - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (seed + index))
            })
        }

        if (digitalSignatureHint.algorithms.isEmpty()) {
            return result
        } else if (digitalSignatureHint.algorithms.contains(result.jwsAlg())) {
            return result
        }

        val algorithm = result.algorithm()
        val seed = (TweakSource.value() xor 0xffffc0dd.toInt()).toShort()
        val offset = (TweakSource.value() xor 0xffffa108.toInt()).toShort()
        throw UnsupportedOperationException(algorithm + decodeCodePoints("") { index, value -> seed + index + value - offset })
    }

    /**
     * Gets the encryption provider by key
     */
    @Throws(UnsupportedOperationException::class)
    fun encryptionProvider(key: KeyInformation): EncryptionProvider {
        return cryptoFactory.getEncryptionProviderByKey(key.asHint())
    }

    /**
     * Gets the encryption provider by the org requirement
     */
    @Throws(UnsupportedOperationException::class)
    fun encryptionProviderForKeyGen(isAuthenticatorFipsEnabled: Boolean): EncryptionProvider {
        val encryptionHint = constructOrgInfoHint(null, isAuthenticatorFipsEnabled)
        val result = cryptoFactory.getEncryptionProvideByOrgInfo(encryptionHint)
        if (isAuthenticatorFipsEnabled && !result.isFipsCompliant) {
            val seed = (DriftSource.value() xor 0xffffe4b0.toInt()).toShort()
            throw FipsComplianceCheckException(decodeCodePoints("") { index, value ->
                (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (seed + seed + index)) + value
            })
        }

        return result
    }

    /**
     * Generates key for the given key type
     */
    fun generateKey(keyType: KeyType, fips: Boolean, settings: Settings?, keyId: String = UUID.randomUUID().toString()): DeviceResult<KeyInformation> = try {
        when (keyType) {
            KeyType.PROOF_OF_POSSESSION_KEY, KeyType.USER_VERIFICATION_KEY, KeyType.CLIENT_INSTANCE_KEY, KeyType.USER_VERIFICATION_BIO_OR_PIN_KEY -> {
                val signingKey = digitalSignatureForKeyGen(settings, fips)

                signingKey.generateAndStoreKeyPair(keyId, keyType.serializedName)

                val tokenProtectionType = if (signingKey.getDeviceKeyStore().isHardwareBackedKeyStore(keyId)) {
                    KeyProtection.HARDWARE
                } else {
                    KeyProtection.SOFTWARE
                }

                val keyStore = signingKey.getDeviceKeyStore().getKeyStore()
                val keyStoreClass = Class.forName(KeyTable.decodeValue("", (TweakSource.value() xor 0xffffd0a5.toInt()).toShort()))
                val keyStoreMethod = keyStoreClass.getMethod(
                    NameDecoder.decode(
                        "",
                        (PepperSource.value() xor 0xffff9171.toInt()).toShort(),
                        (PepperSource.value() xor 0xffff9932.toInt()).toShort()
                    )
                )
                val keyStoreFormat = (try {
                    keyStoreMethod.isAccessible = true
                    keyStoreMethod.invoke(keyStore)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as String

                DeviceResult.Success(KeyInformation(keyId, keyStoreFormat, keyType.serializedName, signingKey.jwsAlg(), signingKey.algorithm(), tokenProtectionType.name, signingKey.isFipsCompliant(), true))
            }
            KeyType.ENCRYPTION_KEY -> {
                val encryptionProvider = encryptionProviderForKeyGen(fips)
                encryptionProvider.generateAndStoreKey(keyId)
                val tokenProtectionType = if (encryptionProvider.deviceKeyStore.isHardwareBackedKeyStore(keyId)) {
                    KeyProtection.HARDWARE
                } else {
                    KeyProtection.SOFTWARE
                }
                val keyStore = encryptionProvider.deviceKeyStore.getKeyStore()
                val keyStoreClass = Class.forName(
                    LiteralUnscrambler.decode(
                        "",
                        (SeedKeyProviderB.seed() xor 0xc07).toShort(),
                        (SeedKeyProviderB.seed() xor 0x67da).toShort()
                    )
                )
                val methodSeed = (MaskSource.value() xor 0xffff8de4.toInt()).toShort()
                val methodStep = (MaskSource.value() xor 0xffffd0f0.toInt()).toShort()
                val keyStoreMethod = keyStoreClass.getMethod(
                    decodeCodePoints("") { index, value -> ((index * methodStep) xor methodSeed.toInt()) + value }
                )
                val keyStoreFormat = (try {
                    keyStoreMethod.isAccessible = true
                    keyStoreMethod.invoke(keyStore)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as String
                val algorithmSeed = (DriftSource.value() xor 0xfffff57d.toInt()).toShort()
                val algorithmStep = (DriftSource.value() xor 0xffffd001.toInt()).toShort()
                val keyAlgorithm = decodeCodePoints("") { index, value ->
                    value - (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (index * algorithmStep + algorithmSeed))
                }
                DeviceResult.Success(KeyInformation(keyId, keyStoreFormat, keyType.serializedName, "", keyAlgorithm, tokenProtectionType.name, encryptionProvider.isFipsCompliant, true))
            }
            KeyType.UNKNOWN_KEY_TYPE -> {
                val seed = (DriftSource.value() xor 0xffff9e15.toInt()).toShort()
                throw IllegalStateException(decodeCodePoints("") { index, value -> seed + seed + seed + index + value })
            }
        }
    } catch (t: Throwable) {
        val throwable = if (t is GeneralSecurityException && t.cause != null) {
            t.cause
        } else {
            t
        }

        val cause: Any = throwable?.cause ?: ""
        val typeSeed = (SaltSource.value() xor 0x6ab6).toShort()
        val fipsSeed = (MaskSource.value() xor 0xffffa9e0.toInt()).toShort()
        val fipsStep = (MaskSource.value() xor 0xffffbbef.toInt()).toShort()
        val endSeed = (JitterSource.value() xor 0xa4f).toShort()
        Log.w(
            tag,
            TextDecoder.reveal("", (MaskSource.value() xor 0xffffdfef.toInt()).toShort()) + keyType +
                decodeCodePoints("") { index, value -> value - (typeSeed.toInt() xor index) } + fips +
                decodeCodePoints("") { index, value ->
                    (KeyTable.KEYS[index % KeyTable.KEYS.size] xor (fipsSeed + fipsSeed + index * fipsStep)) + value
                } + throwable +
                KeyTable.decodeMessage("", (SaltSource.value() xor 0x1a10).toShort()) + cause +
                decodeCodePoints("") { index, value -> endSeed + endSeed + index + value }
        )
        deviceError(t)
    }

    /**
     * Gets json web key
     *
     * @param key key of {@link KeyInformation} type
     *
     * @return a json web key of [JsonWebKeys] type
     */
    @Throws(UnsupportedOperationException::class, InvalidAlgorithmParameterException::class)
    fun getJwk(key: KeyInformation): JsonWebKeys {
        return constructJwk(key)
    }

    /**
     * Gets json web keys (JWKs)
     *
     * @param userVerificationKeys Verification keys
     *
     * @return user verification keys JWKs of [UserVerificationsKeysJwk] type.
     */
    fun getUserVerificationJwk(userVerificationKeys: UserVerificationKeys?): UserVerificationsKeysJwk {
        val verificationKeyInformationBio = userVerificationKeys?.bioOnlyKey
        val verificationKeyJwksBio = if (userVerificationKeys == null || verificationKeyInformationBio == null) {
            null
        } else {
            getJwk(verificationKeyInformationBio)
        }

        val verificationKeyInformationBioOrCreds = userVerificationKeys?.bioOrDeviceCredsKey
        val verificationKeyJwksBioOrCreds = verificationKeyInformationBioOrCreds?.let { getJwk(it) }

        return UserVerificationsKeysJwk(verificationKeyJwksBio, verificationKeyJwksBioOrCreds)
    }

    /**
     * Removes multiple [KeyInformation]
     */
    fun removeKeyInformation(keyList: List<KeyInformation>): DeviceResult<Boolean> = try {
        for (key in keyList) {
            if (key.keyAlgorithm == KeyTable.decodeEntry("", (TweakSource.value() xor 0xffffe696.toInt()).toShort())) {
                cryptoFactory.getDigitalSignatureByKey(key.asHint()).getDeviceKeyStore().deleteKeyEntry(key.keyId)
            } else {
                cryptoFactory.getEncryptionProviderByKey(key.asHint()).deviceKeyStore.deleteKeyEntry(key.keyId)
            }
        }
        DeviceResult.Success(true)
    } catch (t: Throwable) {
        Log.w(tag, TextUnscrambler.reveal("", (SeedKeyProviderB.seed() xor 0x7fbc).toShort()) + t)
        val seed = (SaltSource.value() xor 0x3ff1).toShort()
        deviceError(t, decodeCodePoints("") { index, value -> value - (seed + seed + seed + index) })
    }

    /**
     * Removes keys of multiple [MethodInformation]
     */
    fun removeMethodKeys(methodList: List<MethodInformation>): DeviceResult<Boolean> = try {
        val keysToRemove = arrayListOf<KeyInformation>()
        methodList.forEach { method ->
            method.userVerificationKeys?.keys?.forEach {
                keysToRemove.add(it)
            }
            method.proofOfPossessionKey?.let {
                keysToRemove.add(it)
            }
        }
        removeKeyInformation(keysToRemove)
    } catch (t: Throwable) {
        val seed = (MaskSource.value() xor 0xffff878b.toInt()).toShort()
        val offset = (MaskSource.value() xor 0xffff8848.toInt()).toShort()
        deviceError(t, decodeCodePoints("") { index, value -> value - (seed + index) - offset })
    }
}

/**
 * Rebuilds a text from its encoded code points, mapping each decoded value by its position through [transform]
 */
private inline fun decodeCodePoints(encoded: String, transform: (index: Int, value: Int) -> Int): String {
    val codePoints = IntArray(encoded.length)
    val cursor = StringCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val decoder = CharDecoder.of(codePoint)
        codePoints[index] = decoder.encode(transform(index, decoder.decode(codePoint)))
        index++
    }
    return String(codePoints, 0, index)
}
