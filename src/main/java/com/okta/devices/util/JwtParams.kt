package com.okta.devices.util

/**
 * Claim names of the SDK's JWTs: the registered ones (exp, iat, kid, nonce) and the others as the
 * lower camel case form of the constant's name.
 */
enum class JwtParams(val value: String) {
    APP_INSTANCE_NAME("appInstanceName"),
    AUTHENTICATOR_ENROLLMENT_ID("authenticatorEnrollmentId"),
    AUTHORIZATION_SERVER_ID("authorizationServerId"),
    CHALLENGE_CONTEXT("challengeContext"),
    DEVICE_ATTESTATION("deviceAttestation"),
    DEVICE_INTEGRATION_PROVIDER_REQUEST("deviceIntegrationProviderRequest"),
    DEVICE_SIGNALS_REQUEST("deviceSignalsRequest"),
    DEVICE_SIGNAL_PROVIDER_REQUEST("deviceSignalProviderRequest"),
    EXP("exp"),
    IAT("iat"),
    KEY_TYPES("keyTypes"),
    KID("kid"),
    LOGIN_HINT("loginHint"),
    METHOD_ENROLLMENT_ID("methodEnrollmentId"),
    METHOD_TYPE("methodType"),
    NONCE("nonce"),
    ORG_ID("orgId"),
    REQUEST_REFERRER("requestReferrer"),
    TRANSACTION_ID("transactionId"),
    USER_ID("userId"),
    USER_MEDIATION_CHALLENGE("userMediationChallenge"),
    USER_VERIFICATION_CHALLENGE("userVerificationChallenge"),
    USER_VERIFICATION_METHODS_CHALLENGE("userVerificationMethodsChallenge"),
    VERIFICATION_URI("verificationUri");
}
