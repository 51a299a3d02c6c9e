/*
 * Stand-in for Google Play services' SafetyNet client (see SafetyNet.java): attest() fails, as on a device
 * without the attestation service.
 */
package com.google.android.gms.safetynet;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SafetyNetClient {
    /** CommonStatusCodes.API_NOT_CONNECTED: the attestation service is not there. */
    private static final int API_NOT_CONNECTED = 17;

    private final Context context;

    SafetyNetClient(Context context) {
        this.context = context;
    }

    public Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
        return Tasks.forException(new ApiException(new Status(API_NOT_CONNECTED)));
    }
}
