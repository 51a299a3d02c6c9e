/*
 * Stand-in for Google Play services' SafetyNet attestation API (com.google.android.gms:play-services-safetynet),
 * which no registry here serves. Only the members that the device SDK's SafetyNetAttestationProvider calls.
 * There is no attestation service on this host: every attest() answers with a failed Task, as on a device
 * without the service.
 */
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient(context);
    }
}
