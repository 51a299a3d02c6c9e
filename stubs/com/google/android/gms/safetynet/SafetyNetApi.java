/*
 * Stand-in for Google Play services' SafetyNet API types (see SafetyNet.java): the attestation response that
 * carries the attestation JWS.
 */
package com.google.android.gms.safetynet;

public interface SafetyNetApi {
    class AttestationResponse {
        private final String jwsResult;

        public AttestationResponse(String jwsResult) {
            this.jwsResult = jwsResult;
        }

        public String getJwsResult() {
            return jwsResult;
        }
    }
}
