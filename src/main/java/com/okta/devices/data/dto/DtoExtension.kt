package com.okta.devices.data.dto

import com.okta.devices.api.model.signals.SignalConfiguration
import com.okta.devices.api.model.signals.SignalProvider
import com.okta.devices.api.model.signals.SignalResult
import com.okta.devices.data.dto.enrollment.DeviceAuthenticatorEnrollment
import com.okta.devices.data.dto.enrollment.EnrolledMethod
import com.okta.devices.data.dto.enrollment.PendingNotificationLinks
import com.okta.devices.data.dto.enrollment.Profile
import com.okta.devices.data.dto.enrollment.myaccount.EnrollmentResponseBody
import com.okta.devices.data.dto.policy.AppAuthenticatorConfig
import com.okta.devices.data.dto.policy.AuthenticatorPolicy
import com.okta.devices.data.dto.policy.AuthenticatorPolicyLinks
import com.okta.devices.data.dto.policy.EmbeddedMethods
import com.okta.devices.data.dto.policy.Method
import com.okta.devices.data.dto.signals.SignalConfigurationRequestBody
import com.okta.devices.data.dto.signals.SignalProviderBody
import com.okta.devices.data.repository.MethodType
import com.okta.devices.data.repository.SettingRequirement
import com.okta.devices.device.signals.data.SignalProviderConfiguration
import com.okta.devices.storage.model.DeviceProfile
import com.okta.devices.storage.model.Jwk
import com.okta.devices.storage.model.Link
import com.okta.devices.storage.model.PolicyInformation
import app.integrity.CharDecoder
import app.integrity.IntSource
import app.integrity.KeySource
import app.integrity.KeyTable
import integrity.LabelDecoder
import integrity.MaskSource
import integrity.OffsetSource
import integrity.PairDecoder
import integrity.SaltSource
import integrity.ShiftDecoder
import integrity.ShiftSource
import app.integrity.StringCursor
import integrity.StringDecoder

internal fun AuthenticatorPolicy.asPolicyInformation(): PolicyInformation {
    val policyLinks = buildList<Link> {
        links.activate?.let { activate ->
            // Decodes the obfuscated link name.
            val s = (ShiftSource.value() xor 0x1c72).toShort()
            val s1 = (ShiftSource.value() xor 0x675).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.of(c)
                codes[i] = decoder.write(decoder.read(c) - (s + i) - s1)
                i++
            }
            add(Link(String(codes, 0, i), activate.href, activate.hints.allow))
        }
        links.deactivate?.let { deactivate ->
            add(
                Link(
                    StringDecoder.decode("", (KeySource.value() xor 0xffff8c53.toInt()).toShort()),
                    deactivate.href,
                    deactivate.hints.allow
                )
            )
        }
        links.methods?.let { methods ->
            add(
                Link(
                    PairDecoder.decode(
                        "",
                        (IntSource.value() xor 0x43aa).toShort(),
                        (IntSource.value() xor 0x733b).toShort()
                    ),
                    methods.href,
                    methods.hints.allow
                )
            )
        }
        links.self?.let { self ->
            // Decodes the obfuscated link name.
            val s = (KeySource.value() xor 0xffffbf9b.toInt()).toShort()
            val s1 = (KeySource.value() xor 0xffffb44f.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.of(c)
                codes[i] = decoder.write(((i * s1) xor s.toInt()) + decoder.read(c))
                i++
            }
            add(Link(String(codes, 0, i), self.href, self.hints.allow))
        }
        links.enroll?.let { enroll ->
            add(
                Link(
                    ShiftDecoder.decode(
                        "",
                        (OffsetSource.value() xor 0x2728).toShort(),
                        (OffsetSource.value() xor 0x233f).toShort()
                    ),
                    enroll.href,
                    enroll.hints.allow
                )
            )
        }
        links.setup?.let { setup ->
            add(
                Link(
                    KeyTable.decodeLabel("", (MaskSource.value() xor 0xffff8115.toInt()).toShort()),
                    setup.href,
                    setup.hints.allow
                )
            )
        }
        links.logos?.forEach { logo ->
            // Decodes the obfuscated allowed method.
            val s = (ShiftSource.value() xor 0x212f).toShort()
            val s1 = (ShiftSource.value() xor 0x5cfa).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val decoder = CharDecoder.of(c)
                codes[i] = decoder.write(s + i + decoder.read(c) + s1)
                i++
            }
            val allow = listOf(String(codes, 0, i))
            add(
                Link(
                    LabelDecoder.decode("", (IntSource.value() xor 0x540b).toShort()),
                    logo.href,
                    allow,
                    logo.name,
                    logo.type
                )
            )
        }
    }
    return PolicyInformation(
        authenticatorPolicyId = this.policyId,
        policyStatus = this.status,
        createdDate = this.created,
        lastUpdated = this.lastUpdated,
        this.settings.appInstanceId,
        this.settings.compliance.fips,
        this.settings.userVerification,
        this.settings.userVerificationMethods,
        policyLinks,
        this.settings.oauthClientId,
        this.json
    )
}

internal fun AppAuthenticatorConfig.asAuthenticatorPolicy(oidcClientId: String): AuthenticatorPolicy {
    // Decodes the obfuscated allowed method of the enroll link.
    val s2 = (IntSource.value() xor 0xb2e).toShort()
    val allowCodes = IntArray("".length)
    val allowCursor = StringCursor("")
    var i1 = 0
    while (allowCursor.hasNext()) {
        val c = allowCursor.next()
        val decoder = CharDecoder.of(c)
        allowCodes[i1] = decoder.write(s2 + s2 + i1 + decoder.read(c))
        i1++
    }
    val allow = String(allowCodes, 0, i1)
    // Decodes the obfuscated description.
    val s3 = (ShiftSource.value() xor 0xec4).toShort()
    val descriptionCodes = IntArray("".length)
    val descriptionCursor = StringCursor("")
    var i2 = 0
    while (descriptionCursor.hasNext()) {
        val c = descriptionCursor.next()
        val decoder = CharDecoder.of(c)
        descriptionCodes[i2] =
            decoder.write(decoder.read(c) - (KeyTable.KEY[i2 % KeyTable.KEY.size] xor (s3 + i2)))
        i2++
    }
    val description = String(descriptionCodes, 0, i2)
    // Fills in the policy data from the authenticator config.
    return AuthenticatorPolicy(
        authenticatorId = authenticatorId,
        authenticatorKey = authenticatorKey,
        type = type,
        description = description,
        name = name,
        created = created,
        lastUpdated = lastUpdated,
        settings = settings.copy(oauthClientId = oidcClientId),
        embedded = EmbeddedMethods(methods = supportedMethods),
        links = AuthenticatorPolicyLinks(
            enroll = Href(
                href = enrollLink,
                hints = Hints(listOf(allow))
            )
        ),
        json = json
    )
}

internal fun AuthenticatorPolicy.method(methodType: MethodType): Method? = this.embedded.methods.find {
    it.type == methodType.serializedName
}

internal fun EnrollmentResponseBody.asDeviceEnrollment(): DeviceAuthenticatorEnrollment =
    DeviceAuthenticatorEnrollment(
        enrollmentId = enrollmentId,
        authenticatorId = authenticatorId,
        authenticatorKey = KeyTable.decodeValue("", (SaltSource.value() xor 0x795e).toShort()),
        device = device,
        user = user,
        methods = listOf(
            EnrolledMethod(
                id = methods.push.id,
                type = MethodType.PUSH.serializedName,
                createdDate = methods.push.createdDate,
                lastUpdated = methods.push.lastUpdated,
                links = PendingNotificationLinks(
                    pending = methods.push.links.pending
                ),
                self = links.self
            )
        ),
        createdDate = createdDate,
        lastUpdated = lastUpdated,
        json = json,
    )

internal fun AuthenticatorPolicy.isFipsRequired(): Boolean =
    runCatching { SettingRequirement.valueOf(settings.compliance.fips) }
        .getOrDefault(SettingRequirement.OPTIONAL) == SettingRequirement.REQUIRED

internal fun AppAuthenticatorConfig.isCibaSupported(method: MethodType = MethodType.PUSH): Boolean {
    val transactionTypes = supportedMethods.find {
        it.type == method.serializedName
    }?.settings?.transactionTypes ?: return false
    // Decodes the obfuscated transaction type.
    val s1 = (MaskSource.value() xor 0xffffad24.toInt()).toShort()
    val s2 = (MaskSource.value() xor 0xffff8238.toInt()).toShort()
    val codes = IntArray("".length)
    val cursor = StringCursor("")
    var i = 0
    while (cursor.hasNext()) {
        val c = cursor.next()
        val decoder = CharDecoder.of(c)
        codes[i] = decoder.write(s1 + i + decoder.read(c) - s2)
        i++
    }
    return transactionTypes.contains(String(codes, 0, i))
}

internal fun AuthenticatorPolicy.isCibaSupported(method: MethodType = MethodType.PUSH) =
    embedded.methods.find {
        it.type == method.serializedName
    }?.settings?.transactionTypes
        ?.contains(KeyTable.decode("", (KeySource.value() xor 0xffffbb6b.toInt()).toShort())) ?: false

internal fun Profile.asDeviceProfile() = DeviceProfile(
    displayName,
    platform,
    manufacturer,
    model,
    osVersion,
    serialNumber,
    imei,
    meid,
    udid,
    sid
)

internal fun JsonWebKeys.asJwk() = Jwk(
    kty,
    alg,
    kid,
    kpr,
    use,
    crv,
    x,
    y,
    n,
    e,
    isFipsCompliant
)

internal fun SignalProviderBody.asSignalProvider() = SignalProvider(
    name = name,
    signalNames = signalNames
)

internal fun SignalConfigurationRequestBody.asSignalConfiguration() = SignalConfiguration(
    signalProviders = signalProviders.map { it.asSignalProvider() },
    minInterval = minInterval,
    nextCollectTime = nextCollectTime ?: 0,
    signalEvalInterval = signalEvalInterval ?: 0,
    fullSignals = fullSignals,
    retry = retry,
    signalsUri = links.signals.href
)

internal fun SignalResult.asSignalResponse() = com.okta.devices.device.signals.data.SignalProvider(
    name = this.name,
    providerConfiguration = SignalProviderConfiguration(
        type = this.type.name,
        format = this.format.name,
        location = this.location
    ),
    timeCollected = this.timeCollected,
    signal = this.signal,
    error = this.error,
    errorCode = this.errorCode
)
