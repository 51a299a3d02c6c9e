package com.okta.devices.data.dto.policy

import kotlinx.serialization.Serializable
import textcodec.SeedSource
import textcodec.TextDecoder

@Serializable
data class AuthenticatorSettings(
    val appInstanceId: String = "",
    val compliance: ComplianceSettings = ComplianceSettings(),
    val channelBinding: ChannelBinding = ChannelBinding(),
    val userVerification: String = TextDecoder.decode(
        "",
        (SeedSource.seed() xor 0xffffe826.toInt()).toShort(),
        (SeedSource.seed() xor 0xfffffed5.toInt()).toShort()
    ),
    val oauthClientId: String = "",
    val userVerificationMethods: List<String> = emptyList()
)
