package com.okta.mobile.android.s2nlib.glue;

/**
 * Signature algorithms of the s2n TLS library, in the order of its native ids (the sign callback
 * receives the id and looks the algorithm up by ordinal).
 */
public enum S2NAlgorithms {
    S2N_SIGNATURE_ANONYMOUS,
    S2N_SIGNATURE_RSA,
    S2N_SIGNATURE_ECDSA,
    S2N_SIGNATURE_RSA_PSS_RSAE,
    S2N_SIGNATURE_RSA_PSS_PSS
}
