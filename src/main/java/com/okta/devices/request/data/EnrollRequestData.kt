package com.okta.devices.request.data

import com.okta.devices.data.dto.enroll.DeviceAttestation
import com.okta.devices.data.dto.enroll.DeviceSignal
import com.okta.devices.data.dto.isFipsRequired
import com.okta.devices.data.dto.SigningKeys
import com.okta.devices.data.dto.organization.OktaOrganization
import com.okta.devices.data.dto.policy.AuthenticatorPolicy
import com.okta.devices.data.repository.KeyType
import com.okta.devices.data.repository.MethodType
import com.okta.devices.data.repository.SettingRequirement
import com.okta.devices.device.DeviceTrust
import com.okta.devices.encrypt.KeyManager
import com.okta.devices.log.Log
import com.okta.devices.model.CoreParameters
import com.okta.devices.model.EnrollmentCoreParameters
import com.okta.devices.model.ErrorCode
import com.okta.devices.model.ErrorResponse
import com.okta.devices.model.deviceError
import com.okta.devices.request.DeviceResult
import com.okta.devices.storage.model.DeviceInformation
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.storage.model.UserVerificationKeys
import com.okta.devices.util.JwsHelper
import obfuscation.CharCodec
import app.integrity.KeyTable
import obfuscation.MaskSource
import obfuscation.MessageDecoder
import obfuscation.NameDecoder
import obfuscation.OffsetSource
import obfuscation.PadSource
import obfuscation.SaltSource
import obfuscation.SeedSource
import obfuscation.ShiftSource
import app.integrity.StringCursor
import obfuscation.StringDecoder
import obfuscation.SymbolDecoder
import obfuscation.TextDecoder
import obfuscation.TweakSource

data class EnrollRequestData(
    val orgUrl: String,
    val oktaOrganization: OktaOrganization,
    val signingKeys: SigningKeys,
    val authenticatorPolicy: AuthenticatorPolicy,
    val enrollmentKeysData: EnrollmentKeysData,
    val deviceSignal: DeviceSignal,
    val deviceInformation: DeviceInformation?,
    val userVerificationEnabled: Boolean,
    val cibaEnabled: Boolean,
    val encryptionKey: KeyInformation?,
    val pushToken: String? = null
) : RequestData {

    data class Builder(
        private val orgUrl: String,
        private val oktaOrganization: OktaOrganization,
        private val signingKeys: SigningKeys,
        private val authenticatorPolicy: AuthenticatorPolicy,
        private val params: CoreParameters,
        private val deviceTrust: DeviceTrust,
        private val keyManager: KeyManager
    ) {

        // Log tag, decoded from its protected form
        private val tag = run {
            val mask = (SaltSource.value() xor 0x3e02).toShort()
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (mask + mask + index))
                index++
            }
            String(codePoints, 0, index)
        }
        private var deviceInformation: DeviceInformation? = null
        private var pushToken: String? = null
        private var authenticatorAppKey: String? = null
        private var currentEncryptionKey: KeyInformation? = null
        private var currentMethods: List<MethodInformation>? = null
        private var encryptionKey: DeviceResult<KeyInformation>? = null
        private var disableUserVerification: Boolean = false
        private var disableCiba: Boolean = false

        fun build(): DeviceResult<EnrollRequestData> {
            fun cleanupKeys(enrollmentKeysData: EnrollmentKeysData) {
                Log.i(tag, NameDecoder.decode("", (TweakSource.value() xor 0x23c7).toShort()))
                enrollmentKeysData.removeKeys(keyManager)
                encryptionKey?.let {
                    val key = if (it is DeviceResult.Success<KeyInformation>) it.value ?: throw NullPointerException(
                        KeyTable.decode("", (ShiftSource.value() xor 0xffffb261.toInt()).toShort())
                    ) else null
                    if (key != null) {
                        keyManager.removeKeyInformation(listOf(key))
                    }
                }
            }

            val enrollmentDataBuilder = generateEnrollmentKeys()

            val fips = authenticatorPolicy.settings.compliance.fips
            val fipsSetting = runCatching {
                SettingRequirement.valueOf(fips)
            }.getOrElse { SettingRequirement.OPTIONAL }
            val fipsCompliant = fipsSetting == SettingRequirement.REQUIRED
            currentEncryptionKey?.let {
                if (fipsCompliant != it.isFipsCompliant) {
                    encryptionKey = keyManager.generateKey(KeyType.ENCRYPTION_KEY, fipsCompliant, null)
                }
            } ?: kotlin.run {
                encryptionKey = keyManager.generateKey(KeyType.ENCRYPTION_KEY, fipsCompliant, null)
            }

            generateSignal(deviceInformation).let { result ->
                when (result) {
                    is DeviceResult.Success -> {
                        val signal = result.value.first
                        val enrollKeysData = enrollmentDataBuilder
                            .addClientInstanceKey(result.value.second)
                            .build()
                        if (deviceInformation == null && enrollKeysData.clientInstanceKey == null) {
                            cleanupKeys(enrollKeysData)
                            val keyNotFoundMessage = run {
                                val mask = (SeedSource.value() xor 0xffffa23f.toInt()).toShort()
                                val codePoints = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val codePoint = cursor.next()
                                    val codec = CharCodec.of(codePoint)
                                    codePoints[index] = codec.fromValue((mask.toInt() xor index) + codec.toValue(codePoint))
                                    index++
                                }
                                String(codePoints, 0, index)
                            }
                            return DeviceResult.Error(
                                ErrorResponse(ErrorCode.KEY_NOT_FOUND.value, keyNotFoundMessage)
                            )
                        }
                        val userVerificationMethodAdded =
                            enrollKeysData.userVerificationKeys.values.isNotEmpty()

                        val debugMessage = run {
                            val mask = (TweakSource.value() xor 0x3fd3).toShort()
                            val codePoints = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.of(codePoint)
                                codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (mask.toInt() xor index))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        Log.d(tag, debugMessage + userVerificationMethodAdded)
                        if (params.userVerificationEnabled &&
                            (params.methodTypes.contains(MethodType.PUSH) || params.methodTypes.contains(MethodType.SIGNED_NONCE)) &&
                            !userVerificationMethodAdded) {
                            val exceptionMessage = StringDecoder.decodeWithKeys(
                                "",
                                (TweakSource.value() xor 0x6a98).toShort(),
                                (TweakSource.value() xor 0x919).toShort()
                            )
                            val ex = IllegalStateException(exceptionMessage)
                            val message = run {
                                val mask = (OffsetSource.value() xor 0xfffff790.toInt()).toShort()
                                val codePoints = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val codePoint = cursor.next()
                                    val codec = CharCodec.of(codePoint)
                                    codePoints[index] = codec.fromValue(mask + index + codec.toValue(codePoint))
                                    index++
                                }
                                String(codePoints, 0, index)
                            }
                            Log.w(tag, message, ex)
                            if (params is EnrollmentCoreParameters) {
                                cleanupKeys(enrollKeysData)
                            }
                            return DeviceResult.Error(
                                ErrorResponse(ErrorCode.USER_VERIFICATION_REQUIRED.value, message)
                            )
                        }

                        encryptionKey.let {
                            if (it is DeviceResult.Error) {
                                return it
                            }
                        }
                        return DeviceResult.Success(
                            EnrollRequestData(
                                orgUrl = orgUrl,
                                oktaOrganization = oktaOrganization,
                                signingKeys = signingKeys,
                                authenticatorPolicy = authenticatorPolicy,
                                enrollmentKeysData = enrollKeysData,
                                deviceSignal = signal,
                                deviceInformation = deviceInformation,
                                userVerificationEnabled = params.userVerificationEnabled,
                                cibaEnabled = params.cibaEnabled,
                                encryptionKey = (encryptionKey as? DeviceResult.Success)?.value,
                                pushToken = pushToken
                            )
                        )
                    }
                    is DeviceResult.Error -> return result
                }
            }
        }

        private fun generateEnrollmentKeys(): EnrollmentKeysData.Builder {
            val enrollKeysBuilder = EnrollmentKeysData.Builder()

            val fipsCompliant = authenticatorPolicy.isFipsRequired()
            val userVerificationNoMethodsConfigured =
                authenticatorPolicy.settings.userVerificationMethods.isEmpty()
            if (!disableUserVerification && !disableCiba) {
                authenticatorPolicy.embedded.methods.filter { params.methodTypes.contains(it.enumMethodType()) }
                    .forEach { method ->
                        var userVerificationKey: UserVerificationKeys.BioKey? = null
                        var biometricUserVerificationKey: UserVerificationKeys.BioPinKey? = null

                        when (method.enumMethodType()) {
                            MethodType.PUSH -> {
                                val pushInfo =
                                    currentMethods?.singleOrNull { MethodType.PUSH.isEqual(it.methodType) }

                                if (null != pushInfo) {
                                    if (params.userVerificationEnabled) {
                                        val uvKeyResult = keyManager.generateKey(KeyType.USER_VERIFICATION_KEY, fipsCompliant, method.settings)
                                        userVerificationKey = uvKeyResult.let { result ->
                                            if (result is DeviceResult.Success) {
                                                result.value ?: run {
                                                    throw NullPointerException(
                                                        SymbolDecoder.decode(
                                                            "",
                                                            (TweakSource.value() xor 0x5af0).toShort(),
                                                            (TweakSource.value() xor 0x35c).toShort()
                                                        )
                                                    )
                                                }
                                            } else {
                                                null
                                            }
                                        }?.let { UserVerificationKeys.BioKey(it) }

                                        if (!userVerificationNoMethodsConfigured) {
                                            val bioKeyResult = keyManager.generateKey(
                                                KeyType.USER_VERIFICATION_BIO_OR_PIN_KEY,
                                                fipsCompliant, method.settings
                                            )
                                            biometricUserVerificationKey = bioKeyResult.let { result ->
                                                if (result is DeviceResult.Success) {
                                                    result.value ?: run {
                                                        throw NullPointerException(
                                                            SymbolDecoder.decode(
                                                                "",
                                                                (TweakSource.value() xor 0x5af0).toShort(),
                                                                (TweakSource.value() xor 0x35c).toShort()
                                                            )
                                                        )
                                                    }
                                                } else {
                                                    null
                                                }
                                            }?.let { UserVerificationKeys.BioPinKey(it) }
                                        }
                                    }
                                } else {
                                    pushToken?.let {
                                        val popKeyResult =
                                            keyManager.generateKey(KeyType.PROOF_OF_POSSESSION_KEY, fipsCompliant, method.settings)
                                        popKeyResult.let { result ->
                                            if (result is DeviceResult.Success) {
                                                result.value ?: run {
                                                    throw NullPointerException(
                                                        SymbolDecoder.decode(
                                                            "",
                                                            (TweakSource.value() xor 0x5af0).toShort(),
                                                            (TweakSource.value() xor 0x35c).toShort()
                                                        )
                                                    )
                                                }
                                            } else {
                                                null
                                            }
                                        }?.let { key ->
                                            enrollKeysBuilder.addKey(MethodType.PUSH, key)

                                            if (params.userVerificationEnabled) {
                                                val uvKeyResult =
                                                    keyManager.generateKey(KeyType.USER_VERIFICATION_KEY, fipsCompliant, method.settings)
                                                userVerificationKey = uvKeyResult.let { result ->
                                                    if (result is DeviceResult.Success) {
                                                        result.value ?: run {
                                                            throw NullPointerException(
                                                                SymbolDecoder.decode(
                                                                    "",
                                                                    (TweakSource.value() xor 0x5af0).toShort(),
                                                                    (TweakSource.value() xor 0x35c).toShort()
                                                                )
                                                            )
                                                        }
                                                    } else {
                                                        null
                                                    }
                                                }?.let { UserVerificationKeys.BioKey(it) }

                                                if (!userVerificationNoMethodsConfigured) {
                                                    val bioKeyResult =
                                                        keyManager.generateKey(KeyType.USER_VERIFICATION_BIO_OR_PIN_KEY, fipsCompliant, method.settings)
                                                    biometricUserVerificationKey = bioKeyResult.let { result ->
                                                        if (result is DeviceResult.Success) {
                                                            result.value ?: run {
                                                                throw NullPointerException(
                                                                    SymbolDecoder.decode(
                                                                        "",
                                                                        (TweakSource.value() xor 0x5af0).toShort(),
                                                                        (TweakSource.value() xor 0x35c).toShort()
                                                                    )
                                                                )
                                                            }
                                                        } else {
                                                            null
                                                        }
                                                    }?.let { UserVerificationKeys.BioPinKey(it) }
                                                }
                                            }
                                        }
                                    }
                                }

                                enrollKeysBuilder.addUserVerificationKeys(
                                    MethodType.PUSH,
                                    UserVerificationKeys.createOrNull(
                                        userVerificationKey,
                                        biometricUserVerificationKey
                                    )
                                )
                            }

                            MethodType.SIGNED_NONCE -> {
                                val signInfo =
                                    currentMethods?.singleOrNull { MethodType.SIGNED_NONCE.isEqual(it.methodType) }

                                if (null != signInfo) {
                                    if (params.userVerificationEnabled) {
                                        val uvKeyResult =
                                            keyManager.generateKey(KeyType.USER_VERIFICATION_KEY, fipsCompliant, method.settings)
                                        userVerificationKey = uvKeyResult.let { result ->
                                            if (result is DeviceResult.Success) {
                                                result.value ?: run {
                                                    throw NullPointerException(
                                                        SymbolDecoder.decode(
                                                            "",
                                                            (TweakSource.value() xor 0x5af0).toShort(),
                                                            (TweakSource.value() xor 0x35c).toShort()
                                                        )
                                                    )
                                                }
                                            } else {
                                                null
                                            }
                                        }?.let { UserVerificationKeys.BioKey(it) }

                                        if (!userVerificationNoMethodsConfigured) {
                                            val bioKeyResult =
                                                keyManager.generateKey(KeyType.USER_VERIFICATION_BIO_OR_PIN_KEY, fipsCompliant, method.settings)
                                            biometricUserVerificationKey = bioKeyResult.let { result ->
                                                if (result is DeviceResult.Success) {
                                                    result.value ?: run {
                                                        throw NullPointerException(
                                                            SymbolDecoder.decode(
                                                                "",
                                                                (TweakSource.value() xor 0x5af0).toShort(),
                                                                (TweakSource.value() xor 0x35c).toShort()
                                                            )
                                                        )
                                                    }
                                                } else {
                                                    null
                                                }
                                            }?.let { UserVerificationKeys.BioPinKey(it) }
                                        }
                                    }
                                } else {
                                    val popKeyResult =
                                        keyManager.generateKey(KeyType.PROOF_OF_POSSESSION_KEY, fipsCompliant, method.settings)

                                    popKeyResult.let { result ->
                                        if (result is DeviceResult.Success) {
                                            result.value ?: run {
                                                throw NullPointerException(
                                                    SymbolDecoder.decode(
                                                        "",
                                                        (TweakSource.value() xor 0x5af0).toShort(),
                                                        (TweakSource.value() xor 0x35c).toShort()
                                                    )
                                                )
                                            }
                                        } else {
                                            null
                                        }
                                    }?.let { key ->
                                        enrollKeysBuilder.addKey(MethodType.SIGNED_NONCE, key)

                                        if (params.userVerificationEnabled) {
                                            val uvKeyResult =
                                                keyManager.generateKey(KeyType.USER_VERIFICATION_KEY, fipsCompliant, method.settings)
                                            userVerificationKey = uvKeyResult.let { result ->
                                                if (result is DeviceResult.Success) {
                                                    result.value ?: run {
                                                        throw NullPointerException(
                                                            SymbolDecoder.decode(
                                                                "",
                                                                (TweakSource.value() xor 0x5af0).toShort(),
                                                                (TweakSource.value() xor 0x35c).toShort()
                                                            )
                                                        )
                                                    }
                                                } else {
                                                    null
                                                }
                                            }?.let { UserVerificationKeys.BioKey(it) }

                                            if (!userVerificationNoMethodsConfigured) {
                                                // generate biometric UV key
                                                val bioKeyResult =
                                                    keyManager.generateKey(KeyType.USER_VERIFICATION_BIO_OR_PIN_KEY, fipsCompliant, method.settings)
                                                biometricUserVerificationKey = bioKeyResult.let { result ->
                                                    if (result is DeviceResult.Success) {
                                                        result.value ?: run {
                                                            throw NullPointerException(
                                                                SymbolDecoder.decode(
                                                                    "",
                                                                    (TweakSource.value() xor 0x5af0).toShort(),
                                                                    (TweakSource.value() xor 0x35c).toShort()
                                                                )
                                                            )
                                                        }
                                                    } else {
                                                        null
                                                    }
                                                }?.let { UserVerificationKeys.BioPinKey(it) }
                                            }
                                        }
                                    }
                                }

                                enrollKeysBuilder.addUserVerificationKeys(
                                    MethodType.SIGNED_NONCE,
                                    UserVerificationKeys.createOrNull(
                                        userVerificationKey,
                                        biometricUserVerificationKey
                                    )
                                )
                            }

                            MethodType.TOTP -> {}

                            MethodType.UNKNOWN -> {}
                        }
                    }
            }

            return enrollKeysBuilder
        }

        private fun generateSignal(deviceInfo: DeviceInformation?): DeviceResult<Pair<DeviceSignal, KeyInformation?>> {
            return try {
                val fipsCompliant = authenticatorPolicy.isFipsRequired()
                if (deviceInfo == null) {
                    return newDevice(fipsCompliant)
                }
                // Generate a new client instance key if its specified, or in fip's environment, fips flag is turned on and the
                // existing key is not fips compliant
                val clientInstanceKey: KeyInformation? =
                    if (params.rotateClientInstanceKey ||
                        (fipsCompliant && !deviceInfo.clientInstanceKey.isFipsCompliant)
                    ) {
                        val keyResult = keyManager.generateKey(KeyType.CLIENT_INSTANCE_KEY, fipsCompliant, null)
                        keyResult.let {
                            when (it) {
                                is DeviceResult.Success -> it.value ?: throw NullPointerException(
                                    NameDecoder.decodeAlternate("", (SaltSource.value() xor 0x33b4).toShort())
                                )
                                is DeviceResult.Error -> {
                                    val ex = it.error.exception

                                    throw ex ?: IllegalArgumentException(
                                        MessageDecoder.decode(
                                            "",
                                            (OffsetSource.value() xor 0xffff968a.toInt()).toShort(),
                                            (OffsetSource.value() xor 0xffffd971.toInt()).toShort()
                                        ) + run {
                                            val mask = (OffsetSource.value() xor 0xffffade1.toInt()).toShort()
                                            val step = (OffsetSource.value() xor 0xffff86d9.toInt()).toShort()
                                            val codePoints = IntArray("\r".length)
                                            val cursor = StringCursor("\r")
                                            var index = 0
                                            while (cursor.hasNext()) {
                                                val codePoint = cursor.next()
                                                val codec = CharCodec.of(codePoint)
                                                codePoints[index] = codec.fromValue(
                                                    codec.toValue(codePoint) - ((index * step) xor mask.toInt())
                                                )
                                                index++
                                            }
                                            String(codePoints, 0, index)
                                        } + it.error
                                    )
                                }
                            }
                        }
                    } else {
                        null
                    }

                val jws = JwsHelper.issueClientAttestationJws(
                    keyManager, deviceInfo.orgId, orgUrl, deviceInfo
                ) ?: return newDevice(fipsCompliant)

                val deviceAttestation = DeviceAttestation(params.managementHint, jws)
                val signal = deviceTrust.generateDeviceSignal(
                    attestation = deviceAttestation,
                    deviceInformation = deviceInfo,
                    customSignals = params.customSignals,
                    jwk = clientInstanceKey?.let { keyManager.getJwk(it) },
                    authenticatorAppKey = authenticatorAppKey
                )
                DeviceResult.Success(Pair(signal, clientInstanceKey))
            } catch (e: Throwable) {
                e.deviceError()
            }
        }

        private fun newDevice(fipsCompliant: Boolean): DeviceResult<Pair<DeviceSignal, KeyInformation?>> {
            val keyResult = keyManager.generateKey(KeyType.CLIENT_INSTANCE_KEY, fipsCompliant, null)
            val clientInstanceKey = keyResult.let {
                when (it) {
                    is DeviceResult.Success -> it.value ?: throw NullPointerException(
                        run {
                            val mask = (PadSource.value() xor 0x5aba).toShort()
                            val step = (PadSource.value() xor 0x650d).toShort()
                            val codePoints = IntArray("".length)
                            val cursor = StringCursor("")
                            var index = 0
                            while (cursor.hasNext()) {
                                val codePoint = cursor.next()
                                val codec = CharCodec.of(codePoint)
                                codePoints[index] = codec.fromValue(
                                    ((index * step) xor mask.toInt()) + codec.toValue(codePoint)
                                )
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                    )
                    is DeviceResult.Error -> {
                        val ex = it.error.exception

                        throw ex ?: IllegalArgumentException(
                            run {
                                val mask = (MaskSource.value() xor 0xffffdf2e.toInt()).toShort()
                                val step = (MaskSource.value() xor 0xffffcda6.toInt()).toShort()
                                val codePoints = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val codePoint = cursor.next()
                                    val codec = CharCodec.of(codePoint)
                                    codePoints[index] = codec.fromValue(
                                        codec.toValue(codePoint) -
                                            (KeyTable.keys[index % KeyTable.keys.size] xor (index * step + mask))
                                    )
                                    index++
                                }
                                String(codePoints, 0, index)
                            } + run {
                                val mask = (SeedSource.value() xor 0xffffaf43.toInt()).toShort()
                                val codePoints = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val codePoint = cursor.next()
                                    val codec = CharCodec.of(codePoint)
                                    codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (mask + index))
                                    index++
                                }
                                String(codePoints, 0, index)
                            } + it.error
                        )
                    }
                }
            }

            val partialSignal = deviceTrust.generateDeviceSignal(
                attestation = DeviceAttestation(params.managementHint),
                customSignals = params.customSignals,
                jwk = keyManager.getJwk(clientInstanceKey),
                authenticatorAppKey = authenticatorAppKey
            )
            return DeviceResult.Success(Pair(partialSignal, clientInstanceKey))
        }

        fun deviceInformation(deviceInfo: DeviceInformation): Builder {
            this.deviceInformation = deviceInfo
            return this
        }

        fun pushToken(token: String?): Builder {
            this.pushToken = token
            return this
        }

        fun applicationInstallationId(applicationInstallationId: String): Builder {
            this.authenticatorAppKey = applicationInstallationId
            return this
        }

        fun encryptionKey(currentKey: KeyInformation): Builder {
            this.currentEncryptionKey = currentKey
            return this
        }

        fun disableUserVerification(disable: Boolean): Builder {
            this.disableUserVerification = disable
            return this
        }

        fun disableCiba(disable: Boolean): Builder {
            this.disableCiba = disable
            return this
        }

        fun currentMethods(methods: List<MethodInformation>): Builder {
            this.currentMethods = methods
            return this
        }
    }

    fun enrollFailed(keyManager: KeyManager) {
        Log.i(
            TextDecoder.decode(
                "",
                (MaskSource.value() xor 0xffffcddc.toInt()).toShort(),
                (MaskSource.value() xor 0xffff914e.toInt()).toShort()
            ),
            StringDecoder.decodeWithKey("", (OffsetSource.value() xor 0xffff878f.toInt()).toShort())
        )
        enrollmentKeysData.removeKeys(keyManager)
        encryptionKey?.let {
            keyManager.removeKeyInformation(listOf(it))
        }
    }
}
