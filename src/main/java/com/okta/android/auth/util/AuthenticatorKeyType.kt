package com.okta.android.auth.util

/** Key type a challenge asks to sign with, as the challenge names it. */
enum class AuthenticatorKeyType(val value: String) {
    PROOF_OF_POSSESSION("proofOfPossession"),
    USER_VERIFICATION("userVerification")
}
