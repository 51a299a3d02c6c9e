package com.okta.devices.data.repository

import android.security.keystore.KeyPermanentlyInvalidatedException
import integrity.BaseSource
import integrity.ByteSource
import app.integrity.CertUtils
import integrity.CharCodec
import integrity.CodePointReader
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.LabelDecoder
import integrity.MaskSource
import integrity.MessageDecoder
import integrity.NameDecoder
import integrity.OffsetSource
import integrity.PhraseDecoder
import integrity.SeedSource
import integrity.ShiftSource
import integrity.StepSource
import integrity.SymbolDecoder
import integrity.TextDecoder
import com.okta.devices.Authenticator
import com.okta.devices.AuthenticatorContext
import com.okta.devices.api.errors.DeviceAuthenticatorError
import com.okta.devices.device.KeyInfoHint
import com.okta.devices.encrypt.KeyManager
import com.okta.devices.event.UserVerificationEventType
import com.okta.devices.model.ErrorCode
import com.okta.devices.model.ErrorResponse
import com.okta.devices.model.deviceError
import com.okta.devices.model.errorResponse
import com.okta.devices.request.DeviceResult
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.storage.model.Jwk
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.storage.model.TotpInformation
import com.okta.devices.util.JwsHelper
import com.okta.devices.util.JwtParams
import com.okta.devices.util.UserVerificationKeysUtil
import com.okta.devices.util.getJwtBuilder
import com.okta.devices.util.setExpAndJti
import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.security.spec.RSAPublicKeySpec

internal fun KeyInformation.asHint(): KeyInfoHint = KeyInfoHint(keyId, algorithm, runCatching { KeyProtection.valueOf(keyProtection) }.getOrDefault(KeyProtection.ANY), isFipsCompliant)

internal fun Jwk.asPublicKey(): DeviceResult<PublicKey> {
    val kf = KeyFactory.getInstance(kty)
    val rsaAlgorithm = CertUtils.decodeKeyAlgorithm("", (ByteSource.value() xor 0x8ac).toShort(), (ByteSource.value() xor 0x5351).toShort())
    val missingField =
        run {
            val base = (KeySource.value() xor 0xffffb770.toInt()).toShort().toInt()
            val step = (KeySource.value() xor 0xffffff63.toInt()).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                chars[index] = codec.fromOffset(codec.toOffset(codePoint) - ((index * step) xor base))
                index++
            }
            String(chars, 0, index)
        }
    return if (alg == rsaAlgorithm) {
        runCatching {
            val encodedModulus = n ?: error(missingField)
            // The decoding method is resolved reflectively from encoded names
            val modulusDecoderClass =
                Class.forName(
                    run {
                        val base = (SeedSource.value() xor 0xffffa754.toInt()).toShort().toInt()
                        val step = (SeedSource.value() xor 0xffffcaf6.toInt()).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            chars[index] = codec.fromOffset(((index * step) xor base) + codec.toOffset(codePoint))
                            index++
                        }
                        String(chars, 0, index)
                    },
                )
            val modulusParameterType =
                Class.forName(NameDecoder.decodeClassName("", (BaseSource.value() xor 0x5906).toShort(), (BaseSource.value() xor 0x5016).toShort()))
            val modulusDecoder =
                modulusDecoderClass.getDeclaredMethod(
                    KeyTable.decodeMethodName("", (MaskSource.value() xor 0xffffad1d.toInt()).toShort()),
                    modulusParameterType,
                    Int::class.javaPrimitiveType,
                )
            val modulusBytes =
                (
                    try {
                        modulusDecoder.isAccessible = true
                        modulusDecoder.invoke(null, encodedModulus, 8)
                    } catch (exception: InvocationTargetException) {
                        throw exception.cause!!
                    }
                ) as ByteArray
            val modulus = BigInteger(1, modulusBytes)
            val encodedExponent = e ?: error(missingField)
            val exponentDecoderClass =
                Class.forName(
                    run {
                        val first = (SeedSource.value() xor 0xffffe032.toInt()).toShort().toInt()
                        val second = (SeedSource.value() xor 0xffffbb14.toInt()).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            chars[index] = codec.fromOffset(first + index + codec.toOffset(codePoint) + second)
                            index++
                        }
                        String(chars, 0, index)
                    },
                )
            val exponentParameterType =
                Class.forName(SymbolDecoder.decodeParameterType("", (SeedSource.value() xor 0xfffff6e7.toInt()).toShort()))
            val exponentDecoder =
                exponentDecoderClass.getDeclaredMethod(
                    run {
                        val key = (SeedSource.value() xor 0xffffcbde.toInt()).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            chars[index] = codec.fromOffset(codec.toOffset(codePoint) - (key xor index))
                            index++
                        }
                        String(chars, 0, index)
                    },
                    exponentParameterType,
                    Int::class.javaPrimitiveType,
                )
            val exponentBytes =
                (
                    try {
                        exponentDecoder.isAccessible = true
                        exponentDecoder.invoke(null, encodedExponent, 8)
                    } catch (exception: InvocationTargetException) {
                        throw exception.cause!!
                    }
                ) as ByteArray
            val exponent = BigInteger(1, exponentBytes)
            val publicKey =
                kf.generatePublic(
                    RSAPublicKeySpec(
                        modulus,
                        exponent,
                    ),
                )
            DeviceResult.Success(publicKey)
        }.getOrElse {
            deviceError(
                it,
                run {
                    val base = (MaskSource.value() xor 0xfffff132.toInt()).toShort().toInt()
                    val step = (MaskSource.value() xor 0xffffcba8.toInt()).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val offset = codec.toOffset(codePoint)
                        chars[index] = codec.fromOffset((KeyTable.MASKS[index % KeyTable.MASKS.size].toInt() xor (base + base + index * step)) + offset)
                        index++
                    }
                    String(chars, 0, index)
                },
            )
        }
    } else if (alg == KeyTable.decodeAlgorithmName("", (ByteSource.value() xor 0x4b2b).toShort())) {
        runCatching {
            val ecParameters =
                AlgorithmParameters.getInstance(KeyTable.decodeParametersName("", (KeySource.value() xor 0xfffff60a.toInt()).toShort()))
            ecParameters.init(
                ECGenParameterSpec(crv ?: error(missingField)),
            )
            val encodedX = x ?: error(missingField)
            // The decoding method is resolved reflectively from encoded names
            val xDecoderClass = Class.forName(LabelDecoder.decodeClassName("", (StepSource.value() xor 0xa5a).toShort()))
            val xParameterType =
                Class.forName(SymbolDecoder.decodeTypeName("", (ShiftSource.value() xor 0x4479).toShort(), (ShiftSource.value() xor 0x4858).toShort()))
            val xDecoder =
                xDecoderClass.getDeclaredMethod(
                    KeyTable.decodeMemberName("", (ByteSource.value() xor 0x6af).toShort()),
                    xParameterType,
                    Int::class.javaPrimitiveType,
                )
            val xBytes =
                (
                    try {
                        xDecoder.isAccessible = true
                        xDecoder.invoke(null, encodedX, 8)
                    } catch (exception: InvocationTargetException) {
                        throw exception.cause!!
                    }
                ) as ByteArray
            val affineX = BigInteger(1, xBytes)
            val encodedY = y ?: error(missingField)
            val yDecoderClass = Class.forName(TextDecoder.decodeClassName("", (ShiftSource.value() xor 0x70b0).toShort()))
            val yParameterType =
                Class.forName(
                    run {
                        val key = (OffsetSource.value() xor 0xffff9a7e.toInt()).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            chars[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + key + index))
                            index++
                        }
                        String(chars, 0, index)
                    },
                )
            val yDecoder =
                yDecoderClass.getDeclaredMethod(
                    run {
                        val first = (StepSource.value() xor 0x8f7).toShort().toInt()
                        val second = (StepSource.value() xor 0x691).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            chars[index] = codec.fromOffset(codec.toOffset(codePoint) - (first + index) + second)
                            index++
                        }
                        String(chars, 0, index)
                    },
                    yParameterType,
                    Int::class.javaPrimitiveType,
                )
            val yBytes =
                (
                    try {
                        yDecoder.isAccessible = true
                        yDecoder.invoke(null, encodedY, 8)
                    } catch (exception: InvocationTargetException) {
                        throw exception.cause!!
                    }
                ) as ByteArray
            val point =
                ECPoint(
                    affineX,
                    BigInteger(1, yBytes),
                )
            val publicKey =
                kf.generatePublic(
                    ECPublicKeySpec(
                        point,
                        ecParameters.getParameterSpec(ECParameterSpec::class.java),
                    ),
                )
            DeviceResult.Success(publicKey)
        }.getOrElse {
            deviceError(
                it,
                run {
                    val first = (MaskSource.value() xor 0xffff9578.toInt()).toShort().toInt()
                    val second = (MaskSource.value() xor 0xffffce78.toInt()).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        chars[index] = codec.fromOffset(codec.toOffset(codePoint) - (first + index) - second)
                        index++
                    }
                    String(chars, 0, index)
                },
            )
        }
    } else {
        val unsupportedSuffix =
            run {
                val key = (KeySource.value() xor 0xffff8d94.toInt()).toShort().toInt()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    chars[index] = codec.fromOffset(key + key + key + index + codec.toOffset(codePoint))
                    index++
                }
                String(chars, 0, index)
            }
        DeviceResult.Error(
            UnsupportedOperationException("$alg$unsupportedSuffix").errorResponse(),
        )
    }
}

internal fun AccountInformation.generateJwt(ctx: AuthenticatorContext): Result<String> =
    runCatching {
        val issuer =
            run {
                val base = (KeySource.value() xor 0xffff9e6a.toInt()).toShort().toInt()
                val step = (KeySource.value() xor 0xffff8bbc.toInt()).toShort().toInt()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    chars[index] = codec.fromOffset(codec.toOffset(codePoint) - (KeyTable.MASKS[index % KeyTable.MASKS.size].toInt() xor (index * step + base)))
                    index++
                }
                String(chars, 0, index)
            }
        val pppk =
            methodInformation.firstOrNull {
                it.proofOfPossessionKey != null
            } ?: return Result.failure(
                DeviceAuthenticatorError.LocalResourceError(
                    ErrorCode.KEY_NOT_FOUND.value,
                    run {
                        val key = (ShiftSource.value() xor 0x2e0b).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            chars[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + index))
                            index++
                        }
                        String(chars, 0, index)
                    },
                    IllegalStateException(MessageDecoder.decodeMessage("", (BaseSource.value() xor 0x76e).toShort(), (BaseSource.value() xor 0x1dc0).toShort())),
                ),
            )
        val proofOfPosessionKey =
            pppk.proofOfPossessionKey ?: error(
                run {
                    val key = (ShiftSource.value() xor 0x463f).toShort().toInt()
                    val chars = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        chars[index] = codec.fromOffset(codec.toOffset(codePoint) - (key xor index))
                        index++
                    }
                    String(chars, 0, index)
                },
            )
        val privateKeyProvider = ctx.keyManager.digitalSignature(proofOfPosessionKey)
        Result.success(
            privateKeyProvider.getJwtBuilder()
                .header()
                .add(JwtParams.KID.value, proofOfPosessionKey.keyId)
                .and()
                .issuer(issuer)
                .subject(enrollmentInformation.user.userId)
                .audience()
                .add(organizationInformation.organizationUrl)
                .and()
                .claim(JwtParams.METHOD_ENROLLMENT_ID.value, pppk.methodId)
                .setExpAndJti(now = ctx.timeProvider.currentTimeMillis())
                .signWith(privateKeyProvider.getPrivateKey(proofOfPosessionKey.keyId))
                .compact(),
        )
    }.getOrElse { Result.failure(it) }

internal suspend fun AccountInformation.generateSsws(
    keyManager: KeyManager,
    useUvKey: Boolean,
    eventType: UserVerificationEventType,
) = methodInformation.run {
    val methods =
        if (useUvKey) {
            methodInformation.filter {
                it.userVerificationKeys
                    ?.let { keys -> with(UserVerificationKeysUtil) { keys.getUserVerificationKey() } }
                    ?.isValid == true
            }
        } else {
            filter { it.proofOfPossessionKey != null }
        }
    val activeMethod = methods.firstOrNull { MethodType.SIGNED_NONCE.isEqual(it.methodType) } ?: methods.firstOrNull { MethodType.PUSH.isEqual(it.methodType) }

    activeMethod?.let { methodInfo ->
            val jwsForSsws =
                JwsHelper.issueAuthorizationJws(
                    keyManager = keyManager,
                    accountInformation = this@generateSsws,
                    key =
                        methodInfo.proofOfPossessionKey ?: error(
                            run {
                                val first = (BaseSource.value() xor 0x1863).toShort().toInt()
                                val second = (BaseSource.value() xor 0x1ad4).toShort().toInt()
                                val chars = IntArray("".length)
                                val reader = CodePointReader("")
                                var index = 0
                                while (reader.hasNext()) {
                                    val codePoint = reader.next()
                                    val codec = CharCodec.forCodePoint(codePoint)
                                    chars[index] = codec.fromOffset(first + index + codec.toOffset(codePoint) - second)
                                    index++
                                }
                                String(chars, 0, index)
                            },
                        ),
                    userVerificationKeys = methodInfo.userVerificationKeys,
                    userVerificationEventType = eventType,
                )
        when (jwsForSsws) {
            is DeviceResult.Success -> {
                jwsForSsws.value
            }
            is DeviceResult.Error -> {
                methodInfo.updateAuthorizationStatus(jwsForSsws.error)
                val errorPrefix =
                    run {
                        val key = (ByteSource.value() xor 0xebb).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            chars[index] = codec.fromOffset(key + key + index + codec.toOffset(codePoint))
                            index++
                        }
                        String(chars, 0, index)
                    }
                val errorSeparator =
                    run {
                        val key = (StepSource.value() xor 0x786f).toShort().toInt()
                        val chars = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            chars[index] = codec.fromOffset(codec.toOffset(codePoint) - (KeyTable.MASKS[index % KeyTable.MASKS.size].toInt() xor (key + index)))
                            index++
                        }
                        String(chars, 0, index)
                    }
                throw jwsForSsws.error.exception ?: IllegalArgumentException("$errorPrefix$errorSeparator${jwsForSsws.error}")
            }
        }
    }
}

internal fun AccountInformation.getKeyInformation(
    keyType: KeyType = KeyType.PROOF_OF_POSSESSION_KEY,
    methodType: MethodType? = null,
): Result<KeyInformation> {
    val messagePrefix =
        run {
            val key = (SeedSource.value() xor 0xffffa2eb.toInt()).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                chars[index] = codec.fromOffset(codec.toOffset(codePoint) - (key + key + key + index))
                index++
            }
            String(chars, 0, index)
        }
    val causeMessage =
        run {
            val first = (BaseSource.value() xor 0x1684).toShort().toInt()
            val second = (BaseSource.value() xor 0x484d).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                chars[index] = codec.fromOffset(codec.toOffset(codePoint) - (first + index) - second)
                index++
            }
            String(chars, 0, index)
        }
    val keyNotFound =
        Result.failure<KeyInformation>(
            DeviceAuthenticatorError.LocalResourceError(
                ErrorCode.KEY_NOT_FOUND.value,
                "$messagePrefix${keyType.serializedName}${PhraseDecoder.decodeSuffix("", (BaseSource.value() xor 0x6059).toShort(), (BaseSource.value() xor 0x4e49).toShort())}",
                IllegalStateException(causeMessage),
            ),
        )
    val method =
        if (methodType != null) {
            methodInformation.firstOrNull { it.methodType == methodType.serializedName }
        } else {
            methodInformation.firstOrNull { it.proofOfPossessionKey != null }
        }
    val key =
        method?.run {
            if (keyType == KeyType.PROOF_OF_POSSESSION_KEY) {
                proofOfPossessionKey
            } else {
                userVerificationKeys?.let { keys -> with(UserVerificationKeysUtil) { keys.getUserVerificationKey() } }
            }
        }
    return if (key != null) Result.success(key) else keyNotFound
}

internal fun AccountInformation.getMethod(type: MethodType) = methodInformation.firstOrNull { type.isEqual(it.methodType) }

internal fun TotpInformation.getSharedSecret(
    keyManager: KeyManager,
    encryptionKey: KeyInformation,
): String {
    val encryptionProvider = keyManager.encryptionProvider(encryptionKey)
    // The decoding method is resolved reflectively from encoded names
    val ivDecoderClass =
        Class.forName(
            run {
                val first = (OffsetSource.value() xor 0xffff843e.toInt()).toShort().toInt()
                val second = (OffsetSource.value() xor 0xffff99d9.toInt()).toShort().toInt()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    chars[index] = codec.fromOffset(first + index + codec.toOffset(codePoint) + second)
                    index++
                }
                String(chars, 0, index)
            },
        )
    val ivParameterType =
        Class.forName(
            run {
                val key = (ByteSource.value() xor 0x51f6).toShort().toInt()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    chars[index] = codec.fromOffset((key xor index) + codec.toOffset(codePoint))
                    index++
                }
                String(chars, 0, index)
            },
        )
    val ivDecoder =
        ivDecoderClass.getDeclaredMethod(
            CertUtils.decodeMethodName("", (MaskSource.value() xor 0xffffd05e.toInt()).toShort()),
            ivParameterType,
            Int::class.javaPrimitiveType,
        )
    val iv =
        (
            try {
                ivDecoder.isAccessible = true
                ivDecoder.invoke(null, initializationVector, 0)
            } catch (exception: InvocationTargetException) {
                throw exception.cause!!
            }
        ) as ByteArray
    return encryptionProvider.decrypt(
        alias = encryptionKey.keyId,
        message = totpEncryptedSharedSecret,
        iv = iv,
    )
}

internal fun AccountInformation.hasUserVerification() = methodInformation.any { it.userVerificationKeys?.let { keys -> with(UserVerificationKeysUtil) { keys.getUserVerificationKey() } } != null || it.totpInformation?.userVerificationEnabled == true }

internal suspend fun MethodInformation.updateAuthorizationStatus(errorResponse: ErrorResponse) {
    if (errorResponse.exception is KeyPermanentlyInvalidatedException &&
        (
            errorResponse.errorSummary?.isNotEmpty() == true
        )
    ) {
        userVerificationKeys?.updateValidity(errorResponse.errorSummary, newValidity = false)?.also {
            Authenticator.Device.repositoryManager.methodInformationRepository.save(copy(userVerificationKeys = it))
        }
    }
}

internal fun MethodInformation.validate(): MethodInformation {
    val type = MethodType.fromString(methodType)
    val invalidMethod =
        run {
            val key = (MaskSource.value() xor 0xfffff381.toInt()).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                chars[index] = codec.fromOffset(codec.toOffset(codePoint) - (KeyTable.MASKS[index % KeyTable.MASKS.size].toInt() xor (key + index)))
                index++
            }
            String(chars, 0, index)
        }
    return when (type) {
        MethodType.TOTP -> {
            checkNotNull(totpInformation) { invalidMethod }
            this
        }
        MethodType.PUSH -> {
            checkNotNull(links) { invalidMethod }
            checkNotNull(proofOfPossessionKey) { invalidMethod }
            checkNotNull(pushToken) { invalidMethod }
            this
        }
        MethodType.SIGNED_NONCE -> {
            checkNotNull(proofOfPossessionKey) { invalidMethod }
            this
        }
        MethodType.UNKNOWN -> {
            require(false) {
                val first = (OffsetSource.value() xor 0xffffd29e.toInt()).toShort().toInt()
                val second = (OffsetSource.value() xor 0xffff95a0.toInt()).toShort().toInt()
                val chars = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    chars[index] = codec.fromOffset(first + index + codec.toOffset(codePoint) - second)
                    index++
                }
                String(chars, 0, index)
            }
            this
        }
    }
}
