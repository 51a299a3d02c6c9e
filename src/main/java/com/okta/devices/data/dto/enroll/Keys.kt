package com.okta.devices.data.dto.enroll

import com.okta.devices.data.dto.JsonWebKeys
import kotlinx.serialization.Serializable

/**
 * Registration payload containing JSON Web Keys
 */
@Serializable
data class Keys(
    val proofOfPossession: JsonWebKeys? = null,
    val userVerification: JsonWebKeys?,
    val userVerificationBioOrPin: JsonWebKeys?
)
