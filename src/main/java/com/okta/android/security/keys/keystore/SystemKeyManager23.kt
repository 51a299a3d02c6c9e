package com.okta.android.security.keys.keystore

import android.annotation.TargetApi
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.okta.android.security.keys.KeyUtils
import com.okta.android.security.keys.exception.KeyNotFoundException
import com.okta.android.security.keys.exception.KeystoreLockedException
import com.okta.android.security.keys.exception.OktaKeystoreException
import com.okta.android.security.keys.keystore.storage.DbHandler
import com.okta.lib.android.common.utilities.Clock
import com.okta.lib.android.common.utilities.CommonUtil
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPair
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.spec.RSAKeyGenParameterSpec
import java.util.Calendar
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.inject.Inject
import javax.security.auth.x500.X500Principal
import textcodec.BiasSource
import textcodec.CharMapper
import textcodec.DualKeyDecoder
import textcodec.KeyTable
import textcodec.MaskSource
import textcodec.MixDecoder
import textcodec.NonceSource
import textcodec.OffsetSource
import textcodec.PairDecoder
import textcodec.SaltSource
import textcodec.ShiftSource
import textcodec.ShortKeyDecoder
import app.reflect.TextCursor
import textcodec.TweakSource

/**
 * Key manager for devices running API 23 and above; all keys, secret or asymmetric, are
 * generated in the Android Keystore.
 */
@TargetApi(23)
class SystemKeyManager23 @Inject constructor(
    keyUtils: KeyUtils?,
    @JvmField val clock: Clock,
    commonUtil: CommonUtil?,
    dbHandler: DbHandler?
) : SystemKeyManager(keyUtils, clock, commonUtil, dbHandler) {

    @Throws(
        InvalidAlgorithmParameterException::class, NoSuchProviderException::class,
        NoSuchAlgorithmException::class
    )
    override fun generateSecretKey(
        alias: String,
        userVerificationEnabled: Boolean
    ): SecretKey {

        val builder = KeyGenParameterSpec.Builder(
            alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )

        val blockModeSeed = (MaskSource.value() xor 0xffff9727.toInt()).toShort()
        val blockModeStep = (MaskSource.value() xor 0xffffc298.toInt()).toShort()
        val blockModeCodes = IntArray("".length)
        val blockModeCursor = TextCursor("")
        var blockModeLength = 0
        while (blockModeCursor.hasNext()) {
            val code = blockModeCursor.next()
            val mapper = CharMapper.of(code)
            blockModeCodes[blockModeLength] =
                mapper.charOf(mapper.codeOf(code) - (blockModeSeed + blockModeLength) - blockModeStep)
            blockModeLength++
        }
        builder.setBlockModes(String(blockModeCodes, 0, blockModeLength))

        val paddingSeed = (OffsetSource.value() xor 0x2373).toShort()
        val paddingStep = (OffsetSource.value() xor 0x1940).toShort()
        val paddingCodes = IntArray("".length)
        val paddingCursor = TextCursor("")
        var paddingLength = 0
        while (paddingCursor.hasNext()) {
            val code = paddingCursor.next()
            val mapper = CharMapper.of(code)
            paddingCodes[paddingLength] =
                mapper.charOf(paddingSeed + paddingLength + mapper.codeOf(code) + paddingStep)
            paddingLength++
        }
        builder.setEncryptionPaddings(String(paddingCodes, 0, paddingLength))
        builder.setKeySize(256)
        val keySpec = builder.setUserAuthenticationRequired(userVerificationEnabled).build()

        val algorithm = ShortKeyDecoder.decode("", (SaltSource.value() xor 0x577d).toShort())
        val providerSeed = (ShiftSource.value() xor 0xffffbb5d.toInt()).toShort()
        val providerCodes = IntArray("".length)
        val providerCursor = TextCursor("")
        var providerLength = 0
        while (providerCursor.hasNext()) {
            val code = providerCursor.next()
            val mapper = CharMapper.of(code)
            providerCodes[providerLength] =
                mapper.charOf(mapper.codeOf(code) - (providerSeed + providerSeed + providerLength))
            providerLength++
        }
        val keyGenerator = KeyGenerator.getInstance(
            algorithm,
            String(providerCodes, 0, providerLength)
        )
        keyGenerator.init(keySpec)
        val key = keyGenerator.generateKey()

        return key
    }

    @Throws(
        InvalidAlgorithmParameterException::class, NoSuchProviderException::class,
        NoSuchAlgorithmException::class
    )
    override fun generateSecretKey(
        alias: String,
        keyGenParameterSpec: KeyGenParameterSpec
    ): SecretKey {
        val keyGenerator = KeyGenerator.getInstance(
            PairDecoder.decode(
                "",
                (BiasSource.value() xor 0xd34).toShort(),
                (BiasSource.value() xor 0x1aef).toShort()
            ),
            DualKeyDecoder.decode(
                "",
                (TweakSource.value() xor 0xfffff1b7.toInt()).toShort(),
                (TweakSource.value() xor 0xffffac82.toInt()).toShort()
            )
        )
        keyGenerator.init(keyGenParameterSpec)
        val key = keyGenerator.generateKey()

        return key
    }

    @Throws(KeyStoreException::class, OktaKeystoreException::class)
    override fun containsAlias(alias: String?): Boolean {
        return keyStore.containsAlias(alias)
    }

    @Throws(
        NoSuchAlgorithmException::class, InvalidAlgorithmParameterException::class,
        NoSuchProviderException::class
    )
    override fun generateKeyPair(
        alias: String,
        keySize: Int,
        usages: Set<Int?>,
        keyType: String
    ): KeyPair {

        // The key and its self-signed certificate expire 10 years from now.
        val instance = Calendar.getInstance()
        instance.add(Calendar.YEAR, 10)
        val time = instance.time

        val subjectPattern = ShortKeyDecoder.decode("", (SaltSource.value() xor 0x19b8).toShort())

        val signaturePaddingSeed = (ShiftSource.value() xor 0xffffa638.toInt()).toShort()
        val signaturePaddingStep = (ShiftSource.value() xor 0xffffaf8c.toInt()).toShort()
        val signaturePaddingCodes = IntArray("".length)
        val signaturePaddingCursor = TextCursor("")
        var signaturePaddingLength = 0
        while (signaturePaddingCursor.hasNext()) {
            val code = signaturePaddingCursor.next()
            val mapper = CharMapper.of(code)
            val value = mapper.codeOf(code)
            val table = KeyTable.values
            signaturePaddingCodes[signaturePaddingLength] = mapper.charOf(
                value - (table[signaturePaddingLength % table.size].toInt() xor
                        (signaturePaddingLength * signaturePaddingStep + signaturePaddingSeed))
            )
            signaturePaddingLength++
        }
        val signaturePadding = String(signaturePaddingCodes, 0, signaturePaddingLength)

        val secondDigest = MixDecoder.decodePair(
            "",
            (NonceSource.value() xor 0x5c99).toShort(),
            (NonceSource.value() xor 0x3e28).toShort()
        )
        val thirdDigest = MixDecoder.decodeSingle("", (SaltSource.value() xor 0x28b).toShort())
        val digestSeed = (ShiftSource.value() xor 0xffffb9db.toInt()).toShort()
        val digestCodes = IntArray("".length)
        val digestCursor = TextCursor("")
        var digestLength = 0
        while (digestCursor.hasNext()) {
            val code = digestCursor.next()
            val mapper = CharMapper.of(code)
            val value = mapper.codeOf(code)
            val table = KeyTable.values
            digestCodes[digestLength] = mapper.charOf(
                (table[digestLength % table.size].toInt() xor (digestSeed + digestSeed + digestLength)) + value
            )
            digestLength++
        }
        val firstDigest = String(digestCodes, 0, digestLength)

        val encryptionPaddingSeed = (OffsetSource.value() xor 0x2296).toShort()
        val encryptionPaddingCodes = IntArray("".length)
        val encryptionPaddingCursor = TextCursor("")
        var encryptionPaddingLength = 0
        while (encryptionPaddingCursor.hasNext()) {
            val code = encryptionPaddingCursor.next()
            val mapper = CharMapper.of(code)
            encryptionPaddingCodes[encryptionPaddingLength] = mapper.charOf(
                mapper.codeOf(code) -
                        (encryptionPaddingSeed + encryptionPaddingSeed + encryptionPaddingSeed + encryptionPaddingLength)
            )
            encryptionPaddingLength++
        }
        val encryptionPadding = String(encryptionPaddingCodes, 0, encryptionPaddingLength)

        val builder = KeyGenParameterSpec.Builder(
            alias,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or
                    KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
        )
            .setCertificateSubject(X500Principal(String.format(subjectPattern, *arrayOf<Any>(alias))))
            .setSignaturePaddings(signaturePadding)
            .setDigests(firstDigest, secondDigest, thirdDigest)
            .setEncryptionPaddings(encryptionPadding)
            .setUserAuthenticationRequired(false)
            .setAlgorithmParameterSpec(RSAKeyGenParameterSpec(keySize, RSAKeyGenParameterSpec.F4))
            .setKeySize(keySize)
            .setKeyValidityForOriginationEnd(time)
            .setCertificateNotAfter(time)
            // serial number taken from the current time
            .setCertificateSerialNumber(BigInteger.valueOf(clock.currentTimeMillis()))

        val parameterSpec = builder.build()
        val keyPair = generateKeyPair(alias, keyType, parameterSpec)

        val keyPair1 = keyPair
        return keyPair1
    }

    @Throws(
        KeyStoreException::class, KeystoreLockedException::class,
        KeyNotFoundException::class, UnrecoverableKeyException::class,
        NoSuchAlgorithmException::class
    )
    override fun getSecretKey(alias: String): SecretKey {
        val key = keyStore.getKey(alias, null) as SecretKey?
        if (key != null) {
            return key
        } else {
            val messageSeed = (SaltSource.value() xor 0x615c).toShort()
            val messageCodes = IntArray("".length)
            val messageCursor = TextCursor("")
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val code = messageCursor.next()
                val mapper = CharMapper.of(code)
                val value = mapper.codeOf(code)
                val table = KeyTable.values
                messageCodes[messageLength] = mapper.charOf(
                    value - (table[messageLength % table.size].toInt() xor (messageSeed + messageLength))
                )
                messageLength++
            }
            val message = String(messageCodes, 0, messageLength)
            throw KeyNotFoundException(Exception(message))
        }
    }
}
