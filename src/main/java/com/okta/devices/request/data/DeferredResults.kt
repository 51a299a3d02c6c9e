package com.okta.devices.request.data

import com.okta.devices.data.dto.SigningKeys
import com.okta.devices.data.dto.organization.OktaOrganization
import com.okta.devices.data.dto.policy.AuthenticatorPolicy
import com.okta.devices.util.jsonSerializer

/** ---------------------------------------------------------------------------------------------
 * data class holding the policy, organization, JWS keys and push token, with the signing keys
 * decoded from [jwsKeys]
 * --------------------------------------------------------------------------------------------- */
internal data class DeferredResults(
    val policy: AuthenticatorPolicy,
    val org: OktaOrganization,
    val jwsKeys: String,
    val pushToken: List<String>,
) {
    val signingKeys: SigningKeys = jsonSerializer.decodeFromString(SigningKeys.serializer(), jwsKeys)
}
