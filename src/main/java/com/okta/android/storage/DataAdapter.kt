package com.okta.android.storage

import android.util.Log
import com.google.gson.Gson
import com.okta.android.storage.legacy.StorageHint
import com.okta.android.storage.legacy.data.RepositoryManager
import com.okta.android.storage.legacy.data.UserAuthenticatorRepository
import com.okta.android.storage.legacy.model.DeviceEnrollment
import com.okta.android.storage.legacy.model.SharedSecret
import com.okta.android.storage.legacy.model.SharedSecret.Companion.toSharedSecret
import com.okta.android.storage.legacy.model.local.DeviceInfo
import com.okta.android.storage.legacy.model.local.KeyAliasInfo
import com.okta.android.storage.legacy.model.local.KeyType
import com.okta.android.storage.legacy.model.local.UserAuthenticatorInfo
import com.okta.devices.api.device.TransactionType
import com.okta.devices.api.log.DeviceLog
import com.okta.devices.data.dto.SigningKeys
import com.okta.devices.data.dto.asJwk
import com.okta.devices.data.repository.EnrollmentStatus
import com.okta.devices.data.repository.KeyProtection
import com.okta.devices.data.repository.MethodType
import com.okta.devices.device.KeyInfoHint
import com.okta.devices.device.OrgInfoHint
import com.okta.devices.encrypt.CryptoFactory
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.storage.model.DeviceInformation
import com.okta.devices.storage.model.DeviceProfile
import com.okta.devices.storage.model.EnrollmentInformation
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.Link
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.storage.model.OrganizationInformation
import com.okta.devices.storage.model.PolicyInformation
import com.okta.devices.storage.model.State
import com.okta.devices.storage.model.TotpInformation
import com.okta.devices.storage.model.UserInformation
import com.okta.devices.storage.model.UserVerificationKeys
import integrity.AlphaSeed
import integrity.BetaSeed
import integrity.CodeCursor
import integrity.CodePoint
import integrity.DeltaSeed
import integrity.EpsilonSeed
import integrity.EtaSeed
import integrity.GammaSeed
import integrity.KeyCipher
import integrity.LabelCipher
import integrity.MessageCipher
import integrity.NameCipher
import integrity.PathCipher
import integrity.StringTable
import integrity.TextCipher
import integrity.ThetaSeed
import integrity.TokenCipher
import integrity.ValueCipher
import integrity.WordCipher
import integrity.ZetaSeed
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.security.NoSuchAlgorithmException
import java.util.UUID

internal class DataAdapter(
    private val cryptoFactory: CryptoFactory,
    private val log: DeviceLog = object : DeviceLog {}
) {
    private val failureMessage = MessageCipher.decode(
        "",
        (BetaSeed.value() xor 0x22c0).toShort(),
        (BetaSeed.value() xor 0x289c).toShort()
    )

    private val tag = StringTable.reveal("", (EtaSeed.value() xor 0x4bb1).toShort())

    private val defaultTimeStep = 30
    private val defaultEncoding = run {
        val key = (ThetaSeed.value() xor 0xffffac34.toInt()).toShort()
        val offset = (ThetaSeed.value() xor 0xffffd38e.toInt()).toShort()
        val codes = IntArray("".length)
        val cursor = CodeCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val point = CodePoint.of(code)
            codes[index] = point.encode(key + index + point.decode(code) + offset)
            index++
        }
        String(codes, 0, index)
    }
    private val defaultKeyLength = 6

    internal val userRepo: UserAuthenticatorRepository by lazy {
        RepositoryManager.createAuthenticatorRepository(
            StorageHint(
                PathCipher.restore(
                    "",
                    (ZetaSeed.value() xor 0x259f).toShort(),
                    (ZetaSeed.value() xor 0x55fb).toShort()
                )
            )
        )
    }

    internal fun getAccountInformation(predicate: (UserAuthenticatorInfo) -> Boolean): AccountInformation? {
        return userRepo.getAllAuthenticatorInfo().firstOrNull {
            predicate(it)
        }?.run {
            return@run toAccountInformation(this).getOrNull()
        }
    }

    internal fun getAllAccountInformation(predicate: ((UserAuthenticatorInfo) -> Boolean)? = null): List<AccountInformation> {
        val authInfo = predicate?.run {
            userRepo.getAllAuthenticatorInfo().filter(predicate)
        } ?: userRepo.getAllAuthenticatorInfo()
        return authInfo.mapNotNull { userAuthenticatorInfo ->
            toAccountInformation(userAuthenticatorInfo).getOrNull()
        }
    }

    internal fun getMethodInformation(methodId: String): MethodInformation? {
        return getAllAccountInformation().map {
            it.methodInformation
        }.flatten().firstOrNull {
            it.methodId == methodId
        }
    }

    private fun toAccountInformation(authInfo: UserAuthenticatorInfo): Result<AccountInformation> {
        return kotlin.runCatching {
            val missingValueMessage = run {
                val key = (AlphaSeed.value() xor 0xffff90ea.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CodeCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val point = CodePoint.of(code)
                    codes[index] = point.encode((key.toInt() xor index) + point.decode(code))
                    index++
                }
                String(codes, 0, index)
            }
            val devices = userRepo.getDeviceInfo(authInfo.oktaOrganization.id)
                ?: throw IllegalStateException(missingValueMessage)

            val enrollmentRepo =
                RepositoryManager.getEnrollmentRepository(
                    StorageHint(
                        authInfo.authenticatorKey,
                        authInfo.orgUrl,
                        authInfo.oktaOrganization.id
                    )
                )
            val deviceEnrollment =
                authInfo.enrollmentId?.run { enrollmentRepo.getDeviceEnrollment(this) }
                    ?: throw IllegalStateException(missingValueMessage)

            val deviceInformation =
                toDeviceInformation(authInfo, deviceEnrollment, devices).getOrThrow()
            val methodInformation =
                toMethodInformation(authInfo, deviceEnrollment).getOrThrow()

            val enrollmentStatus =
                if (methodInformation.map { it.methodType }
                        .containsAll(
                            listOf(
                                MethodType.TOTP.serializedName,
                                MethodType.SIGNED_NONCE.serializedName,
                                MethodType.PUSH.serializedName
                            )
                        )
                ) {
                    EnrollmentStatus.ENROLLED_FULL
                } else {
                    EnrollmentStatus.ENROLLED_PARTIAL
                }
            val enrollmentInformation =
                toEnrollmentInformation(authInfo, deviceEnrollment, enrollmentStatus).getOrThrow()
            val organizationInformation =
                toOrganizationInformation(authInfo).getOrThrow()

            Result.success(
                AccountInformation(
                    enrollmentInformation = enrollmentInformation,
                    methodInformation = methodInformation,
                    deviceInformation = deviceInformation,
                    organizationInformation = organizationInformation
                )
            )
        }.getOrElse {
            val section = run {
                val key = (BetaSeed.value() xor 0x871).toShort()
                val codes = IntArray("".length)
                val cursor = CodeCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val point = CodePoint.of(code)
                    codes[index] = point.encode(point.decode(code) - (key.toInt() xor index))
                    index++
                }
                String(codes, 0, index)
            }
            log.println(Log.ERROR, tag, String.format(failureMessage, section), it)
            Result.failure(it)
        }
    }

    private fun toDeviceInformation(
        authInfo: UserAuthenticatorInfo,
        enrollment: DeviceEnrollment,
        deviceInfo: DeviceInfo
    ): Result<DeviceInformation> {

        return kotlin.runCatching {
            val missingValueMessage = StringTable.restore("", (EtaSeed.value() xor 0x37bb).toShort())
            val alias = deviceInfo.keyAliasInfo ?: KeyAliasInfo(
                deviceInfo.oktaOrgId ?: throw IllegalStateException(missingValueMessage),
                MethodType.UNKNOWN,
                KeyType.CLIENT_INSTANCE_KEY,
                run {
                    val key = (DeltaSeed.value() xor 0xffff91e0.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodeCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val point = CodePoint.of(code)
                        codes[index] = point.encode(key + key + index + point.decode(code))
                        index++
                    }
                    String(codes, 0, index)
                }
            )
            val keyInformation = toKeyInformation(alias).getOrThrow()
            val linksList = mutableListOf<Link>()

            val links = enrollment.device.links
            links.deactivate?.run {
                linksList.add(
                    Link(
                        linkType = run {
                            val key = (BetaSeed.value() xor 0x1e91).toShort()
                            val codes = IntArray("".length)
                            val cursor = CodeCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val point = CodePoint.of(code)
                                codes[index] = point.encode(
                                    point.decode(code) - (StringTable.key[index % StringTable.key.size] xor (key + index))
                                )
                                index++
                            }
                            String(codes, 0, index)
                        },
                        href = this.href,
                        allowedHttpMethods = this.hints.allow
                    )
                )
            }

            links.suspend?.run {
                linksList.add(
                    Link(
                        linkType = WordCipher.reveal(
                            "",
                            (DeltaSeed.value() xor 0xffff8557.toInt()).toShort(),
                            (DeltaSeed.value() xor 0xffffc255.toInt()).toShort()
                        ),
                        href = this.href,
                        allowedHttpMethods = this.hints.allow
                    )
                )
            }

            links.users?.run {
                linksList.add(
                    Link(
                        linkType = StringTable.recover("", (GammaSeed.value() xor 0xfffffea2.toInt()).toShort()),
                        href = this.href,
                        allowedHttpMethods = this.hints.allow
                    )
                )
            }

            links.self?.run {
                linksList.add(
                    Link(
                        linkType = run {
                            val key = (ZetaSeed.value() xor 0x7445).toShort()
                            val codes = IntArray("".length)
                            val cursor = CodeCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val point = CodePoint.of(code)
                                codes[index] = point.encode(
                                    (StringTable.key[index % StringTable.key.size] xor (key + key + index)) + point.decode(code)
                                )
                                index++
                            }
                            String(codes, 0, index)
                        },
                        href = this.href,
                        allowedHttpMethods = this.hints.allow
                    )
                )
            }

            val profile = enrollment.device.profile
            var deviceProfile = DeviceProfile(
                displayName = profile.displayName,
                platform = profile.platform,
                manufacturer = profile.manufacturer,
                model = profile.model,
                osVersion = profile.osVersion,
                serialNumber = profile.serialNumber,
                imei = profile.imei,
                meid = profile.meid,
                udid = profile.udid,
                sid = profile.sid
            )

            val deviceInformation = DeviceInformation(
                orgId = authInfo.oktaOrganization.id,
                deviceUuid = deviceInfo.id ?: throw IllegalStateException(missingValueMessage),
                deviceStatus = enrollment.device.status,
                createdDate = enrollment.device.created,
                lastUpdated = enrollment.device.lastUpdated,
                clientInstanceId = enrollment.device.clientInstanceId,
                deviceProfile = deviceProfile,
                links = linksList.toList(),
                clientInstanceKey = keyInformation
            )
            Result.success(deviceInformation)
        }.getOrElse {
            log.println(
                Log.ERROR,
                tag,
                String.format(failureMessage, StringTable.unmask("", (BetaSeed.value() xor 0x7471).toShort())),
                it
            )
            Result.failure(it)
        }
    }

    private fun toEnrollmentInformation(
        authInfo: UserAuthenticatorInfo,
        enrollment: DeviceEnrollment,
        enrollmentStatus: EnrollmentStatus
    ): Result<EnrollmentInformation> {
        val activeStatus = run {
            val key = (ZetaSeed.value() xor 0x2217).toShort()
            val offset = (ZetaSeed.value() xor 0x3025).toShort()
            val codes = IntArray("".length)
            val cursor = CodeCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val point = CodePoint.of(code)
                codes[index] = point.encode(point.decode(code) - (key + index) - offset)
                index++
            }
            String(codes, 0, index)
        }
        return kotlin.runCatching {
            val totpMethod =
                authInfo.policy.embedded.methods.singleOrNull { it.type == MethodType.TOTP.serializedName }
            val missingValueMessage = run {
                val key = (DeltaSeed.value() xor 0xffffe76f.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = CodeCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val point = CodePoint.of(code)
                    codes[index] = point.encode(key + key + key + index + point.decode(code))
                    index++
                }
                String(codes, 0, index)
            }

            val keyInformation = run {
                val totpSharedSecretKeyId = totpMethod?.settings?.sharedSecretKid
                val keyInfo = totpSharedSecretKeyId?.run {
                    userRepo.getKeyAliasInfo(this)
                        ?: throw IllegalStateException(missingValueMessage)
                }
                keyInfo?.run { toKeyInformation(this).getOrThrow() }
                    ?: cryptoFactory.getEncryptionProvideByOrgInfo(
                        OrgInfoHint(
                            supportedAlgorithms = emptyList(),
                            keyProtection = KeyProtection.ANY,
                            isAuthenticatorFipsEnabled = authInfo.policy.settings?.compliance?.isFipsRequired() ?: false
                        )
                    ).run {
                        val totpSharedSecretKeyAlias = UUID.randomUUID().toString()
                        this.generateAndStoreKey(totpSharedSecretKeyAlias)
                        val keyProtection =
                            if (this.deviceKeyStore.isHardwareBackedKeyStore(
                                    totpSharedSecretKeyAlias
                                )
                            ) {
                                KeyProtection.HARDWARE
                            } else {
                                KeyProtection.SOFTWARE
                            }

                        val keyStore = this.deviceKeyStore.getKeyStore()
                        val providerMethod = Class.forName(
                            LabelCipher.decode(
                                "",
                                (EtaSeed.value() xor 0x70c5).toShort(),
                                (EtaSeed.value() xor 0x6959).toShort()
                            )
                        ).getMethod(
                            run {
                                val key = (EpsilonSeed.value() xor 0x45da).toShort()
                                val step = (EpsilonSeed.value() xor 0x4a33).toShort()
                                val codes = IntArray("".length)
                                val cursor = CodeCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val code = cursor.next()
                                    val point = CodePoint.of(code)
                                    codes[index] = point.encode(
                                        point.decode(code) - (StringTable.key[index % StringTable.key.size] xor (index * step + key))
                                    )
                                    index++
                                }
                                String(codes, 0, index)
                            }
                        ).apply {
                            isAccessible = true
                        }
                        val keyStoreProviderName = (try {
                            providerMethod.invoke(keyStore)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }) as String
                        KeyInformation(
                            keyId = totpSharedSecretKeyAlias,
                            keyStore = keyStoreProviderName,
                            keyType = com.okta.devices.data.repository.KeyType.ENCRYPTION_KEY.serializedName,
                            algorithm = this.algorithm(),
                            keyAlgorithm = ValueCipher.decode(
                                "",
                                (EtaSeed.value() xor 0x4671).toShort(),
                                (EtaSeed.value() xor 0xfe4).toShort()
                            ),
                            keyProtection = keyProtection.name,
                            isFipsCompliant = this.isFipsCompliant,
                            isValid = true
                        )
                    }
            }

            val status = if (enrollment.status == activeStatus) {
                activeStatus
            } else {
                run {
                    val key = (EtaSeed.value() xor 0x4b33).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodeCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val point = CodePoint.of(code)
                        codes[index] = point.encode((key.toInt() xor index) + point.decode(code))
                        index++
                    }
                    String(codes, 0, index)
                }
            }
            val state = State(status, enrollmentStatus.name)
            val policyInformation = toPolicyInformation(authInfo).getOrThrow()
            val userInformation = UserInformation(
                userId = authInfo.user?.id ?: throw IllegalStateException(missingValueMessage),
                username = authInfo.user?.username ?: ""
            )

            val enrollmentInformation = EnrollmentInformation(
                enrollmentId = authInfo.enrollmentId ?: throw IllegalStateException(missingValueMessage),
                orgId = authInfo.oktaOrganization.id,
                authenticatorId = enrollment.authenticatorId,
                authenticatorKey = run {
                    val key = (DeltaSeed.value() xor 0xffffcc66.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodeCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val point = CodePoint.of(code)
                        codes[index] = point.encode(point.decode(code) - (key.toInt() xor index))
                        index++
                    }
                    String(codes, 0, index)
                },
                enrollmentState = state,
                user = userInformation,
                policyInformation = policyInformation,
                encryptionKey = keyInformation,
                enrollmentJson = ""
            )
            Result.success(enrollmentInformation)
        }.getOrElse {
            log.println(
                Log.ERROR,
                tag,
                String.format(
                    failureMessage,
                    WordCipher.restore(
                        "",
                        (AlphaSeed.value() xor 0xffffbc7f.toInt()).toShort(),
                        (AlphaSeed.value() xor 0xffffd79d.toInt()).toShort()
                    )
                ),
                it
            )
            Result.failure(it)
        }
    }

    private fun toKeyInformation(keyAliasInfo: KeyAliasInfo): Result<KeyInformation> {
        val secondaryAlgorithm = StringTable.unwrap("", (BetaSeed.value() xor 0x7a38).toShort())
        val primaryAlgorithm = TokenCipher.decode("", (ZetaSeed.value() xor 0x781f).toShort())

        return kotlin.runCatching {
            val (provider, keyType) = when (keyAliasInfo.keyType) {
                KeyType.PROOF_OF_POSSESSION, KeyType.USER_VERIFICATION -> {
                    val keyStore = cryptoFactory.getDigitalSignatureByKey(
                        KeyInfoHint(
                            keyAliasInfo.kid,
                            keyAliasInfo.algorithm,
                            keyAliasInfo.keyProtection,
                            keyAliasInfo.isFipsCompliant
                        )
                    ).getDeviceKeyStore().getKeyStore()
                    val providerMethod = Class.forName(
                        NameCipher.decode(
                            "",
                            (AlphaSeed.value() xor 0xfffff741.toInt()).toShort(),
                            (AlphaSeed.value() xor 0xffff88ba.toInt()).toShort()
                        )
                    ).getMethod(
                        run {
                            val key = (ThetaSeed.value() xor 0xffffeeb7.toInt()).toShort()
                            val offset = (ThetaSeed.value() xor 0xffffa9da.toInt()).toShort()
                            val codes = IntArray("".length)
                            val cursor = CodeCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val point = CodePoint.of(code)
                                codes[index] = point.encode(point.decode(code) - (key + index) - offset)
                                index++
                            }
                            String(codes, 0, index)
                        }
                    ).apply {
                        isAccessible = true
                    }
                    val providerName = (try {
                        providerMethod.invoke(keyStore)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }) as String?
                    Pair(
                        providerName,
                        if (keyAliasInfo.keyType == KeyType.PROOF_OF_POSSESSION) {
                            com.okta.devices.data.repository.KeyType.PROOF_OF_POSSESSION_KEY
                        } else {
                            com.okta.devices.data.repository.KeyType.USER_VERIFICATION_KEY
                        }
                    )
                }

                KeyType.TOTP_SHARED_SECRET -> {
                    val keyStore = cryptoFactory.getEncryptionProviderByKey(
                        KeyInfoHint(
                            keyAliasInfo.kid,
                            keyAliasInfo.algorithm,
                            keyAliasInfo.keyProtection,
                            keyAliasInfo.isFipsCompliant
                        )
                    ).deviceKeyStore.getKeyStore()
                    val providerMethod = Class.forName(
                        KeyCipher.reveal("", (GammaSeed.value() xor 0xffff8a81.toInt()).toShort())
                    ).getMethod(
                        run {
                            val key = (DeltaSeed.value() xor 0xffffb6a2.toInt()).toShort()
                            val codes = IntArray("".length)
                            val cursor = CodeCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val point = CodePoint.of(code)
                                codes[index] = point.encode(point.decode(code) - (key + key + key + index))
                                index++
                            }
                            String(codes, 0, index)
                        }
                    ).apply {
                        isAccessible = true
                    }
                    val providerName = (try {
                        providerMethod.invoke(keyStore)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }) as String?
                    Pair(providerName, com.okta.devices.data.repository.KeyType.ENCRYPTION_KEY)
                }

                KeyType.CLIENT_INSTANCE_KEY -> {
                    val keyStore = cryptoFactory.getDigitalSignatureByOrgInfo(
                        OrgInfoHint(
                            supportedAlgorithms = listOf(keyAliasInfo.algorithm),
                            keyProtection = keyAliasInfo.keyProtection,
                            isAuthenticatorFipsEnabled = keyAliasInfo.isFipsCompliant
                        )
                    ).getDeviceKeyStore().getKeyStore()
                    val providerMethod = Class.forName(
                        WordCipher.reveal(
                            "",
                            (DeltaSeed.value() xor 0xffffc19f.toInt()).toShort(),
                            (DeltaSeed.value() xor 0xffffb0cb.toInt()).toShort()
                        )
                    ).getMethod(
                        run {
                            val key = (BetaSeed.value() xor 0x700c).toShort()
                            val codes = IntArray("".length)
                            val cursor = CodeCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val point = CodePoint.of(code)
                                codes[index] = point.encode(point.decode(code) - (key + key + index))
                                index++
                            }
                            String(codes, 0, index)
                        }
                    ).apply {
                        isAccessible = true
                    }
                    val providerName = (try {
                        providerMethod.invoke(keyStore)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }) as String?
                    Pair(providerName, com.okta.devices.data.repository.KeyType.CLIENT_INSTANCE_KEY)
                }
            }

            val algorithm = when (keyAliasInfo.algorithm) {
                primaryAlgorithm -> Pair(
                    primaryAlgorithm,
                    run {
                        val key = (BetaSeed.value() xor 0x5169).toShort()
                        val codes = IntArray("".length)
                        val cursor = CodeCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val point = CodePoint.of(code)
                            codes[index] = point.encode(key + key + key + index + point.decode(code))
                            index++
                        }
                        String(codes, 0, index)
                    }
                )

                secondaryAlgorithm -> Pair(
                    secondaryAlgorithm,
                    TextCipher.decode(
                        "",
                        (AlphaSeed.value() xor 0xffff8902.toInt()).toShort(),
                        (AlphaSeed.value() xor 0xffff9520.toInt()).toShort()
                    )
                )

                else -> Pair(
                    LabelCipher.decode(
                        "",
                        (ZetaSeed.value() xor 0x2969).toShort(),
                        (ZetaSeed.value() xor 0x3464).toShort()
                    ),
                    run {
                        val key = (ThetaSeed.value() xor 0xfffff5e7.toInt()).toShort()
                        val step = (ThetaSeed.value() xor 0xffffa7e9.toInt()).toShort()
                        val codes = IntArray("".length)
                        val cursor = CodeCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val point = CodePoint.of(code)
                            codes[index] = point.encode(
                                point.decode(code) - (StringTable.key[index % StringTable.key.size] xor (index * step + key))
                            )
                            index++
                        }
                        String(codes, 0, index)
                    }
                )
            }
            val keyInformation = KeyInformation(
                keyId = keyAliasInfo.kid,
                keyStore = provider!!,
                keyType = keyType.serializedName,
                algorithm = algorithm.first,
                keyAlgorithm = algorithm.second,
                keyProtection = keyAliasInfo.keyProtection.name,
                isFipsCompliant = keyAliasInfo.isFipsCompliant,
                isValid = null
            )
            Result.success(keyInformation)
        }.getOrElse {
            val section = run {
                val key = (ZetaSeed.value() xor 0x3a3a).toShort()
                val codes = IntArray("".length)
                val cursor = CodeCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val point = CodePoint.of(code)
                    codes[index] = point.encode(point.decode(code) - (key + index))
                    index++
                }
                String(codes, 0, index)
            }
            log.println(Log.ERROR, tag, String.format(failureMessage, section), it)
            Result.failure(it)
        }
    }

    private fun toMethodInformation(
        authInfo: UserAuthenticatorInfo,
        enrollment: DeviceEnrollment
    ): Result<List<MethodInformation>> {
        return kotlin.runCatching {
            val methodInformationList = mutableListOf<MethodInformation>()
            authInfo.policy.embedded.methods.forEach { method ->
                val defaultVerification = WordCipher.recover("", (AlphaSeed.value() xor 0xfffff15b.toInt()).toShort())
                val enabledVerification = PathCipher.reveal("", (AlphaSeed.value() xor 0xffffd058.toInt()).toShort())
                val defaultStatus = WordCipher.restore(
                    "",
                    (DeltaSeed.value() xor 0xffffb087.toInt()).toShort(),
                    (DeltaSeed.value() xor 0xfffffbb1.toInt()).toShort()
                )
                val activeStatus = run {
                    val key = (ThetaSeed.value() xor 0xffffc2fc.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodeCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val point = CodePoint.of(code)
                        codes[index] = point.encode(key + index + point.decode(code))
                        index++
                    }
                    String(codes, 0, index)
                }
                when (method.type) {
                    MethodType.TOTP.serializedName -> {
                        val totpMethodFromEnroll =
                            enrollment.methods.singleOrNull { it.type == MethodType.TOTP.serializedName }
                                ?: return@forEach

                        val sharedSecret =
                            totpMethodFromEnroll.sharedSecret?.run {
                                this.toSharedSecret()
                            } ?: throw IllegalStateException(
                                run {
                                    val key = (GammaSeed.value() xor 0xffffda68.toInt()).toShort()
                                    val codes = IntArray("".length)
                                    val cursor = CodeCursor("")
                                    var index = 0
                                    while (cursor.hasNext()) {
                                        val code = cursor.next()
                                        val point = CodePoint.of(code)
                                        codes[index] = point.encode(
                                            point.decode(code) - (StringTable.key[index % StringTable.key.size] xor (key + index))
                                        )
                                        index++
                                    }
                                    String(codes, 0, index)
                                }
                            )
                        val methodSettings = method.settings
                        val totpInformation =
                            TotpInformation(
                                totpTimeIntervalInSeconds = methodSettings.timeIntervalInSeconds
                                    ?: defaultTimeStep,
                                totpEncoding = methodSettings.encoding.takeUnless { it.isNullOrEmpty() }
                                    ?: defaultEncoding,
                                totpAlgorithm = methodSettings.algorithm.takeUnless { it.isNullOrEmpty() }
                                    ?: run {
                                        val key = (ThetaSeed.value() xor 0xffffb3e7.toInt()).toShort()
                                        val codes = IntArray("".length)
                                        val cursor = CodeCursor("")
                                        var index = 0
                                        while (cursor.hasNext()) {
                                            val code = cursor.next()
                                            val point = CodePoint.of(code)
                                            codes[index] = point.encode(key + key + index + point.decode(code))
                                            index++
                                        }
                                        String(codes, 0, index)
                                    },
                                totpPassCodeLength = methodSettings.passCodeLength ?: defaultKeyLength,
                                totpEncryptedSharedSecret = sharedSecret.value,
                                userVerificationEnabled = methodSettings.totpUserVerificationEnabled,
                                initializationVector = sharedSecret.iv
                            )
                        val status = if (method.status == activeStatus) activeStatus else defaultStatus
                        val verification =
                            if (totpInformation.userVerificationEnabled) enabledVerification else defaultVerification
                        methodInformationList.add(
                            MethodInformation(
                                methodId = totpMethodFromEnroll.id,
                                enrollmentId = enrollment.enrollmentId,
                                methodType = MethodType.TOTP.serializedName,
                                methodState = State(status, verification),
                                createdDate = totpMethodFromEnroll.createdDate,
                                lastUpdated = totpMethodFromEnroll.lastUpdated,
                                links = null,
                                proofOfPossessionKey = null,
                                null,
                                totpInformation = totpInformation,
                                pushToken = null,
                                transactionTypes = TransactionType.LOGIN.flag
                            ).validate()
                        )
                    }

                    MethodType.PUSH.serializedName, MethodType.SIGNED_NONCE.serializedName -> {
                        val enrollmentMethod =
                            enrollment.methods.singleOrNull { it.type == method.type }
                                ?: return@forEach
                        val methodLinks = if (method.type == MethodType.PUSH.serializedName) {
                            val pendingLinks = enrollmentMethod.links
                                ?: throw IllegalStateException(
                                    StringTable.recover("", (DeltaSeed.value() xor 0xffffc9d7.toInt()).toShort())
                                )
                            listOf(
                                Link(
                                    linkType = run {
                                        val key = (GammaSeed.value() xor 0xffffc425.toInt()).toShort()
                                        val offset = (GammaSeed.value() xor 0xffff98a1.toInt()).toShort()
                                        val codes = IntArray("".length)
                                        val cursor = CodeCursor("")
                                        var index = 0
                                        while (cursor.hasNext()) {
                                            val code = cursor.next()
                                            val point = CodePoint.of(code)
                                            codes[index] = point.encode(key + index + point.decode(code) - offset)
                                            index++
                                        }
                                        String(codes, 0, index)
                                    },
                                    href = pendingLinks.pending.href,
                                    allowedHttpMethods = pendingLinks.pending.hints.allow
                                )
                            )
                        } else {
                            null
                        }
                        val keyInformation =
                            method.settings.proofOfPossessionKid?.run {
                                val keyInfo = userRepo.getKeyAliasInfo(this)
                                    ?: throw IllegalStateException(
                                        NameCipher.decode(
                                            "",
                                            (AlphaSeed.value() xor 0xffffe3db.toInt()).toShort(),
                                            (AlphaSeed.value() xor 0xffff8530.toInt()).toShort()
                                        )
                                    )
                                toKeyInformation(keyInfo).getOrThrow()
                            } ?: throw IllegalStateException(
                                PathCipher.restore(
                                    "",
                                    (BetaSeed.value() xor 0x13c8).toShort(),
                                    (BetaSeed.value() xor 0x41f1).toShort()
                                )
                            )
                        val userVerificationKey =
                            method.settings.userVerificationKid?.run {
                                val keyInfo = userRepo.getKeyAliasInfo(this)
                                    ?: throw IllegalStateException(
                                        KeyCipher.reveal("", (DeltaSeed.value() xor 0xffffb36e.toInt()).toShort())
                                    )
                                toKeyInformation(keyInfo).getOrThrow()
                                    .copy(isValid = !method.settings.invalidUvKey)
                            }
                        val userVerificationKeys = userVerificationKey?.let {
                            UserVerificationKeys.createOrNull(UserVerificationKeys.BioKey(it))
                        }
                        val status = if (method.status == activeStatus) activeStatus else defaultStatus
                        val verification =
                            if (userVerificationKey != null) enabledVerification else defaultVerification
                        val pushToken = if (method.type == MethodType.PUSH.serializedName) {
                            StringTable.unmask("", (EpsilonSeed.value() xor 0x5420).toShort())
                        } else {
                            null
                        }

                        methodInformationList.add(
                            MethodInformation(
                                methodId = enrollmentMethod.id,
                                enrollmentId = enrollment.enrollmentId,
                                methodType = method.type,
                                methodState = State(status, verification),
                                createdDate = enrollmentMethod.createdDate,
                                lastUpdated = enrollmentMethod.lastUpdated,
                                links = methodLinks,
                                proofOfPossessionKey = keyInformation,
                                userVerificationKeys,
                                totpInformation = null,
                                pushToken = pushToken,
                                transactionTypes = TransactionType.LOGIN.flag
                            ).validate()
                        )
                    }
                }
            }

            Result.success(methodInformationList)
        }.getOrElse {
            val section = run {
                val key = (BetaSeed.value() xor 0x1945).toShort()
                val codes = IntArray("".length)
                val cursor = CodeCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val point = CodePoint.of(code)
                    codes[index] = point.encode(key + key + key + index + point.decode(code))
                    index++
                }
                String(codes, 0, index)
            }
            log.println(Log.ERROR, tag, String.format(failureMessage, section), it)
            Result.failure(it)
        }
    }

    private fun toOrganizationInformation(
        authInfo: UserAuthenticatorInfo
    ): Result<OrganizationInformation> {

        return kotlin.runCatching {
            val verificationKey =
                Gson().fromJson(authInfo.verificationJwks, SigningKeys::class.java)
                    .keys.map { it.asJwk() }
            val orgInfo =
                OrganizationInformation(
                    orgId = authInfo.oktaOrganization.id,
                    organizationUrl = authInfo.orgUrl,
                    signingKeys = verificationKey
                )
            Result.success(orgInfo)
        }.getOrElse {
            log.println(
                Log.ERROR,
                tag,
                String.format(
                    failureMessage,
                    LabelCipher.decode(
                        "",
                        (GammaSeed.value() xor 0xffffc208.toInt()).toShort(),
                        (GammaSeed.value() xor 0xffffc319.toInt()).toShort()
                    )
                ),
                it
            )
            Result.failure(it)
        }
    }

    private fun toPolicyInformation(
        authInfo: UserAuthenticatorInfo
    ): Result<PolicyInformation> {
        val activeStatus = run {
            val key = (DeltaSeed.value() xor 0xffffc3a3.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = CodeCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val point = CodePoint.of(code)
                codes[index] = point.encode(point.decode(code) - (key + index))
                index++
            }
            String(codes, 0, index)
        }

        return kotlin.runCatching {
            val linksList = mutableListOf<Link>()
            val policyLinks = authInfo.policy.links

            policyLinks.self?.run {
                linksList.add(
                    Link(
                        linkType = run {
                            val key = (DeltaSeed.value() xor 0xfffff6cd.toInt()).toShort()
                            val offset = (DeltaSeed.value() xor 0xffffd0e2.toInt()).toShort()
                            val codes = IntArray("".length)
                            val cursor = CodeCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val point = CodePoint.of(code)
                                codes[index] = point.encode(key + index + point.decode(code) + offset)
                                index++
                            }
                            String(codes, 0, index)
                        },
                        href = this.href,
                        allowedHttpMethods = this.hints.allow
                    )
                )
            }

            policyLinks.methods?.run {
                linksList.add(
                    Link(
                        linkType = run {
                            val key = (GammaSeed.value() xor 0xffff8429.toInt()).toShort()
                            val codes = IntArray("".length)
                            val cursor = CodeCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val point = CodePoint.of(code)
                                codes[index] = point.encode((key.toInt() xor index) + point.decode(code))
                                index++
                            }
                            String(codes, 0, index)
                        },
                        href = this.href,
                        allowedHttpMethods = this.hints.allow
                    )
                )
            }

            policyLinks.activate?.run {
                linksList.add(
                    Link(
                        linkType = run {
                            val key = (ZetaSeed.value() xor 0x4fb8).toShort()
                            val codes = IntArray("".length)
                            val cursor = CodeCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val point = CodePoint.of(code)
                                codes[index] = point.encode(point.decode(code) - (key.toInt() xor index))
                                index++
                            }
                            String(codes, 0, index)
                        },
                        href = this.href,
                        allowedHttpMethods = this.hints.allow
                    )
                )
            }

            policyLinks.enroll?.run {
                linksList.add(
                    Link(
                        linkType = WordCipher.restore(
                            "",
                            (GammaSeed.value() xor 0xffff8df5.toInt()).toShort(),
                            (GammaSeed.value() xor 0xfffffefb.toInt()).toShort()
                        ),
                        href = this.href,
                        allowedHttpMethods = this.hints.allow
                    )
                )
            }

            policyLinks.logos?.forEach {
                linksList.add(
                    Link(
                        linkType = run {
                            val key = (GammaSeed.value() xor 0xffffe13b.toInt()).toShort()
                            val codes = IntArray("".length)
                            val cursor = CodeCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val point = CodePoint.of(code)
                                codes[index] = point.encode(key + index + point.decode(code))
                                index++
                            }
                            String(codes, 0, index)
                        },
                        href = it.href,
                        allowedHttpMethods = listOf(
                            run {
                                val key = (AlphaSeed.value() xor 0xffff8a05.toInt()).toShort()
                                val codes = IntArray("".length)
                                val cursor = CodeCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val code = cursor.next()
                                    val point = CodePoint.of(code)
                                    codes[index] = point.encode(key + key + index + point.decode(code))
                                    index++
                                }
                                String(codes, 0, index)
                            }
                        ),
                        logoName = it.name,
                        mimeType = it.type
                    )
                )
            }

            val settings = authInfo.policy.settings

            val status = if (authInfo.policy.status == activeStatus) {
                activeStatus
            } else {
                run {
                    val key = (BetaSeed.value() xor 0x3bf4).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodeCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val point = CodePoint.of(code)
                        codes[index] = point.encode(
                            point.decode(code) - (StringTable.key[index % StringTable.key.size] xor (key + index))
                        )
                        index++
                    }
                    String(codes, 0, index)
                }
            }

            val policy = PolicyInformation(
                authenticatorPolicyId = authInfo.policy.policyId,
                policyStatus = status,
                createdDate = authInfo.policy.created,
                lastUpdated = authInfo.policy.lastUpdated,
                appInstanceId = settings?.appInstanceId ?: "",
                fips = settings?.compliance?.fips?.name ?: run {
                    val key = (AlphaSeed.value() xor 0xffffe37d.toInt()).toShort()
                    val offset = (AlphaSeed.value() xor 0xffffbf0c.toInt()).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodeCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val point = CodePoint.of(code)
                        codes[index] = point.encode(key + index + point.decode(code) - offset)
                        index++
                    }
                    String(codes, 0, index)
                },
                userVerification = settings?.userVerification?.name
                    ?: StringTable.recover("", (EtaSeed.value() xor 0x6847).toShort()),
                userVerificationMethods = emptyList(),
                links = linksList.toList(),
                oidcClientId = run {
                    val key = (EtaSeed.value() xor 0x4ad).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodeCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val point = CodePoint.of(code)
                        codes[index] = point.encode(
                            (StringTable.key[index % StringTable.key.size] xor (key + key + index)) + point.decode(code)
                        )
                        index++
                    }
                    String(codes, 0, index)
                },
                policyJson = ""
            )
            Result.success(policy)
        }.getOrElse {
            log.println(
                Log.ERROR,
                tag,
                String.format(failureMessage, StringTable.unmask("", (ThetaSeed.value() xor 0xffffdb1a.toInt()).toShort())),
                it
            )
            Result.failure(it)
        }
    }

    @Throws(UnsupportedEncodingException::class, NoSuchAlgorithmException::class)
    internal fun deleteLegacyEnrollment(enrollmentId: String): Boolean {
        val element = userRepo.getAllAuthenticatorInfo().firstOrNull {
            it.enrollmentId == enrollmentId
        } ?: return false
        val enrollmentRepository = RepositoryManager.getEnrollmentRepository(
            StorageHint(element.authenticatorKey, element.orgUrl, element.oktaOrganization.id)
        )
        val deviceEnrollment =
            enrollmentRepository.getDeviceEnrollment(enrollmentId)

        deviceEnrollment?.let {
            val deleteDeviceEnrollment = enrollmentRepository
                .removeDeviceEnrollment(element.policy.policyId, deviceEnrollment)
            userRepo.removeEnrolledAuthenticatorInfo(element)
            return deleteDeviceEnrollment
        }
        return false
    }

    internal fun MethodInformation.validate(): MethodInformation {
        return when (MethodType.fromString(methodType)) {
            MethodType.TOTP -> {
                if (totpInformation == null) {
                    throw IllegalStateException(
                        WordCipher.restore(
                            "",
                            (EpsilonSeed.value() xor 0x4968).toShort(),
                            (EpsilonSeed.value() xor 0x4c7d).toShort()
                        )
                    )
                }
                this
            }

            MethodType.PUSH -> {
                val missingKeyMessage = run {
                    val key = (ZetaSeed.value() xor 0x7b).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodeCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val point = CodePoint.of(code)
                        codes[index] = point.encode(point.decode(code) - (key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                apply {
                    links
                        ?: throw IllegalStateException(
                            run {
                                val key = (ZetaSeed.value() xor 0x155a).toShort()
                                val codes = IntArray("".length)
                                val cursor = CodeCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val code = cursor.next()
                                    val point = CodePoint.of(code)
                                    codes[index] = point.encode(point.decode(code) - (key.toInt() xor index))
                                    index++
                                }
                                String(codes, 0, index)
                            }
                        )

                    proofOfPossessionKey
                        ?: throw IllegalStateException(missingKeyMessage)

                    pushToken
                        ?: throw IllegalStateException(
                            WordCipher.recover("", (ZetaSeed.value() xor 0x5a3f).toShort())
                        )
                }
            }

            MethodType.SIGNED_NONCE -> {
                val missingKeyMessage = run {
                    val key = (ZetaSeed.value() xor 0x7b).toShort()
                    val codes = IntArray("".length)
                    val cursor = CodeCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val point = CodePoint.of(code)
                        codes[index] = point.encode(point.decode(code) - (key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                apply {
                    this.proofOfPossessionKey
                        ?: throw IllegalStateException(missingKeyMessage)
                }
            }

            MethodType.UNKNOWN -> {
                throw IllegalArgumentException(
                    run {
                        val key = (EtaSeed.value() xor 0x1d4c).toShort()
                        val offset = (EtaSeed.value() xor 0x735e).toShort()
                        val codes = IntArray("".length)
                        val cursor = CodeCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val point = CodePoint.of(code)
                            codes[index] = point.encode(key + index + point.decode(code) + offset)
                            index++
                        }
                        String(codes, 0, index)
                    }
                )
            }
        }
    }
}
