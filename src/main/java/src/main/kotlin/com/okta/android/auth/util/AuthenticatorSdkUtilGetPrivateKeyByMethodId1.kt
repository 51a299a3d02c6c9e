package com.okta.android.auth.util

import com.okta.devices.Authenticator
import com.okta.devices.request.DeviceResult
import java.security.PrivateKey
import kotlinx.coroutines.CoroutineScope

// Looks up the private key of the given type for the authenticator method with the given id.
class AuthenticatorSdkUtilGetPrivateKeyByMethodId1(
    private val methodId: String,
    private val keyType: AuthenticatorKeyType,
    private val sdkUtil: AuthenticatorSdkUtil,
) : suspend (CoroutineScope) -> PrivateKey? {
    override suspend fun invoke(scope: CoroutineScope): PrivateKey? {
        val authenticatorResult = Authenticator.Device.getAuthenticatorByMethodId(methodId)
        val authenticator =
            if (authenticatorResult is DeviceResult.Success) {
                authenticatorResult.value as Authenticator
            } else {
                null
            }

        val keyId =
            authenticator?.authenticatorMethods?.find { it.methodId == methodId }?.let { authMethod ->
                when (keyType) {
                    AuthenticatorKeyType.PROOF_OF_POSSESSION -> authMethod.proofOfPossessionKey?.keyId
                    AuthenticatorKeyType.USER_VERIFICATION -> authMethod.userVerificationKeys?.bioOnlyKey?.keyId
                }
            }

        return keyId?.let {
            val signatureProvider = sdkUtil.oktaCryptoFactory.getDigitalSignatureByKey(it)
            signatureProvider.getPrivateKey(it)
        }
    }
}
